// Stands in for the app's hidden-string class, which the first commit lacks. No decoder:
// each method joins its byte arrays, in argument order, as ISO-8859-1 text and ignores the key byte.
package stringcodec;

import java.nio.charset.StandardCharsets;

/**
 * The methods differ only in name and in where the single byte parameter sits. decode has an
 * overload for each position, and decodeFirst, decodeReversed and decodeText each have two, so
 * moving the byte literal in a call picks another overload.
 */
public final class StringDecoder {

    /**
     * adType returns text, part0 followed by part2, by the same rule as every other middle-byte
     * method here.
     */
    public static String adType(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * bannerVisible returns a String, not a flag: part0 followed by part1, with the byte last.
     */
    public static String bannerVisible(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    /**
     * Byte first: part1 then part2. Arrays of 2 and 5 bytes give a 7-char string with part1's
     * chars at positions 0 and 1.
     */
    public static String decode(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decode(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decode(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    /**
     * decodeByteFirst, decodeByteLast and decodeByteMiddle follow the decode overload with the
     * same byte position.
     */
    public static String decodeByteFirst(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeByteLast(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeByteMiddle(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * decodeBytesA, B and C take the byte last, middle and first, in that order; each joins its
     * two arrays as given.
     */
    public static String decodeBytesA(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeBytesB(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeBytesC(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    /**
     * The two decodeFirst overloads return different pairs: part1 then part2 with the byte first,
     * part0 then part1 with it last. In both, the first array argument comes first.
     */
    public static String decodeFirst(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeFirst(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeFirstKey(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeKey(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeKeyFirst(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeKeyLast(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeKeyMiddle(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeLast(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeLastKey(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeLeading(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeLeadingKey(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeMiddle(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeMiddleKey(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * Both decodeReversed overloads keep the argument order: part0 stays at the front of the
     * result.
     */
    public static String decodeReversed(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeReversed(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    /**
     * decodeSecond takes the byte in the middle and returns part0 then part2.
     */
    public static String decodeSecond(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeSeedFirst(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeSeedMiddle(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeString(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeStringKeyFirst(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeStringMiddle(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * decodeSwapped keeps the order: part0 comes before part1.
     */
    public static String decodeSwapped(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeSymbol(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeTag(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeTail(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeText(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeText(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    /**
     * decodeThird takes the byte first and returns part1 then part2.
     */
    public static String decodeThird(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeTrailing(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeTrailingKey(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeWithKey(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeWithLeadingByte(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeWithLeadingKey(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeWithMiddleByte(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeWithMiddleKey(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeWithTrailingByte(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeWithTrailingKey(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    /**
     * This decrypt takes the byte first, unlike StringCodec.decrypt, which takes it last; both
     * join their two arrays in the given order.
     */
    public static String decrypt(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    /**
     * reveal and unscramble both take the byte in the middle and return part0 then part2.
     */
    public static String reveal(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String unscramble(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * Appends one ISO-8859-1 string per array, so each byte maps to the char with its unsigned
     * value: byte -1 gives U+00FF and byte 65 gives 'A'. The result length equals the summed array
     * lengths. An empty array adds nothing, and a null one throws NullPointerException before
     * anything is returned.
     */
    private static String join(byte[]... parts) {
        StringBuilder text = new StringBuilder();
        for (byte[] part : parts) {
            // ISO-8859-1 maps all 256 byte values, so no input is rejected or replaced, unlike a
            // UTF-8 decode.
            text.append(new String(part, StandardCharsets.ISO_8859_1));
        }
        return text.toString();
    }
}
