/*
 * A process-wide singleton that turns a url and tag into a DownloadTask whose file sits under the
 * configured cache directory. It either queues the task on the configured Executor or runs it on
 * the calling thread. setConfig must come first, because enqueue, download and bindTarget throw
 * IllegalStateException without it. Queued tasks stay in pendingTasks until CallbackDispatcher
 * removes them, and the two listener maps let CallbackDispatcher and ProgressDispatcher find each
 * task's caller listeners. tagPaths maps each view target id to the url last enqueued for it.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;
import app.resources2.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.ProgressListener;

public class DownloadManager {

    /**
     * Holds tasks queued by enqueue that have not yet finished. Access it under
     * synchronized(pendingTasks), as enqueue, bindTarget and CallbackDispatcher do.
     */
    List<DownloadTask> pendingTasks = new ArrayList<DownloadTask>();

    /**
     * Caller listeners keyed by task, read by CallbackDispatcher when the task ends.
     */
    Map<DownloadTask, DownloadListener> callbacks =
            Collections.synchronizedMap(new HashMap<DownloadTask, DownloadListener>());

    Map<DownloadTask, ProgressListener> progressListeners =
            Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());

    /**
     * Bound to the main looper, so async callbacks and progress updates run on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private Map<Integer, String> tagPaths;

    private DownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
        tagPaths = Collections.synchronizedMap(new HashMap<Integer, String>());
    }

    private DownloadConfig cacheConfig;
    private static DownloadManager instance;

    /**
     * Creates the instance on the first call and keeps only the application context; later calls
     * return that instance and do not use their context argument.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }

        return instance;
    }

    /**
     * The file name comes from the key; only the parent folder depends on dirType.
     */
    private File buildFile(String key, int dirType) {
        File parent = cacheConfig.getCacheDir();

        // Any dirType other than TYPE_ROOT, TYPE_DATA or TYPE_TEMP, TYPE_EXTERNAL included, leaves
        // parent as the cache directory itself.
        if (dirType == CacheDirType.TYPE_ROOT) {
            parent = new File(parent.getAbsolutePath()+ File.separator +StringDecoder.decode(new byte[] {}, (byte) 10, new byte[] {}));
        } else if (dirType == CacheDirType.TYPE_DATA){
            parent = new File(parent.getAbsolutePath()+File.separator +StringDecoder.decode(new byte[] {}, (byte) 10, new byte[] {}));
        } else if (dirType == CacheDirType.TYPE_TEMP) {
            parent = new File(parent.getAbsolutePath()+ File.separator +StringDecoder.decodeString((byte) 10, new byte[] {}, new byte[] {}));
        }

        // Creates the missing folders so the task has somewhere to write; the returned File itself
        // is not created here.
        if (!parent.exists()) {
            parent.mkdirs();
        }
        String fileName = buildFileName(key);
        return new File(parent, fileName);
    }

    // hash of the key plus a timestamp keeps file names unique
    private String buildFileName(String key) {
        // For key "a" the name starts with "a".hashCode() = 97, followed by the StringDecoder
        // string and then the current time in milliseconds.
        return key.hashCode() + StringDecoder.decode(new byte[] {}, (byte) 10, new byte[] {}) + System.currentTimeMillis();
    }


    /**
     * A linear scan, so callers must hold the pendingTasks lock. A null url is compared as the
     * empty string, and tag must not be null because tag.equals is called on it.
     */
    private boolean hasTask(String url, String tag) {
        url = url != null ? url : "";
        for (DownloadTask task : pendingTasks) {
            DownloadRequest request = task.getRequest();
            if (url.equals(request.getUrl()) && tag.equals(request.getTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every queued request shares these two, so all queued results pass through them before they
     * reach the caller's listeners.
     */
    private DownloadListener callbackDispatcher = new CallbackDispatcher(this);
    private ProgressListener progressDispatcher = new ProgressDispatcher(this);

    private void ensureConfigured() {
        if (cacheConfig == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, (byte) 10, new byte[] {}));
        }
    }

    public void removeTag(ViewTarget viewTarget){
        tagPaths.remove(viewTarget.getTargetId());
    }
    public void putTagPath(ViewTarget viewTarget, String path) {
        tagPaths.put(viewTarget.getTargetId(), path);
    }

    public String getTagPath(ViewTarget viewTarget) {
        return tagPaths.get(viewTarget.getTargetId());
    }

    /**
     * Attaches the view target to the first pending task with the same url and tag. Nothing
     * happens when no such task is queued.
     */
    public void bindTarget(String url, String tag, ViewTarget target) {
        ensureConfigured();
        synchronized (pendingTasks) {
            url = url != null ? url : "";
            for (DownloadTask task : pendingTasks) {
                DownloadRequest request = task.getRequest();
                if (url.equals(request.getUrl()) && tag.equals(request.getTag())) {
                    task.attachTarget(target, handler);
                    break;
                }
            }
        }
    }

    /**
     * Runs synchronously into a file named from the tag; with TYPE_EXTERNAL the file goes straight
     * into the cache directory.
     */
    public File download(String url, String tag) {
        return download(buildFile(tag, CacheDirType.TYPE_EXTERNAL),url, tag);
    }

    private Context appContext;

    /**
     * Rejects null so that ensureConfigured can treat any non-null cacheConfig as usable.
     */
    public synchronized void setConfig(DownloadConfig config) {
        if (config == null)
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[] {}, (byte) 10, new byte[] {}));

        this.cacheConfig = config;
    }

    public void enqueue(int dirType, String url, String tag, DownloadListener callback) {
        enqueue(dirType, url, tag, callback, null);
    }

    public void enqueue(int dirType, String url, String tag, DownloadListener callback,
                        ProgressListener progressListener) {
        enqueue(dirType, url, tag, null, callback, progressListener);
    }

    public File download(File file, String url, String tag) {
        return download(file, url, tag, null);
    }

    public void enqueue(int dirType, String url, String tag, ViewTarget target,  DownloadListener callback,
                        ProgressListener progressListener){
        ensureConfigured();
        synchronized (pendingTasks) {
            // When a task with the same url and tag is already pending, the call returns at once
            // and the second caller's listeners are not registered.
            if (hasTask(url, tag)) {
                return;
            }
            File file = buildFile(tag, dirType);
            DownloadRequest request = new DownloadRequest(url, tag, file, callbackDispatcher,
                    progressDispatcher);

            DownloadTask task = new DownloadTask(request, this, target);
            // The task and its listeners are registered before executor.execute, so the
            // dispatchers can find them even if the task finishes at once.
            pendingTasks.add(task);

            if (callback != null) {
                callbacks.put(task, callback);
            }

            if (progressListener != null) {
                progressListeners.put(task, progressListener);
            }

            if(target != null){
                // Records the request url under the target's id, replacing any earlier entry.
                putTagPath(target, request.getUrl());
            }

            Executor executor = cacheConfig.getExecutor();
            executor.execute(task);
        }
    }

    public File download(File file, String url, String tag, ProgressListener progressListener) {
        return download(file, url, tag, null, progressListener);
    }

    // runs the task on the calling thread and returns the downloaded file
    public File download(File file, String url, String tag, ViewTarget target, ProgressListener progressListener) {

        ensureConfigured();

        // The task reports straight to this callback rather than to CallbackDispatcher; the file
        // stays null if only a status is reported.
        final FileResultCallback callback = new FileResultCallback(this);

        DownloadRequest request =
                new DownloadRequest(url, tag, file, callback, progressListener);

        DownloadTask task = new DownloadTask(request, this, target);

        callbacks.put(task, callback);

        if (progressListener != null) {
            progressListeners.put(task, progressListener);
        }

        // task.run() blocks this thread, so getFile below reads the result after the task has
        // finished.
        task.setSync(true);
        task.run();

        return callback.getFile();
    }
}
