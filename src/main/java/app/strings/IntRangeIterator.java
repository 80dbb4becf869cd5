/*
 * Iterates an int arithmetic progression from start toward end by step, with end included.
 */
package app.strings;

import base.StringKeyTypeToken;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends StringKeyTypeToken {
    
    public boolean hasNext;
    
    public int next;
    
    public final int step;
    
    public final int end;
    
    public IntRangeIterator(final int nStart, final int nEnd, final int nSte) {
        super(0);
        step = nSte;
        end = nEnd;
        // The range is nonempty when step > 0 and start <= end, or when step <= 0 and start >=
        // end. For example, (5, 1, 1) is empty.
        boolean z = nSte > 0 ? nStart <= nEnd : nStart >= nEnd;
        hasNext = z;
        // An empty progression starts at its end
        next = z ? nStart : nEnd;
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
    
    @Override
    public final int nextInt() {
        int i = next;
        // Reaching end returns it once and clears hasNext; the next call throws. For example, (1,
        // 5, 2) yields 1, 3, 5, then throws.
        if (i == end) {
            if (hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = (next + step);
        }
        return i;
    }
    
}
