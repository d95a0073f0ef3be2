/*
 * Collects download settings through chained setters and turns them into a DownloadConfig when
 * build is called. build first runs ensureDefaults. That creates a thread-pool executor from the
 * min and max thread counts only when no executor was given, and picks a download directory under
 * the context when no cache directory was set. DownloadConfig is then built from this builder's
 * fields.
 */
package velviLin.busScoSemantics.classHashCopy.download.cache;

import strings.StringDecoder;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import velviLin.busScoSemantics.classHashCopy.download.image.ExecutorFactory;
import velviLin.busScoSemantics.classHashCopy.hcr8w.cache.DownloadConfig;
import velviLin.lockLoc.cache.util.LogHelper;

public class CacheBuilder {

    public static final int DEFAULT_MIN_THREADS = 3;
    public static final int DEFAULT_MAX_THREADS = 4;

    public Context context;
    public Executor executor;
    public File cacheDir;
    public boolean debug;
    boolean customExecutor;
    private int minThreads = DEFAULT_MIN_THREADS;
    private int maxThreads = DEFAULT_MAX_THREADS;

    public CacheBuilder(Context context) {
        // Only the application context is kept, so the builder does not hold on to the Context
        // object that was passed in.
        this.context = context.getApplicationContext();
    }

    public CacheBuilder setCacheDir(File dir) {
        cacheDir = dir;
        return this;
    }

    public CacheBuilder setMinThreads(int minThreads) {
        // Thread counts are used only when no executor has been set, so a message is logged if one
        // already is.
        if (executor != null) {
            LogHelper.info(DownloadConfig.TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 102));
        }

        this.minThreads = minThreads;
        return this;
    }

    public CacheBuilder setMaxThreads(int maxThreads) {
        if (executor != null) {
            LogHelper.info(DownloadConfig.TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 102));
        }

        // The value is clamped to 1..10, so 0 becomes 1 and 16 becomes 10.
        if (maxThreads < 1) {
            this.maxThreads = 1;
        } else if (maxThreads > 10) {
            this.maxThreads = 10;
        } else {
            this.maxThreads = maxThreads;
        }

        return this;
    }

    public CacheBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    private void ensureDefaults() {
        if (executor == null) {
            executor = ExecutorFactory.createExecutor(minThreads, maxThreads);
        } else {
            // Records that the caller supplied the executor, since this builder did not create it.
            customExecutor = true;
        }

        if (cacheDir == null) {
            cacheDir = DownloadConfig.getDownloadDir(context, StringDecoder.decode(new byte[]{}, (byte) 102, new byte[]{}));
        }
    }

    public DownloadConfig build() {
        // Defaults are filled first, so DownloadConfig gets the default executor and directory in
        // place of unset ones.
        ensureDefaults();
        return new DownloadConfig(this);
    }

}
