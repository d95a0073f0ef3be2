/*
 * Resets the settings a new Thread inherits from the thread that creates it.
 */
package velviLin.lockLoc.cache.executor;

import java.util.concurrent.ThreadFactory;

/**
 * Creates non-daemon threads of normal priority.
 */
class DefaultThreadFactory implements ThreadFactory {

    /** {@inheritDoc} */
    @Override public Thread newThread(Runnable target) {
        Thread thread = new Thread(target);
        // A new Thread copies daemon status and priority from its creating thread, so each is set
        // back explicitly.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
