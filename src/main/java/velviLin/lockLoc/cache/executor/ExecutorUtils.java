package velviLin.lockLoc.cache.executor;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Utility methods for interaction with {@link ExecutorService}s.
 */
public class ExecutorUtils {
    private ExecutorUtils() {}
    
    /**
     * Creates a {@code Callable} wrapping a {@code Runnable}.
     * 
     * @param <T> the expected result's type
     * @throws NullPointerException if the job is {@code null}
     */
    public static <T> Callable<T> callable(Runnable job, T result) {
        if (job == null) { throw new NullPointerException(); }
        return new RunnableCallable<T>(job, result);
    }
    
    /**
     * Creates a new single thread {@code ScheduledExecutorService}.
     * 
     * @return a newly created {@code ScheduledExecutorService}
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor() {
        return new DelegatedScheduledExecutorService(new ScheduledThreadPoolExecutor(1));
    }
    
    /**
     * Returns a {@code Callable} that makes the job's thread context and the calling thread's
     * context identical.
     * 
     * @param job the job for which to perform the context switching
     * @throws NullPointerException if the job is {@code null}
     */
    public static <T> Callable<T> contextAwareCallable(Callable<T> job) {
        if (job == null) { throw new NullPointerException(); }
        return new ContextAwareCallable<T>(job);
    }
    
    /**
     * Creates a thread pool with a fixed number of threads.
     */
    public static ExecutorService newFixedThreadPool(int nThreads) {
        return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }
    
    /**
     * Returns an {@link ExecutorService} that only executes one job at a time.
     */
    public static ExecutorService newSingleThreadExecutor() {
        return new FinalizableDelegatedExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()));
    }

    /**
     * Returns an {@link ExecutorService} that generates threads as needed.
     */
    public static ExecutorService newCachedThreadPool() {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue());
    }
    
    /**
     * Returns a {@code ScheduledExecutorService} with a pool of threads equal to the passed parameter.
     * 
     * @param corePoolSize the number of threads in the pool
     */
    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize) {
        return new ScheduledThreadPoolExecutor(corePoolSize);
    }
    
    /**
     * Returns a default thread factory.
     */
    public static ThreadFactory defaultThreadFactory() {
        return new DefaultThreadFactory();
    }
    
    /**
     * Wraps the passed {@code ExecutorService} in a {@link DelegatedExecutorService}.
     * 
     * @param executor the {@code ExecutorService} to wrap
     * @throws NullPointerException if the executor service is {@code null}
     */
    public static ExecutorService unconfigurableExecutorService(ExecutorService executor) {
        if (executor == null) { throw new NullPointerException(); }
        return new DelegatedExecutorService(executor);
    }
    
    /**
     * Creates a context thread factory.
     */
    public static ThreadFactory contextThreadFactory() {
        return new ContextThreadFactory();
    }
    
    /**
     * Wraps the passed callable in a {@link PrivilegedCallable}.
     *
     * @param job the callable to wrap
     * @throws NullPointerException if the job is {@code null}
     */
    public static <T> Callable<T> privilegedCallable(Callable<T> job) {
        if (job == null) { throw new NullPointerException(); }
        return new PrivilegedCallable<T>(job);
    }
    
    /**
     * Wraps the passed {@code ScheduledExecutorService} in a {@link DelegatedScheduledExecutorService}.
     * 
     * @param executor the {@code ScheduledExecutorService} to wrap
     * @throws NullPointerException if the executor service is {@code null}
     */
    public static ScheduledExecutorService unconfigurableScheduledExecutorService(ScheduledExecutorService executor) {
        if (executor == null) { throw new NullPointerException(); }
        return new DelegatedScheduledExecutorService(executor);
    }
    
    /**
     * Creates a new single thread {@code ScheduledExecutorService} with a specific thread factory.
     * 
     * @param threadFactory the factory to use
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory) {
        return new DelegatedScheduledExecutorService(new ScheduledThreadPoolExecutor(1, threadFactory));
    }
    
    /**
     * Returns a fixed-size {@link ExecutorService} with a specific thread factory.
     * 
     * @param nThreads the number of threads in the pool
     * @param threadFactory the factory to use
     */
    public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    }
    
    /**
     * Returns a cached {@link ExecutorService} with a specific thread factory.
     * 
     * @param threadFactory the factory to use
     */
    public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
    
    /**
     * Returns a {@link ScheduledExecutorService} with a specific thread factory.
     * 
     * @param corePoolSize the number of threads to keep in the pool, even if they are idle
     * @param threadFactory the factory to use
     */
    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory) {
        return new ScheduledThreadPoolExecutor(corePoolSize, threadFactory);
    }
    
    /**
     * Returns a single thread {@link ExecutorService} with a specific thread factory.
     * 
     * @param threadFactory the factory to use
     */
    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return new FinalizableDelegatedExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory));
    }
    
    /**
     * Creates a {@code Callable} wrapping a {@code Runnable}.
     * 
     * @throws NullPointerException if the job is {@code null}
     */
    public static Callable<Object> callable(Runnable job) {
        if (job == null) { throw new NullPointerException(); }
        return new RunnableCallable<Object>(job, null);
    }
    
    /**
     * Creates a {@code Callable} from the passed privileged action.
     * 
     * @param job the privileged action to be run
     * @throws NullPointerException if the action is {@code null}
     */
    public static Callable<Object> callable(PrivilegedAction<?> job) {
        if (job == null) { throw new NullPointerException(); }
        return new PrivilegedActionCallable(job);
    }
    
    /**
     * Creates a {@code Callable} from the passed privileged exception action.
     * 
     * @param pet the action to use
     * @throws NullPointerException if the action is {@code null}
     */
    public static Callable<Object> callable(PrivilegedExceptionAction<?> pet) {
        if (pet == null) { throw new NullPointerException(); }
        return new PrivilegedExceptionCallable(pet);
    }
}
