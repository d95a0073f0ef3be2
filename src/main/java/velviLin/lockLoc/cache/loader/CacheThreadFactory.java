/*
 * Creates threads named by a decoded base name followed by a counter starting at 1, so each thread
 * from one factory gets its own number.
 */
package velviLin.lockLoc.cache.loader;

import stringcodec.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class CacheThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement keeps numbers unique when threads are requested concurrently.
     */
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        final String ThreadName  = StringDecoder.decodeKeyFirst((byte) -127, new byte[]{}, new byte[]{});
        return new Thread(r, ThreadName + threadCounter.getAndIncrement());
    }
}
