// Stands in for the app's hidden-string class, which the first commit lacks. No decoder:
// each method joins its byte arrays, in argument order, as ISO-8859-1 text and ignores the key byte.
package resources;

import java.nio.charset.StandardCharsets;

/**
 * The methods differ only in name and in where the single byte parameter sits: first, middle or
 * last. decode, decodeString and decodeText are overloaded on that position, so where the byte
 * literal stands in a call picks the overload.
 */
public final class StringDecoder {

    /**
     * Byte first: the result is part1 followed by part2, so arrays of 3 and 4 bytes give a 7-char
     * string.
     */
    public static String decode(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    /**
     * Byte in the middle: the result is part0 followed by part2.
     */
    public static String decode(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * Byte last: the result is part0 followed by part1.
     */
    public static String decode(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeAlt(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeChecked(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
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

    public static String decodeKeySecond(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeLead(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeLeading(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeLeadingKey(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeMid(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeMiddle(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeMiddleKey(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String decodeString(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String decodeString(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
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

    public static String decodeTrailing(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    public static String decodeTrailingKey(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    /**
     * errorCode returns text, part0 followed by part2, by the same rule as the other middle-byte
     * methods.
     */
    public static String errorCode(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    /**
     * Each array becomes one char per byte, with the byte's unsigned value as the code point, so
     * byte -23 gives U+00E9 and no byte is dropped or replaced. The result length is the sum of
     * the array lengths. An empty array adds nothing, and a null one makes the String constructor
     * throw NullPointerException.
     */
    private static String join(byte[]... parts) {
        StringBuilder text = new StringBuilder();
        for (byte[] part : parts) {
            text.append(new String(part, StandardCharsets.ISO_8859_1));
        }
        return text.toString();
    }
}
