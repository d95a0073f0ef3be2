package velviLin.lockLoc.cache.executor;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

/**
 * A {@code Callable} that runs a {@link PrivilegedAction}.
 */
class PrivilegedActionCallable implements Callable<Object> {
    final PrivilegedAction<?> action;

    PrivilegedActionCallable(PrivilegedAction<?> action) {
        this.action = action;
    }

    /** {@inheritDoc} */
    @Override public Object call() {
        return action.run();
    }
}
