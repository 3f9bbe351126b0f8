/*
 * A List marked with RandomAccess that also offers slice, which returns another list of this type
 * for an index.
 */
package app.support;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList slice(int index);
}
