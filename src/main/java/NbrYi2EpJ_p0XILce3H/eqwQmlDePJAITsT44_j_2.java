// Stands in for the app's hidden-string class, which the first commit lacks. No decoder:
// each method joins its byte arrays, in argument order, as ISO-8859-1 text and ignores the key byte.
package NbrYi2EpJ_p0XILce3H;

import java.nio.charset.StandardCharsets;

public final class eqwQmlDePJAITsT44_j_2 {

    public static String EvzSAoY(byte key, byte[] part1, byte[] part2) {
        return join(part1, part2);
    }

    public static String lzb5JA8i_dg(byte[] part0, byte key, byte[] part2) {
        return join(part0, part2);
    }

    public static String pyfVpNU2JNiH4XILJt(byte[] part0, byte[] part1, byte key) {
        return join(part0, part1);
    }

    private static String join(byte[]... parts) {
        StringBuilder text = new StringBuilder();
        for (byte[] part : parts) {
            text.append(new String(part, StandardCharsets.ISO_8859_1));
        }
        return text.toString();
    }
}
