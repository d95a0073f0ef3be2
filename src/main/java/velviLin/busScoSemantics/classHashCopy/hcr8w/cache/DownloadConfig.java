/*
 * Holds the settings DownloadManager needs before it accepts work: the cache directory that file
 * paths are built under, the Executor that runs queued tasks, the application Context and a debug
 * flag. All of them are copied once from a CacheBuilder. The static getDownloadDir picks a storage
 * root on its own, apart from these settings.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import app.resources2.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

import velviLin.busScoSemantics.classHashCopy.download.cache.CacheBuilder;

public class DownloadConfig {

    public final static String TAG = "syegne";

    private final File cacheDir;

    private final Context context;
    private final Executor executor;

    private final boolean debug;

    /**
     * Asks the platform whether this process or its caller holds the permission named by the
     * string StringDecoder returns.
     */
    private static boolean hasStoragePermission(Context context) {
        return context
                .checkCallingOrSelfPermission(StringDecoder.decode(new byte[] {}, (byte) 29,
                        new byte[] {})) == PackageManager.PERMISSION_GRANTED;
    }

    public static File getDownloadDir(Context context, String storageViewId) {
        File rootPath = null;
        // External storage is used only when its state equals the StringDecoder string and the
        // permission check passes; otherwise rootPath stays null.
        if (StringDecoder.decodeString((byte) 29, new byte[] {}, new byte[] {}).equals(Environment.getExternalStorageState())
                && hasStoragePermission(context)) {
            // The result is the storageViewId folder inside the app-specific external Downloads
            // directory, which may not exist yet.
            rootPath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    storageViewId);
        }

        // fall back to the app cache when external storage cannot be used
        if (rootPath == null || (!rootPath.exists() && !rootPath.mkdirs())) {
            rootPath = context.getCacheDir();
        }

        return rootPath;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executor;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Copies the builder's fields once, so later reassignments on the builder do not reach this
     * config.
     */
    public DownloadConfig(CacheBuilder builder) {
        context = builder.context;
        executor = builder.executor;
        this.debug = builder.debug;

        this.cacheDir = builder.cacheDir;
    }


}
