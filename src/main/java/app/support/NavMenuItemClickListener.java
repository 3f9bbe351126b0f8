/*
 * Handles clicks on navigation menu item views by running the item's action through the
 * presenter's menu. If the item is checkable and its action ran, the item is checked and the menu
 * view refreshed.
 */
package app.support;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuItemView;

public class NavMenuItemClickListener implements View.OnClickListener {
   public final RecyclerAdapterHolder presenter;

   public NavMenuItemClickListener(RecyclerAdapterHolder presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onClick(View view) {
      NavigationMenuItemView itemView = (NavigationMenuItemView)view;
      // Updates stay suspended while the action runs and the check state changes, then resume
      // before the single refresh below.
      this.presenter.setUpdateSuspended(true);
      MenuItemImpl itemData = itemView.getItemData();
      boolean performed = this.presenter.menu.performItemAction(itemData, this.presenter, 0);
      boolean checkStateChanged = false;
      if (itemData != null) {
         if (itemData.isCheckable()) {
            if (performed) {
               this.presenter.itemSelector.setCheckedItem(itemData);
               checkStateChanged = true;
            }
         }
      }

      this.presenter.setUpdateSuspended(false);
      if (checkStateChanged) {
         this.presenter.updateMenuView(false);
      }

   }
}
