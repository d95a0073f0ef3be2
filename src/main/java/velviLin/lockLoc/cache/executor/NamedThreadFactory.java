package velviLin.lockLoc.cache.executor;

import strings.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for creating threads whose names consist of a fixed prefix
 * with an incrementing number appended.
 */
class NamedThreadFactory implements ThreadFactory {
    
    /** Atomic counter for generating unique thread numbers */
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    
    /**
     * Creates a new thread with a sequentially numbered name.
     *
     * @param job the runnable to be executed by the new thread
     * @return a new thread with an assigned name
     */
    @Override 
    public Thread newThread(Runnable job) {
        return new Thread(job, StringDecoder.decode((byte) -75,
                new byte[]{},
                new byte[]{}) + threadCounter.getAndIncrement());
    }
}
