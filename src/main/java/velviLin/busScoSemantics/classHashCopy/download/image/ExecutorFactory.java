/*
 * Builds the thread pools the download tasks run on.
 */
package velviLin.busScoSemantics.classHashCopy.download.image;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import velviLin.busScoSemantics.classHashCopy.http2.NamedThreadFactory;

/** Thread pools for the download tasks. */
public class ExecutorFactory {

    private static final long KEEP_ALIVE_SECONDS = 60;

    public static Executor createExecutor(int minThreads, int maxThreads) {
        // Core and maximum size are both maxThreads and the queue is unbounded, so the pool grows
        // to maxThreads and then queues further work.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(Thread.NORM_PRIORITY - 1));
        // If minThreads is below maxThreads, idle threads, core ones included, end after 60
        // seconds; otherwise they stay alive.
        executor.allowCoreThreadTimeOut(minThreads < maxThreads);
        return executor;
    }
}
