/*
 * Submenu builder that passes item-change notifications upward. After updating itself, it also
 * tells its parent menu, so the parent refreshes whenever this child's items change.
 */
package app.support;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class ChildSubMenuBuilder extends SubMenuBuilder {
    public ChildSubMenuBuilder(Context context, SubMenuMenuBuilder subMenuMenuBuilder, MenuItemImpl menuItem) {
        super(context, subMenuMenuBuilder, menuItem);
    }

    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
