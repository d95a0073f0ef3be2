/*
 * Wraps a sink so that each write, flush and close runs between guard.enter and guard.exit, with
 * IOExceptions passed through guard.newTimeoutException. exit receives true on success and false
 * when anything is thrown. Large writes are split at segment boundaries so that each piece gets
 * its own timed window.
 */
package fentaZo.taCall.io;

import strings.StringDecoder;

import java.io.IOException;

class TimeoutSink implements Sink {
    final Sink delegate;
    final TimeoutGuard guard;

    TimeoutSink(TimeoutGuard guard, Sink delegate) {
        this.guard = guard;
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        long toWrite;
        Util.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            Segment head = source.head;
            long accumulated = 0;
            // Write in chunks of at most 64 KiB, each under its own timeout.
            while (true) {
                // Whole segments are summed until 65536 is reached or byteCount is covered. With
                // full 8192-byte segments, eight of them reach 65536, so the chunk is 65536 bytes.
                // A 3000-byte request stops at 3000.
                if (accumulated >= 65536) {
                    toWrite = accumulated;
                    break;
                }
                accumulated += (long) (head.limit - head.pos);
                // Capping at byteCount keeps the final chunk from including bytes past the
                // requested count.
                if (accumulated >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
                head = head.next;
            }
            this.guard.enter();
            try {
                try {
                    this.delegate.write(source, toWrite);
                } catch (IOException e) {
                    // The wrapping happens inside the outer try, so the outer catch still calls
                    // exit(false) before the wrapped exception escapes.
                    throw this.guard.newTimeoutException(e);
                }
            } catch (Throwable th) {
                this.guard.exit(false);
                throw th;
            }
            byteCount -= toWrite;
            this.guard.exit(true);
        }
    }

    @Override
    public void flush() throws IOException {
        this.guard.enter();
        try {
            try {
                this.delegate.flush();
            } catch (IOException e) {
                throw this.guard.newTimeoutException(e);
            }
        } catch (Throwable th) {
            this.guard.exit(false);
            throw th;
        }
        this.guard.exit(true);
    }

    @Override
    public void close() throws IOException {
        this.guard.enter();
        try {
            try {
                this.delegate.close();
            } catch (IOException e) {
                throw this.guard.newTimeoutException(e);
            }
        } catch (Throwable th) {
            this.guard.exit(false);
            throw th;
        }
        this.guard.exit(true);
    }

    @Override
    public Timeout timeout() {
        return this.guard;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 110, new byte[]{}) + this.delegate + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 110);
    }
}
