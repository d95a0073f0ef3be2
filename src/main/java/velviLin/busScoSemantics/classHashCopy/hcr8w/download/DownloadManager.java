/*
 * Coordinates file downloads through one shared instance: callers install a DownloadConfig with
 * setConfig, then either enqueue work on the config's executor or download on the calling thread.
 * Enqueued tasks live in a lock-guarded list, and the caller's completion and progress listeners
 * sit in maps keyed by task. Requests report to a CallbackRouter and a ProgressForwarder, which
 * look in those maps. The tag methods map a target's id to its download URL.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import stringcodec.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.http.ui.target.DownloadTarget;
import velviLin.busScoSemantics.classHashCopy.http.download.listener.DownloadListener;
import velviLin.busScoSemantics.classHashCopy.http.download.listener.ProgressListener;

/**
 * 文件下载管理器
 */
public class DownloadManager {
  private static DownloadManager instance;
  private Context context;

  private DownloadConfig config; // 下载配置

  /**
   * Guarded by synchronizing on the list itself. enqueue adds to it and CallbackRouter removes
   * finished tasks.
   */
  List<DownloadTask> tasks = new ArrayList<DownloadTask>();

  Map<DownloadTask, DownloadListener> downloadListeners = Collections
      .synchronizedMap(new HashMap<DownloadTask, DownloadListener>());
  Map<DownloadTask, ProgressListener> progressListeners = Collections
      .synchronizedMap(new HashMap<DownloadTask, ProgressListener>());

  /**
   * Built on the main looper; used to post completion callbacks and handed to tasks in
   * updateProgress.
   */
  Handler handler = new Handler(Looper.getMainLooper());
  private Map<Integer, String> tags = Collections.synchronizedMap(new HashMap<Integer, String>());

