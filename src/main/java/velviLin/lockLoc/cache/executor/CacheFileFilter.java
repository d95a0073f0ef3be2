/*
 * Accepts a file when its name starts with the prefix DiskBitmapCache.uniqueSuffix builds from the
 * static appContext; the cache's clear methods pass it to listFiles so only matching files get
 * deleted.
 */
package velviLin.lockLoc.cache.executor;

import strings.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Accepts files whose names start with the cache's unique prefix.
 */
class CacheFileFilter implements FilenameFilter {
    /** {@inheritDoc} */
    @Override public boolean accept(File filePath, String filename) {
        // Runs on every call, so one directory listing logs once per entry examined.
        LogHelper.critical(StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -14),
                StringDecoder.decode((byte) -14, new byte[]{},
                        new byte[]{}));
        
        // The prefix is recomputed for each file; with appContext null, uniqueSuffix returns a
        // different random string on every call.
        return filename.startsWith(DiskBitmapCache.uniqueSuffix(DiskBitmapCache.appContext, StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{},
                (byte) -14)));
    }
}
