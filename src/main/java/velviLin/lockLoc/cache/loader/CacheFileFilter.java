/*
 * Accepts, in a directory listing, only file names that begin with the prefix
 * ImageDiskCache.makeKey builds from the shared appContext, so clearing a directory deletes only
 * this cache's files; with no context set, the prefix is random on each call.
 */
package velviLin.lockLoc.cache.loader;

import stringcodec.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class CacheFileFilter implements FilenameFilter {
	@Override
    public boolean accept(File file, String filename) {
        DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -12),  StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -12, new byte[]{}));
        return filename.startsWith(ImageDiskCache.makeKey(ImageDiskCache.appContext, StringDecoder.decodeKeyFirst((byte) -12, new byte[]{}, new byte[]{})));
    }
}
