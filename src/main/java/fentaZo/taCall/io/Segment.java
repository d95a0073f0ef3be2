/*
 * Fixed 8192-byte chunk of a buffer, linked into a circular doubly linked list through next and
 * prev. Its readable bytes lie in data from pos up to limit. Several segments may reference one
 * array. sharedCopy marks the source as shared and returns a non-owner view; only owners accept
 * appended bytes, and a shared owner cannot shift its bytes left. split, compact and writeTo move
 * bytes between neighbouring segments, and compact returns the emptied segment to SegmentPool.
 */
package fentaZo.taCall.io;

import javax.annotation.Nullable;

final class Segment {

    static final int SHARE_MINIMUM = 1024;
    static final int SIZE = 8192;
    final byte[] data;

    Segment next;
    /**
     * Only an owning segment can receive bytes through writeTo or be the target of compact.
     */
    boolean owner;
    Segment prev;
    int pos;
    int limit;
    /**
     * True once another segment references this array; from then on its consumed prefix cannot be
     * reclaimed by shifting bytes to index 0.
     */
    boolean shared;

    Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    final Segment unsharedCopy() {
        return new Segment((byte[]) this.data.clone(), this.pos, this.limit, false, true);
    }

    @Nullable
    public final Segment pop() {
        // A segment whose next is itself is alone in the ring, so it returns null rather than
        // itself.
        Segment result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    public final Segment split(int byteCount) {
        Segment prefix;
        if (byteCount <= 0 || byteCount > this.limit - this.pos) {
            throw new IllegalArgumentException();
        }
        // Large prefixes share the data array; small ones are copied into a pooled segment.
        if (byteCount >= 1024) {
            prefix = sharedCopy();
        } else {
            prefix = SegmentPool.take();
            System.arraycopy(this.data, this.pos, prefix.data, 0, byteCount);
        }
        // The prefix holds the first byteCount bytes and is linked in just before this segment.
        // For example, splitting 3000 readable bytes at 1000 copies 1000 bytes into a pooled
        // segment and leaves 2000 here.
        prefix.limit = prefix.pos + byteCount;
        this.pos += byteCount;
        this.prev.push(prefix);
        return prefix;
    }

    public final void compact() {
        Segment segment = this.prev;
        if (segment == this) {
            throw new IllegalStateException();
        } else if (segment.owner) {
            int byteCount = this.limit - this.pos;
            // Free room in the previous segment is its tail space plus, if unshared, its consumed
            // prefix, which writeTo can reclaim by shifting. For example, with prev limit 6000 and
            // pos 2000, 8192-6000+2000 = 4192 bytes can merge.
            if (byteCount <= 8192 - segment.limit + (segment.shared ? 0 : segment.pos)) {
                writeTo(segment, byteCount);
                pop();
                SegmentPool.recycle(this);
            }
        }
    }

    public final void writeTo(Segment sink, int byteCount) {
        if (sink.owner) {
            int sinkLimit = sink.limit;
            if (sinkLimit + byteCount > 8192) {
                if (!sink.shared) {
                    int sinkPos = sink.pos;
                    // Shifting to index 0 is done only when the unread bytes plus the incoming
                    // ones fit in 8192; otherwise the write is rejected.
                    if ((sinkLimit + byteCount) - sinkPos <= 8192) {
                        byte[] sinkData = sink.data;
                        System.arraycopy(sinkData, sinkPos, sinkData, 0, sinkLimit - sinkPos);
                        sink.limit -= sink.pos;
                        sink.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalArgumentException();
    }

    final Segment sharedCopy() {
        this.shared = true;
        // The copy neither owns the array nor may be written to, and the original is flagged
        // shared so it stops shifting its bytes.
        return new Segment(this.data, this.pos, this.limit, true, false);
    }
}
