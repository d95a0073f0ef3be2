/*
 * Tracks an optional absolute deadline on the System.nanoTime clock and a separate relative
 * timeout, and lets blocking code check or wait against them. Setters return this so calls can be
 * chained. throwIfReached reports thread interruption or a passed deadline as
 * InterruptedIOException, and waitOn merges both limits into one bounded Object.wait.
 */
package fentaZo.taCall.io;

import strings.StringDecoder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final Timeout NONE = new NoOpTimeout();
    /**
     * deadline only counts while hasDeadline is true; clearDeadline lowers the flag but leaves the
     * old value in place.
     */
    private boolean hasDeadline;
    private long deadline;
    /**
     * Zero means no timeout is set.
     */
    private long timeoutNanos;

    public final Timeout deadline(long duration, TimeUnit unit) {
        if (duration <= 0) {
            throw new IllegalArgumentException(StringDecoder.decodeA((byte) -98, new byte[]{}, new byte[]{}) + duration);
        }
        if (unit == null) {
            throw new IllegalArgumentException(StringDecoder.decodeB(new byte[]{}, (byte) -98, new byte[]{}));
        }
        // The stored deadline is absolute: for 5 seconds it is the current nanoTime plus
        // 5,000,000,000.
        return deadlineNanos(System.nanoTime() + unit.toNanos(duration));
    }

    public void throwIfReached() throws IOException {
        if (Thread.interrupted()) {
            // Thread.interrupted clears the flag, so it is set again to keep the interruption
            // visible to callers after the exception.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(StringDecoder.decodeB(new byte[]{}, (byte) -98, new byte[]{}));
        }
        // Comparing by subtraction keeps the test right even if nanoTime wraps around.
        if (this.hasDeadline && this.deadline - System.nanoTime() <= 0) {
            throw new InterruptedIOException(StringDecoder.decodeA((byte) -98, new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadline;
        }
        throw new IllegalStateException(StringDecoder.decodeA((byte) -98, new byte[]{}, new byte[]{}));
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    public Timeout deadlineNanos(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadline = deadlineNanoTime;
        return this;
    }

    public long getTimeoutNanos() {
        return this.timeoutNanos;
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        // Unlike deadline, zero is accepted here and means no timeout.
        if (timeout < 0) {
            throw new IllegalArgumentException(StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -98) + timeout);
        }
        if (unit == null) {
            throw new IllegalArgumentException(StringDecoder.decodeB(new byte[]{}, (byte) -98, new byte[]{}));
        }
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    // Waits on the monitor until notified or until the timeout or deadline, whichever comes first, elapses.
    public final void waitOn(Object monitor) throws InterruptedIOException {
        try {
            boolean hasDeadline2 = hasDeadline();
            long timeoutNanos2 = getTimeoutNanos();
            // With neither limit set, control drops to the unbounded wait below.
            if (hasDeadline2 || timeoutNanos2 != 0) {
                long elapsedNanos = 0;
                long waitNanos = System.nanoTime();
                if (hasDeadline2 && timeoutNanos2 != 0) {
                    // The shorter limit wins: a 2 s timeout with 500 ms left to the deadline waits
                    // 500 ms.
                    timeoutNanos2 = Math.min(timeoutNanos2, deadlineNanoTime() - waitNanos);
                } else if (hasDeadline2) {
                    timeoutNanos2 = deadlineNanoTime() - waitNanos;
                }
                // A deadline already passed gives zero or less, so no wait happens and
                // elapsedNanos stays 0, which the check below treats as timed out.
                if (timeoutNanos2 > 0) {
                    long ms = timeoutNanos2 / 1000000;
                    // The caller must hold the monitor's lock. The budget is split into
                    // milliseconds and a nanosecond remainder: 1,500,000 ns becomes 1 ms plus
                    // 500,000 ns.
                    monitor.wait(ms, (int) (timeoutNanos2 - (1000000 * ms)));
                    elapsedNanos = System.nanoTime() - waitNanos;
                }
                // Waking before the budget is used up returns normally; using the full budget is
                // reported as a timeout.
                if (elapsedNanos >= timeoutNanos2) {
                    throw new InterruptedIOException(StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) -98));
                }
                return;
            }
            monitor.wait();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the interruption is rethrown as an
            // IOException.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(StringDecoder.decodeB(new byte[]{}, (byte) -98, new byte[]{}));
        }
    }
}
