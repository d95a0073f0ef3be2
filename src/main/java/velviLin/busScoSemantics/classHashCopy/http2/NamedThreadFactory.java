/*
 * Names each thread with a prefix and a counter and gives it a fixed priority. The prefix holds a
 * pool number shared by every factory in the class, and the counter is kept per factory. For
 * example, the second factory created gets pool number 2 in its prefix, and its threads end in 1,
 * 2, 3 in creation order. Threads join the thread group of whoever built the factory and are
 * always made non-daemon.
 */
package velviLin.busScoSemantics.classHashCopy.http2;

import stringcodec.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so each factory created in the class gets a distinct pool number.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        private ThreadGroup group;
        private AtomicInteger threadNumber = new AtomicInteger(1);
        private String namePrefix;
        private int priority;

        public NamedThreadFactory(int priority) {
            this.priority = priority;
            // The group is captured once, in the constructor, not when each thread is made.
            group = Thread.currentThread().getThreadGroup();

            namePrefix = StringDecoder.decodeText((byte)0xd0,new byte[]{},new byte[]{})
                    + poolNumber.getAndIncrement() + StringDecoder.adType(new byte[]{},(byte)0xd0,new byte[]{});
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r, namePrefix
                    + threadNumber.getAndIncrement());
            // Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY
            // to MAX_PRIORITY, and it caps the value at the group's maximum priority.
            t.setPriority(priority);
            // A new thread inherits daemon status from the thread that creates it, so it is reset
            // here.
            if (t.isDaemon())
                t.setDaemon(false);
            return t;
        }
    }
