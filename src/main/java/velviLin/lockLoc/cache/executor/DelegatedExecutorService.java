/*
 * Wraps an ExecutorService so callers reach it only through the ExecutorService interface. Execute
 * and every lifecycle call go straight to the wrapped executor. submit, invokeAll and invokeAny
 * come from AbstractExecutorService, which builds a future for the job and passes it to execute,
 * so all work still runs on the wrapped executor.
 */
package velviLin.lockLoc.cache.executor;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An {@code ExecutorService} that exposes only the {@code ExecutorService} methods of another one.
 */
class DelegatedExecutorService extends AbstractExecutorService {
    /**
     * The wrapped executor owns the threads, so shutting down this wrapper shuts it down too.
     */
    private final ExecutorService executor;

    DelegatedExecutorService(ExecutorService executor) {
        this.executor = executor;
    }

    /** {@inheritDoc} */
    @Override public void execute(Runnable job) {
        executor.execute(job);
    }

    /** {@inheritDoc} */
    @Override public void shutdown() {
        executor.shutdown();
    }

    /** {@inheritDoc} */
    @Override public List<Runnable> shutdownNow() {
        // Jobs still queued come back from the wrapped executor as it reports them.
        return executor.shutdownNow();
    }

    /** {@inheritDoc} */
    @Override public boolean isShutdown() {
        return executor.isShutdown();
    }

    /** {@inheritDoc} */
    @Override public boolean isTerminated() {
        return executor.isTerminated();
    }

    /** {@inheritDoc} */
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
