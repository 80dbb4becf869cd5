/*
 * Iterates a long arithmetic progression from start toward end by step, with end included.
 */
package app.strings;

import base.UpdateRepository;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends UpdateRepository {
    
    public final long step;
    
    public final long end;
    
    public boolean hasNext;
    
    public long next;
    
    public LongRangeIterator(final long start, final long end, final long step) {
        super(0);
        this.step = step;
        this.end = end;
        // A positive step needs start <= end, and any other step needs start >= end. For example,
        // (3, 3, 1) is nonempty and yields 3 once.
        boolean z = step > 0 ? start <= end : start >= end;
        this.hasNext = z;
        // An empty progression starts at its end
        this.next = z ? start : end;
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
    
    @Override
    public final long nextLong() {
        long l = next;
        // Returns end once with hasNext cleared, and any later call throws. For example, (10, 4,
        // -3) yields 10, 7, 4.
        if (l == end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = (next + step);
        }
        return l;
    }
}
