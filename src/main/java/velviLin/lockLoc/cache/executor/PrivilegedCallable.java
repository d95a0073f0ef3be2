/*
 * Captures the access control context of the creating thread when it is built, and later runs the
 * delegate inside it. The call therefore sees the permissions of its creator, not those of the
 * pool thread that executes it.
 */
package velviLin.lockLoc.cache.executor;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

/**
 * A {@code Callable} that runs its delegate under the access control context of the
 * thread that created it.
 */
class PrivilegedCallable<T> implements Callable<T> {
    final Callable<T> delegate;
    final AccessControlContext accessControlContext;

    PrivilegedCallable(Callable<T> delegate) {
        this.delegate = delegate;
        // This must be taken here, on the creating thread; a context taken inside call would
        // belong to the executing thread.
        this.accessControlContext = AccessController.getContext();
    }

    /** {@inheritDoc} */
    @Override public T call() throws Exception {
        try {
            return AccessController.doPrivileged(new PrivilegedExceptionAction<T>() {
                @Override public T run() throws Exception {
                    return delegate.call();
                }
            }, accessControlContext);
        } catch (PrivilegedActionException e) {
            // doPrivileged wraps checked exceptions, so unwrapping rethrows the delegate's own
            // exception; unchecked ones pass through as they are.
            throw e.getException();
        }
    }
}
