/*
 * Declares a group of items with a header animation and an expanded state.
 */
package app.support;

import java.util.List;

public interface ItemGroup2 {
    List getItems();

    BaseAnimation getHeader();

    boolean isExpanded();
}
