/*
 * Removal and size for SegmentList windows, expressed relative to the window's own start.
 */
package app.support;

import java.util.AbstractList;

public abstract class RemovableList extends AbstractList implements MutableMarker {
    // Every concrete subclass is a SegmentList.
    @Override
    public final Object remove(int index) {
        SegmentList list = (SegmentList) this;
        list.checkMutable();
        // The index is checked against the window length, then shifted by offset into the backing
        // storage. For example, offset 5 and index 2 remove element 7.
        IndexChecks.INSTANCE.checkElementIndex(index, list.length);
        return list.removeAt(list.offset + index);
    }

    @Override
    public final int size() {
        return ((SegmentList) this).length;
    }
}
