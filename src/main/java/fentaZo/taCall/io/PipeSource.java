/*
 * Reading end of a pipe. It takes bytes from the pipe's shared buffer and blocks until data is
 * present or the pipe's sourceClosed flag is set. Every check and change happens while holding the
 * buffer's monitor. notifyAll wakes other waiters after a read and after close.
 */
package fentaZo.taCall.io;

import strings.StringDecoder;

import java.io.IOException;

final class PipeSource implements Source {
    final Pipe pipe;
    final Timeout timeout = new Timeout();

    PipeSource(Pipe pipe) {
        this.pipe = pipe;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read;
        synchronized (this.pipe.buffer) {
            if (!this.pipe.sinkClosed) {
                while (true) {
                    if (this.pipe.buffer.size() != 0) {
                        read = this.pipe.buffer.read(sink, byteCount);
                        // Reading frees space in the buffer, so every thread waiting on it is
                        // woken to recheck its own condition.
                        this.pipe.buffer.notifyAll();
                        break;
                    } else if (this.pipe.sourceClosed) {
                        read = -1;
                        break;
                    } else {
                        // An empty buffer with sourceClosed unset waits here, then loops to
                        // recheck both conditions after each wake-up.
                        this.timeout.waitOn(this.pipe.buffer);
                    }
                }
            } else {
                throw new IllegalStateException(StringDecoder.decodeKeyFirst((byte) -125, new byte[]{}, new byte[]{}));
            }
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.pipe.buffer) {
            // Once set, any later read on this source throws IllegalStateException instead of
            // returning data.
            this.pipe.sinkClosed = true;
            this.pipe.buffer.notifyAll();
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }
}
