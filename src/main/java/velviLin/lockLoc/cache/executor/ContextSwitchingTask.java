package velviLin.lockLoc.cache.executor;

import java.security.PrivilegedExceptionAction;

/**
 * Runs a {@link ContextAwareCallable}'s delegate with the callable's captured
 * context class loader, restoring the previous one afterwards.
 */
class ContextSwitchingTask implements PrivilegedExceptionAction {
    
    /**
     * The callable whose context is to be activated and deactivated.
     */
    final ContextAwareCallable callable;
    
    /**
     * Constructor.
     *
     * @param callable the callable
     */
    ContextSwitchingTask(ContextAwareCallable callable) {
        this.callable = callable;
    }
    
    /** {@inheritDoc} */
    @Override public Object run() throws Exception {
        final Thread thread = Thread.currentThread();
        ClassLoader threadContextClassLoader = null;
        try {
            ClassLoader currentClassLoader = thread.getContextClassLoader();
            if (callable.classLoader != currentClassLoader) {
                thread.setContextClassLoader(callable.classLoader);
                threadContextClassLoader = currentClassLoader;
            }
            
            return callable.delegate.call();
        } finally {
            if (threadContextClassLoader != null) {
                thread.setContextClassLoader(threadContextClassLoader);
            }
        }
    }
}
