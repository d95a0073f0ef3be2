/*
 * Static text helpers: null-safe empty and blank checks, a mapping of text onto letters, and
 * conversion between bytes and lowercase hex.
 */
package velviLin.lockLoc.cache.util;

/** Text helpers: blank checks and hex conversion. */
public class StringUtils {

    /**
     * The constructor is protected rather than private so that the cdsb5.logging StringUtils can
     * extend this class.
     */
    protected StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        // trim removes every character up to U+0020, so text made only of tabs or spaces counts as
        // blank.
        return text == null || text.trim().isEmpty();
    }

    /** The text with every character that is no ASCII letter turned into one ('a' + its code mod 26). */
    public static String hashToLetters(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder letters = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            boolean letter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            // Characters map by their code, for example '0' is 48, 48 % 26 is 22, which gives 'w'.
            letters.append(letter ? c : (char) ('a' + c % 26));
        }
        return letters.toString();
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Each byte gives two lowercase digits, high nibble first; masking with 0xF drops the
            // sign bits, so byte -1 gives "ff".
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // With an odd length, the last character is dropped; a pair that is not hex makes parseInt
        // throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Values above 127 wrap through the cast, so "ff", which is 255, becomes byte -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
