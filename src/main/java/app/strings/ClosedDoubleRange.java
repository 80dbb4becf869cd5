/*
 * Fixed closed range from 0.6 to 0.99 inclusive, with both bounds returned as boxed Double values.
 */
package app.strings;

public final class ClosedDoubleRange implements ClosedComparableRange {
    
    @Override
    public boolean equals(Object object) {
        // Every instance has the same bounds, so any two ClosedDoubleRange objects are equal.
        boolean equal = false;
        if ( object instanceof ClosedDoubleRange ) {
            equal = true;
        }
        return equal;
    }
    
    @Override
    public Comparable getEndInclusive() {
        return 0.99;
    }
    
    @Override
    public Comparable getStart() {
        return 0.6;
    }
    
    @Override
    public int hashCode() {
        // Computes 31 * hash(0.6) + hash(0.99); every instance gives this same number, which keeps
        // it consistent with equals.
        int h = Double.valueOf(0.6)
                .hashCode();
        return Double.valueOf(0.99)
                .hashCode()
                + h * 31;
    }
    
    @Override
    public String toString() {
        return "0.6..0.99";
    }
}
