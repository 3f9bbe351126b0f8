/*
 * Menu builder whose addSubMenu adds the item, creates a ChildSubMenuBuilder with this builder as
 * parent and the new item as owner, and links it to the item before returning it.
 */
package app.support;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class SubMenuMenuBuilder extends MenuBuilder {
    @Override // androidx.appcompat.view.menu.MenuBuilder, android.view.Menu
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        ChildSubMenuBuilder subMenu = new ChildSubMenuBuilder(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }

    public SubMenuMenuBuilder(Context context) {
        super(context);
    }
}
