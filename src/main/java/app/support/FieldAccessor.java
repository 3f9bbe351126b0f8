/*
 * Abstract strategy for reading, writing and clearing list fields located by a raw offset into a
 * target object, with two shared instances built on different subclasses.
 */
package app.support;

import java.util.List;

/**
 * Operations on list-valued fields of an object, addressed by offset.
 */
public abstract class FieldAccessor {
    public static final FieldAccessor safeAccessor = new RepeatedFieldMerger(null);

    public static final FieldAccessor unsafeAccessor = new MutableListStrategy(null);

    public FieldAccessor(AccessMarker marker) {}

    public abstract List getList(Object target, long offset);

    public abstract void putObject(Object target, Object value, long offset);

    public abstract void clearField(Object target, long offset);
}