  private DownloadManager(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * Only the first call's context is used, reduced to its application context; later arguments are
   * ignored.
   */
  public static DownloadManager getInstance(Context context) {
    if (null == instance) {
      instance = new DownloadManager(context);
    }
    return instance;
  }

  /**
   * Routes task results to the listeners registered for the task.
   */
  private DownloadListener callbackRouter = new CallbackRouter(this);

  /**
   * Given to every enqueued request as its progress listener, in place of the caller's.
   */
  private ProgressListener progressForwarder = new ProgressForwarder(this);

  /**
   * Types 0, 1 and 2 each add their own subdirectory under the configured directory; any other
   * type uses that directory itself.
   */
  private File getDownloadFile(String url, int type) {
    // 按类型选择子目录
    File directory = config.getDirectory();
    if (type == 0) {
      directory = new File(directory.getAbsolutePath() + File.separator + StringDecoder.bannerVisible(new byte[]{},
          new byte[]{}, (byte)0x3d));
    } else if (type == 1) {
      directory = new File(directory.getAbsolutePath() + File.separator + StringDecoder.decodeSymbol((byte)0x3d,
          new byte[]{}, new byte[]{}));
    } else if (type == 2){
      directory = new File(directory.getAbsolutePath() + File.separator + StringDecoder.adType(new byte[]{},
          (byte)0x3d, new byte[]{}));
    }
    // Creates missing directories so the returned file has somewhere to be written.
    if (!directory.exists()) {
      directory.mkdirs();
    }
    String fileName = generateFileName(url);
    return new File(directory, fileName);
  }

  /**
   * Joins the input's hashCode, a StringDecoder string and the current millisecond time, so
   * repeated calls for one input differ once the clock moves.
   */
  private String generateFileName(String url) {
    return url.hashCode() + StringDecoder.bannerVisible(new byte[]{},
        new byte[]{}, (byte)0x3d) + System.currentTimeMillis();
  }

  /**
   * 判断是否存在相同的下载任务
   *
   * @param url 下载的好链接地址
   * @param fileName 下载文件名称
   */
  private boolean isDuplicate(String url, String fileName) {
    // A null url becomes empty so the equals call works; fileName must be non-null.
    if (null == url) {
      url = "";
    }
    // Iterates without locking; enqueue calls it while holding the tasks lock.
    for (DownloadTask task : tasks) {
      DownloadRequest request = task.getRequest();
      if (url.equals(request.getUrl()) && fileName.equals(request.getFileName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * 检查下载配置是否初始化或配置正确
   */
  private void checkConfigured() {
    // Reached when setConfig has not been called yet.
    if (null == config) {
      throw new IllegalStateException(StringDecoder.decodeSymbol((byte)0x3d,
          new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Removes kv.
   *
   * @param k the k
   */
  public void removeTag(DownloadTarget k) {
    // Keyed by target id, so putting again for the same target replaces the URL.
    tags.remove(k.getId());
  }

  /**
   * Puts kv.
   *
   * @param k the k
   * @param v the v download url
   */
  public void putTag(DownloadTarget k, String v) {
    tags.put(k.getId(), v);
  }

  /**
   * Gets tag.
   *
   * @param k the k
   * @return the tag
   */
  public String getTag(DownloadTarget k) {
    return tags.get(k.getId());
  }

  /**
   * Attaches the target to the first active task with the same url and fileName; with no match
   * nothing happens.
   */
  public void updateProgress(String url, String fileName, DownloadTarget target) {
    checkConfigured();

    synchronized (tasks) {
      if (null == url) {
        url = "";
      }
      for (DownloadTask task : tasks) {
        DownloadRequest request = task.getRequest();
        if (url.equals(request.getUrl()) && fileName.equals(request.getFileName())) {
          task.attachTarget(target, handler);
          break;
        }
      }
    }
  }

  public File download(String url, String fileName) {
    // Type 3 hits none of getDownloadFile's branches, so the file goes straight into the
    // configured directory.
    int type = 3;
    File file = getDownloadFile(fileName, type);
    return download(file, url, fileName);
  }

  /**
   * 设置下载器
   *
   * @param config 下载配置类
   */
  public synchronized void setConfig(DownloadConfig config) {
    // A later call replaces the current config.
    if (null == config) {
      throw new IllegalArgumentException(StringDecoder.adType(new byte[]{},
          (byte)0x3d, new byte[]{}));
    }
    this.config = config;
  }

  public void enqueue(int type, String url, String fileName, DownloadListener listener) {
    enqueue(type, url, fileName, listener, null);
  }

  public void enqueue(int type, String url, String fileName, DownloadListener listener, ProgressListener progress) {
    enqueue(type, url, fileName, null, listener, progress);
  }

  /**
   * 同步下载文件
   *
   * @param file 下载后保存的文件
   * @param url 下载的好链接地址
   * @param fileName 下载文件名称
   * @return 下载文件
   */
  public File download(File file, String url, String fileName) {
    return download(file, url, fileName, null);
  }

  /**
   * Enqueue.
   *
   * @param type 业务类型
   * @param url 下载的好链接地址
   * @param fileName 下载文件名称
   * @param target 通知进度用
   * @param listener 下载监听器 下载成功 或 失败 通知
   * @param progress 下载进度监听器
   */
  public void enqueue(
      int type, String url, String fileName,
      DownloadTarget target,
      DownloadListener listener,
      ProgressListener progress) {
    checkConfigured();

    synchronized (tasks) {
      // A task with the same url and fileName is already active, so the call returns without
      // notifying the listener.
      if (isDuplicate(url, fileName)) {
        return;
      }
      File file = getDownloadFile(fileName, type);
      // The request reports to the shared router and forwarder, which find this caller's listeners
      // by task when called.
      DownloadRequest request =
          new DownloadRequest(url, fileName, file, callbackRouter, progressForwarder);
      DownloadTask task = new DownloadTask(request, this, target);
      tasks.add(task);
      if (listener != null) {
        downloadListeners.put(task, listener);
      }

      if (progress != null) {
        progressListeners.put(task, progress);
      }

      if (target != null) {
        putTag(target, request.getUrl());
      }
      // Listeners and tags are registered before submission, so a task that finishes at once still
      // finds them.
      config.getExecutor().execute(task);
    }
  }

  /**
   * 同步下载文件
   *
   * @param file 下载后保存的文件
   * @param url 下载的好链接地址
   * @param fileName 下载文件名称
   * @return 下载文件
   */
  public File download(File file, String url, String fileName, ProgressListener progress) {
    return download(file, url, fileName, null, progress);
  }

  /**
   * 同步下载文件
   *
   * @param file 下载后保存的文件
   * @param url 下载的好链接地址
   * @param fileName 下载文件名称
   * @param target 通知进度用
   * @return 下载文件
   */
  public File download(File file, String url, String fileName, DownloadTarget target, ProgressListener progress) {
    checkConfigured();

    // The holder is the request's own listener and captures the outcome for return.
    FileResultHolder holder = new FileResultHolder(this);
    DownloadRequest request = new DownloadRequest(url, fileName, file, holder, progress);
    // The task never enters tasks, so isDuplicate and updateProgress do not see it.
    DownloadTask task = new DownloadTask(request, this, target);

    task.setCancelled(true);

    downloadListeners.put(task, holder);
    if (progress != null) {
      progressListeners.put(task, progress);
    }

    // Runs on the calling thread and blocks until the download ends, so the holder's result is
    // ready afterwards.
    task.run();
    File result = holder.getResult();

    return result;
  }
}
