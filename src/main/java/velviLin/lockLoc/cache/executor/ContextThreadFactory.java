package velviLin.lockLoc.cache.executor;

import java.security.AccessControlContext;
import java.security.AccessController;

/**
 * Thread factory that captures the creating thread's access control context
 * and context class loader, and wraps every runnable in a {@link ContextRunnable}.
 */
class ContextThreadFactory extends DefaultThreadFactory {
    final AccessControlContext accessControlContext = AccessController.getContext();
    final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    
    /** {@inheritDoc} */
    @Override public Thread newThread(Runnable target) {
        return super.newThread(new ContextRunnable(this, target));
    }
}
