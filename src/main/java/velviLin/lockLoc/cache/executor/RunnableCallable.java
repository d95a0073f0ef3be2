package velviLin.lockLoc.cache.executor;

import java.util.concurrent.Callable;

/**
 * A {@code Callable} that runs a {@code Runnable} and returns a fixed result.
 */
class RunnableCallable<T> implements Callable<T> {
    final Runnable job;
    final T result;

    RunnableCallable(Runnable job, T result) {
        this.job = job;
        this.result = result;
    }

    /** {@inheritDoc} */
    @Override public T call() {
        job.run();
        return result;
    }
}
