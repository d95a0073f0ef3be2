/*
 * Identifies a file's kind by hex-encoding its first five bytes and comparing the result against a
 * table of header prefixes. A static initializer fills the shared signatures map once, when the
 * class loads. detectFileType then reads the header, converts it with bytesToHex and returns the
 * value of the first key that is a prefix of the hex string or has the hex string as its prefix.
 * isPrimaryHeader and isSecondaryHeader apply the same hex conversion to a caller's byte array,
 * log it through DebugLogger and test it against two fixed decoded strings each. All comparisons
 * ignore case.
 */
package velviLin.lockLoc.cdsb5.logging;

import stringcodec.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the class holds no instance state; the signatures map is written only
 * from the static initializer.
 */
public class FileTypeDetector {

    /**
     * Tag passed to every DebugLogger call in this class, for both verbose and error output.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte) 114,
            new byte[]{},
            new byte[]{});

    /**
     * Maps a hex header prefix to a file type; as a HashMap it keeps no insertion order, and a
     * later put with an equal key replaces the earlier value.
     */
    private static final Map<String, String> signatures = new HashMap<String, String>();

    /**
     * The caller must pass a non-null array, because bytes.length throws NullPointerException on
     * null. Unlike detectFileType this tests whole-string equality, not prefixes, so a three-byte
     * input yields six hex characters and can only match a six-character string.
     */
    public static boolean isPrimaryHeader(byte[] bytes){
        // Only the first five bytes count: an eight-byte array is cut to five, giving ten hex
        // characters, while an empty array makes bytesToHex return null.
        String data = bytes.length > 5
                ? bytesToHex(Arrays.copyOf(bytes, 5)) : bytesToHex(bytes);

        // When data is null, string concatenation writes it into the log message as the text
        // "null".
        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 114, new byte[]{},
                new byte[]{}) + data);

        // equalsIgnoreCase(null) returns false, so an empty input yields false rather than
        // throwing.
        return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114,
                new byte[]{}).equalsIgnoreCase(data)
                || StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114,
                new byte[]{}).equalsIgnoreCase(data);
    }

    /**
     * Uses the same truncation and logging as isPrimaryHeader, but compares against a different
     * pair of decoded strings, one from decodeKeyFirst and one from decodeKeyLast.
     */
    public static boolean isSecondaryHeader(byte[] bytes){
        String data = bytes.length > 5
                ? bytesToHex(Arrays.copyOf(bytes, 5)) : bytesToHex(bytes);

        DebugLogger.logVerbose(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 114, new byte[]{},
                new byte[]{}) + data);

        return StringDecoder.decodeKeyFirst((byte) 114, new byte[]{},
                new byte[]{}).equalsIgnoreCase(data)
                || StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 114).equalsIgnoreCase(data);
    }

    /**
     * Produces two lowercase hex digits per byte with no separators; null or empty input returns
     * null rather than an empty string, so any caller that calls methods on the result must pass
     * at least one byte.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking maps the signed byte onto 0..255: (byte) -1 becomes 255 and then "ff", where
            // without the mask Integer.toHexString would give "ffffffff".
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single digits, so byte 10 gives "a" and then "0a". This keeps exactly two
            // characters per byte, so prefix comparisons line up on byte boundaries.
            if (hv.length() < 2) {
                buf.append(0);
            }
            buf.append(hv);
        }
        return buf.toString();
    }

    static {
        // This block runs after the signatures field initializer only because it comes later in
        // the source; moved above that declaration, it would find the map still null.
        registerSignatures();
    }

    // Fills the table of hex header prefixes and their file types.
    private static void registerSignatures() {
        // The local name shadows the static field and refers to the same map object.
        Map<String, String> signatures = FileTypeDetector.signatures;
        // Each put decodes both a key and a value at class load. Because repeated keys overwrite
        // earlier ones, the map can end up with fewer entries than there are put calls, and the
        // last put for a given key wins.
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}));
        signatures.put(StringDecoder.decodeKeyFirst((byte) 114, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 114));
        signatures.put(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 114, new byte[]{}));
    }

    /**
     * Returns the type stored under the first matching key. It returns null when no key matches or
     * when the file cannot be opened or read; errors are logged, not thrown.
     */
    public static String detectFileType(File file) {
        String type = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            // The new array starts zero-filled and the count returned by read is not checked. A
            // file shorter than five bytes therefore leaves trailing zeros: a two-byte file
            // holding 0x0A 0xFF gives "0aff000000".
            byte[] header = new byte[5];
            stream.read(header, 0, 5);
            // header always has length 5, so here bytesToHex never returns null and hex is always
            // ten characters long.
            String hex = bytesToHex(header);
            // A key matches when either hex string is a prefix of the other.
            for (String key : signatures.keySet()) {
                // The comparison works in both directions: a key "0aff" matches hex "0aff100000"
                // because the hex starts with the key, and a key longer than ten characters
                // matches when it begins with the whole hex string. HashMap iteration order is
                // unspecified, so when several keys match, which one is returned does not follow
                // registration order.
                if (key.toLowerCase().startsWith(hex.toLowerCase())
                        || hex.toLowerCase().startsWith(key.toLowerCase())) {
                    type = signatures.get(key);
                    break;
                }
            }
            // Writes the hex string and the detected type, between two decoded strings, to
            // standard output; a null type prints as "null".
            System.out.println(StringDecoder.decodeKeyLast(
                    new byte[]{84, -9, -71, -115, -53, 0, 18, 15, 6, 91},
                    new byte[]{-64, 19, 76, 27, 2, -60, -123, -39}, (byte) 114)
                    + hex
                    + StringDecoder.decodeKeyFirst((byte) 114,
                    new byte[]{-35, -55, -20, -72, 84, -26, 121, -35, 20, 95, 119, 114, -56, -69, 10, -60, 123, -34},
                    new byte[]{})
                    + type);
            // Closes the stream on the normal path. The finally block then calls close again,
            // which has no effect on an already closed FileInputStream.
            stream.close();
        } catch (FileNotFoundException e) {
            DebugLogger.logError(LOG_TAG, e.getMessage());
        } catch (IOException e) {
            DebugLogger.logError(LOG_TAG, e.getMessage());
        } finally {
            // stream is still null when the FileInputStream constructor threw. Otherwise this
            // close covers the case where read threw before the close in the try block was
            // reached.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    DebugLogger.logError(LOG_TAG, e.getMessage());
                }
            }
        }
        // Holds either the matched value or null, so callers must handle null for unknown or
        // unreadable files.
        return type;
    }
}
