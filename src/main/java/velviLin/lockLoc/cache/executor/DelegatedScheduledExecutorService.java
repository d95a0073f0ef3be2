/*
 * Adds the four scheduling methods to the plain delegate. Each one is passed unchanged to the
 * wrapped scheduled executor, so the concrete pool's other methods cannot be reached through this
 * object.
 */
package velviLin.lockLoc.cache.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@code ScheduledExecutorService} that exposes only the {@code ScheduledExecutorService}
 * methods of another one.
 */
class DelegatedScheduledExecutorService extends DelegatedExecutorService implements ScheduledExecutorService {
    /**
     * The same object the superclass holds, kept here under its scheduled type so the schedule
     * calls need no cast.
     */
    private final ScheduledExecutorService executor;

    DelegatedScheduledExecutorService(ScheduledExecutorService executor) {
        // The superclass serves execute, shutdown and termination through this same executor, so
        // both views share one lifecycle.
        super(executor);
        this.executor = executor;
    }

    /** {@inheritDoc} */
    @Override public ScheduledFuture<?> schedule(Runnable job, long delay, TimeUnit unit) {
        return executor.schedule(job, delay, unit);
    }

    /** {@inheritDoc} */
    @Override public <V> ScheduledFuture<V> schedule(Callable<V> job, long delay, TimeUnit unit) {
        return executor.schedule(job, delay, unit);
    }

    /** {@inheritDoc} */
    @Override public ScheduledFuture<?> scheduleAtFixedRate(Runnable job, long initialDelay, long period, TimeUnit unit) {
        // The returned future is the wrapped executor's own, and cancelling it stops any later
        // runs.
        return executor.scheduleAtFixedRate(job, initialDelay, period, unit);
    }

    /** {@inheritDoc} */
    @Override public ScheduledFuture<?> scheduleWithFixedDelay(Runnable job, long initialDelay, long delay, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(job, initialDelay, delay, unit);
    }
}
