/*
 * Holds an id and a list; the list is stored as given, not copied, so outside changes show
 * through.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
    public final String itemId;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedItemList(String itemId, List exposureItems) {
        this.itemId = itemId;
        this.items = exposureItems;
    }
}
