/*
 * Range described by a comparable start and an inclusive end.
 */
package app.support;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
