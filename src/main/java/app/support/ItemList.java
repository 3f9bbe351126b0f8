/*
 * Extends the raw List with four abstract methods that implementers must supply.
 */
package app.support;

import java.util.List;

public interface ItemList extends List {
    void register(ByteSequence appComponentFactory);

    Object getItem(int index);

    ItemList asReadOnly();

    List getSnapshot();
}
