/*
 * Closed range of Comparable values, read through its start and inclusive end.
 */
package app.strings;

public interface ClosedComparableRange {
    
    Comparable getEndInclusive();
    
    Comparable getStart();
}
