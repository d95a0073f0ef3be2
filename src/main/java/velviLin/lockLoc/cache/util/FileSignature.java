/*
 * Identifies a file's type from its first five bytes, turned into a lowercase hex string of up to
 * ten characters. detectType reads those bytes from a file and looks them up in a static map of
 * hex prefixes to type names. The static initializer fills that map once, before any method can
 * run. matchesHeader and matchesAltHeader instead compare a header supplied by the caller against
 * two fixed hex constants each. toHex is the shared conversion all three rely on, and I/O failures
 * in detectType are logged rather than thrown.
 */
package velviLin.lockLoc.cache.util;

import strings.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FileSignature {

    /**
     * Tag passed with every LogHelper call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{},(byte)48);
    /**
     * Keys are hex prefixes and values are type names. Only populateSignatures writes to it,
     * during class initialization, and afterwards detectType only reads it.
     */
    private static final Map<String,String> signatures = new HashMap<>();

    static {
        // Runs once when the class is initialized, so the map is full before detectType can
        // iterate it.
        populateSignatures();
    }

    public static boolean matchesHeader(byte[] header){

        // Only the first five bytes count, giving at most ten hex digits. A longer array is
        // replaced by a truncated copy, so the caller's array is not altered. A null header throws
        // NullPointerException here.
        if(header.length>5)
            header= Arrays.copyOf(header,5);

        // An empty header makes toHex return null, and equalsIgnoreCase(null) is false, so the
        // method then returns false.
        String hex=toHex(header);

        // Logs the computed hex at critical level before the comparison.
        LogHelper.critical(logTag,StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}) +hex);

        // The comparison ignores case, while toHex always produces lowercase digits. The whole hex
        // string must equal one of the two constants; sharing a prefix is not enough here, unlike
        // detectType.
        return StringDecoder.decode(new byte[]{},new byte[]{},(byte)48).equalsIgnoreCase(hex) || StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}).equalsIgnoreCase(hex);

    }

    /**
     * Returns null for a null or empty array, so any caller passing possibly empty input must
     * handle a null result.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder buffer = new StringBuilder();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 maps the signed byte into 0..255, so byte -1 becomes "ff" instead
            // of "ffffffff". toHexString emits lowercase digits.
            String hex = Integer.toHexString(bytes[i] & 255);
            // Single-digit values get a leading zero so each byte takes exactly two characters.
            // For example, bytes 0x0A and 0xFF become "0a" and "ff", giving "0aff".
            if (hex.length() < 2) {
                buffer.append(0);
            }
            buffer.append(hex);
        }
        return buffer.toString();
    }

    // Maps header hex prefixes to their type names
    private static void populateSignatures(){
        // In a HashMap, a put whose key equals an earlier key replaces the earlier value, so the
        // last entry for any given key is the one detectType sees.
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeString((byte)48,new byte[]{},new byte[]{}));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decode(new byte[]{},new byte[]{},(byte)48));
        signatures.put(StringDecoder.decode(new byte[]{},new byte[]{},(byte)48), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
        signatures.put(StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}), StringDecoder.decodeText(new byte[]{},(byte)48,new byte[]{}));
    }

    public static String detectType(File file) {
        FileInputStream in = null;
        String result = null;
        try {
            in = new FileInputStream(file);
            // The buffer starts zero-filled, and read leaves positions it does not fill at zero. A
            // file shorter than five bytes therefore shows "00" for the missing bytes, and an
            // empty file gives "0000000000".
            byte[] buffer = new byte[5];
            in.read(buffer, 0, 5);
            // The buffer always has five bytes, so val is always ten characters and never null
            // here.
            String val = toHex(buffer);
            // a signature matches when either hex string is a prefix of the other
            for (String key : signatures.keySet()) {
                // Example: key "ab12" matches val "ab12cd3400" because val starts with it, and key
                // "ab12cd340099" matches because it starts with val. HashMap iteration order is
                // unspecified, so when several keys match, the type returned depends on that
                // order; only the first match is kept.
                if (key.toLowerCase().startsWith(val.toLowerCase()) || val.toLowerCase().startsWith(key.toLowerCase())) {
                    result = signatures.get(key);
                    break;
                }
            }
            // Prints the hex and the detected type to standard output, or null for the type if
            // nothing matched.
            System.out.println(StringDecoder.decodeString((byte)48,new byte[]{76,(byte)236,(byte)207,(byte)56,(byte)218,(byte)35,(byte)177,(byte)42,(byte)147,(byte)144},new byte[]{}) + val + StringDecoder.decodeString((byte)48,new byte[]{(byte)140,(byte)114,(byte)50,(byte)177,(byte)91,(byte)186,(byte)99,(byte)91,(byte)0,(byte)26,(byte)233,(byte)248,(byte)45,(byte)205,(byte)185,(byte)107,(byte)87,(byte)222},new byte[]{}) + result);
            in.close();
        } catch (FileNotFoundException e) {
            // A missing file is logged and result stays null. The same goes for a read failure,
            // unless a match was already stored before the failure.
            LogHelper.debug(logTag,e.getMessage());
        } catch (IOException ex) {
            LogHelper.debug(logTag,ex.getMessage());
        }  finally {
            // Runs on every path, including after an exception. The null check covers a
            // constructor failure, where in was never assigned.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                LogHelper.debug(logTag,e.getMessage());
            }
        }
        // Null means that no signature matched or that the file could not be opened or read.
        return result;
    }

    /**
     * Same truncation and hex conversion as matchesHeader, checked against a second pair of
     * constants. An empty header again yields null hex and false, and a null header throws.
     */
    public static boolean matchesAltHeader(byte[] header) {

        if (header.length > 5) {
            header = Arrays.copyOf(header, 5);
        }

        String hex = toHex(header);

        LogHelper.critical(logTag, StringDecoder.decodeString((byte) 48, new byte[]{}, new byte[]{}) + hex);

        // Exact equality with either constant, ignoring case; a partial prefix does not count.
        return StringDecoder.decodeString((byte) 48, new byte[]{}, new byte[]{}).equalsIgnoreCase(hex) || StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 48).equalsIgnoreCase(hex);

    }


}
