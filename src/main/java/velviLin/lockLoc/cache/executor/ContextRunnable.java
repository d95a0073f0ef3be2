package velviLin.lockLoc.cache.executor;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Runs a job with the access control context and context class loader captured by a
 * {@link ContextThreadFactory}.
 */
class ContextRunnable implements Runnable {
    final ContextThreadFactory factory;
    final Runnable target;

    ContextRunnable(ContextThreadFactory factory, Runnable target) {
        this.factory = factory;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override public void run() {
        AccessController.doPrivileged(new PrivilegedAction<Void>() {
            @Override public Void run() {
                Thread.currentThread().setContextClassLoader(factory.contextClassLoader);
                target.run();
                return null;
            }
        }, factory.accessControlContext);
    }
}
