package velviLin.lockLoc.cache.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import velviLin.lockLoc.cache.executor.ExecutorUtils;

/**
 * A job run on a background thread whose result is handed to {@link #onPostExecute}
 * on the main thread.
 *
 * @param <Params> the type of the arguments
 * @param <Progress> the type of the progress values
 * @param <Result> the type of the result
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    /** The executor every task runs on */
    private static final Executor executor = ExecutorUtils.newCachedThreadPool(new CacheThreadFactory());

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Set once the worker has started, so that the result is delivered only once */
    final AtomicBoolean taskInvoked = new AtomicBoolean();

    private final AtomicBoolean cancelled = new AtomicBoolean();

    private final WorkerCallable worker = new OwnerCallable(this);

    private final CallbackFutureTask future = new CallbackFutureTask(this, worker);

    /**
     * Runs on the background thread.
     *
     * @param params the arguments passed to {@link #execute}
     * @return the result
     */
    protected abstract Result runInBackground(Params... params);

    /** Runs on the main thread before the job starts. */
    protected void onPreExecute() {
    }

    /** Runs on the main thread with the job's result. */
    protected void onPostExecute(Result result) {
    }

    /** Runs on the main thread instead of {@link #onPostExecute} when the job was cancelled. */
    protected void onCancelled(Result result) {
    }

    /**
     * Starts the job on the executor.
     *
     * @param params the arguments for {@link #runInBackground}
     * @return this task
     */
    public final BackgroundTask<Params, Progress, Result> execute(Params... params) {
        onPreExecute();
        worker.params = params;
        executor.execute(future);
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    public final Result get() throws InterruptedException, ExecutionException {
        return (Result) future.get();
    }

    /**
     * Hands the result to the main thread.
     *
     * @param result the job's result
     * @return the same result
     */
    Object deliverResult(final Object result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isCancelled()) {
                    onCancelled((Result) result);
                } else {
                    onPostExecute((Result) result);
                }
            }
        });
        return result;
    }
}
