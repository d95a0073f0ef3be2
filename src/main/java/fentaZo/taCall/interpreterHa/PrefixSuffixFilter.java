/*
 * Accepts file names that start with one StringDecoder-produced string and end with another, both
 * decoded from the same key byte.
 */
package fentaZo.taCall.interpreterHa;

import stringcodec.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

class PrefixSuffixFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name)
    {
        return name.startsWith(StringDecoder.decodeKeyFirst((byte) -99, new byte[]{}, new byte[]{})) && name.endsWith(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -99));
    }
}
