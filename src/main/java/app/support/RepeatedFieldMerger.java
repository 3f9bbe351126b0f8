/*
 * Handles repeated list fields stored at raw field offsets inside message objects, reading and
 * writing them through UnsafeAccess. getList makes sure the field holds a mutable list, replacing
 * an immutable one with a larger copy. putObject merges the second message's list into the first,
 * and clearField marks the stored list immutable.
 */
package app.support;

import java.util.List;

public final class RepeatedFieldMerger extends FabAnimationListener {
    public RepeatedFieldMerger(SchemaToken token) {
        super(null);
    }

    public static RandomAccessList getProtoList(Object message, long offset) {
        return (RandomAccessList) UnsafeAccess.getObject(message, offset);
    }

    @Override
    public void clearField(Object message, long offset) {
        RandomAccessList list = getProtoList(message, offset);
        ((ProtoListBase)list).isMutable = false;
    }

    @Override
    public void putObject(Object message, Object message2, long offset) {
        RandomAccessList list = getProtoList(message, offset);
        List otherList = getProtoList(message2, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // When both lists have elements, an immutable target is first copied with room for both;
        // for example, 3 and 4 elements give a copy sized 7 before the append.
        if (size > 0 && otherSize > 0) {
            if (!((ProtoListBase)list).isMutable) {
                list = list.slice(otherSize + size);
            }

            list.addAll(otherList);
        }

        // If the target was empty, the other message's list object itself is stored, so both
        // messages then refer to the same list.
        List merged = size > 0 ? list : otherList;
        UnsafeAccess.accessor.putObject(message, offset, merged);
    }

    @Override
    public List getList(Object message, long offset) {
        RandomAccessList list = getProtoList(message, offset);
        if (!((ProtoListBase)list).isMutable) {
            int size = list.size();
            // Immutable lists are replaced by a mutable copy with room to grow
            list = list.slice(size == 0 ? 10 : size * 2);
            // Writing the copy back means later calls get this mutable list; for example, 6
            // elements get capacity 12 and an empty list gets 10.
            UnsafeAccess.accessor.putObject(message, offset, list);
        }

        return list;
    }
}
