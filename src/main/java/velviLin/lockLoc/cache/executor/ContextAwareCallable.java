package velviLin.lockLoc.cache.executor;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

/**
 * A {@code Callable} that runs its delegate under the access control context and
 * context class loader of the thread that created it.
 */
class ContextAwareCallable<T> implements Callable<T> {
    final Callable<T> delegate;
    final AccessControlContext accessControlContext;
    final ClassLoader classLoader;

    ContextAwareCallable(Callable<T> delegate) {
        this.delegate = delegate;
        this.accessControlContext = AccessController.getContext();
        this.classLoader = Thread.currentThread().getContextClassLoader();
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override public T call() throws Exception {
        try {
            return (T) AccessController.doPrivileged(new ContextSwitchingTask(this), accessControlContext);
        } catch (PrivilegedActionException e) {
            throw e.getException();
        }
    }
}
