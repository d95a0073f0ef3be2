/*
 * Adapts a PrivilegedExceptionAction to Callable by calling its run directly, without
 * doPrivileged, so the action's checked exceptions reach the caller unchanged.
 */
package velviLin.lockLoc.cache.executor;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

/**
 * A {@code Callable} that runs a {@link PrivilegedExceptionAction}.
 */
class PrivilegedExceptionCallable implements Callable<Object> {
    final PrivilegedExceptionAction<?> action;

    PrivilegedExceptionCallable(PrivilegedExceptionAction<?> action) {
        this.action = action;
    }

    /** {@inheritDoc} */
    @Override public Object call() throws Exception {
        return action.run();
    }
}
