package velviLin.busScoSemantics.classHashCopy.download;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.view.ViewTarget;

public class DownloadManager {

    private ClientConfig config;
    private Executor executor;
    private Map<Integer, String> bodies = Collections.synchronizedMap(new HashMap<Integer, String>());
    private List<DownloadTask> tasks = new ArrayList<DownloadTask>();
    private Object lock = new Object();

    public DownloadManager(ClientConfig config) {
        this.config = config;
        this.executor = config.getExecutor();
    }

    private void addTask(DownloadTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }

    public void removeTask(DownloadTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }

    public int countTasksStartingWith(String s) {
        synchronized (lock) {
            if (TextUtils.isEmpty(s)) {
                return tasks.size();
            }
            int counter = 0;
            for (DownloadTask task : tasks) {
                String path = task.getRequest().getPath();
                if (path == null) {
                    path = "";
                }
                if (path.startsWith(s)) {
                    counter++;
                }
            }
            return counter;
        }
    }

    public void removeBody(ViewTarget handle) {
        bodies.remove(handle.getTargetId());
    }

    public void submit(DownloadTask task) {
        addTask(task);
        executor.execute(task);
    }

    public void putBody(ViewTarget handle, String url) {
        bodies.put(handle.getTargetId(), url);
    }

    public void cancelAll() {
        synchronized (lock) {
            for (DownloadTask task : tasks) {
                task.cancel();
            }
        }
        bodies.clear();
    }

    public boolean attachHandle(String url, String path, ViewTarget handle) {
        synchronized (lock) {
            for (DownloadTask task : tasks) {
                RequestParams params = task.getRequest();
                if (params.getUrl().equals(url) && params.getTag().equals(path)) {
                    task.attachHandle(handle);
                    return true;
                }
            }
        }
        return false;
    }

    public ClientConfig getConfig() {
        return config;
    }

    public String getBody(ViewTarget handle) {
        return bodies.get(handle.getTargetId());
    }

    public List<DownloadTask> getTasks() {
        synchronized (lock) {
            List<DownloadTask> result = new ArrayList<DownloadTask>();
            result.addAll(tasks);
            return result;
        }
    }
}
