/*
 * Fragment screen whose setupData styles the toolbar with the private album title, white text, a
 * white back arrow and a hidden menu, and wires the back arrow and the open button to
 * ToolbarClickListener with kinds 0 and 1. Every step re-reads the binding and skips itself when
 * the binding or a view is null, so a missing binding leaves the screen unstyled rather than
 * failing. The entries map is cleared both by clearCache and when the view is destroyed.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvetec.saver.databinding.ActivityCheckPermissionAlbumBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionAlbumFragment extends BaseBindingFragment<ActivityCheckPermissionAlbumBinding> {
   /**
    * Public constant used as the back arrow's listener kind.
    */
   public static final int DEFAULT_VALUE = 0;
   public Map entries = new LinkedHashMap();

   @Override
   public int getLayoutId() {
      return R.layout.activity_check_permission_album;
   }

   @Override
   public View getToolbar() {
      // Returns null when either the binding or its toolbar is absent.
      ActivityCheckPermissionAlbumBinding binding = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding != null) {
         LayoutToolbarBinding toolbar = binding.toolbar;
         return toolbar != null ? toolbar.getRoot() : null;
      }
      return null;
   }

   @Override
   public void setupData() {
      LayoutToolbarBinding toolbar;
      ImageView imageView;
      LayoutToolbarBinding toolbar2;
      TextView textView;

      ActivityCheckPermissionAlbumBinding binding = (ActivityCheckPermissionAlbumBinding) this.binding;
      TextView textView2 = null;
      // textView stays null when either link is missing, which skips the setText call.
      if (binding != null && (toolbar2 = binding.toolbar) != null) {
         textView = toolbar2.tvToolbar;
      } else {
         textView = null;
      }
      if (textView != null) {
         textView.setText(getResourceString(R.string.title_private_album));
      }
      ActivityCheckPermissionAlbumBinding binding2 = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding2 != null && (toolbar = binding2.toolbar) != null) {
         textView2 = toolbar.tvToolbar;
      }
      if (textView2 != null) {
         // 0 is View.VISIBLE.
         textView2.setVisibility(0);
      }

      ActivityCheckPermissionAlbumBinding binding5 = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding5 != null) {
         LayoutToolbarBinding toolbar5 = binding5.toolbar;
         if (toolbar5 != null) {
            TextView titleView = toolbar5.tvToolbar;
            if (titleView != null) {
               // Resolves the color through requireContext, which throws if the fragment is not
               // attached.
               titleView.setTextColor(ContextCompat.getColor(requireContext(), com.huawei.jncell.jndcgj.R.color.white));
            }
         }
      }

      ActivityCheckPermissionAlbumBinding binding6 = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding6 != null) {
         LayoutToolbarBinding toolbar6 = binding6.toolbar;
         if (toolbar6 != null) {
            ImageView imageView2 = toolbar6.imBackToolbar;
            if (imageView2 != null) {
               imageView2.setImageResource(R.drawable.ic_arrow_back_white);
            }
         }
      }

      // Kind 0 for the back arrow's listener; the open button below uses kind 1.
      int backAction = DEFAULT_VALUE;

      ActivityCheckPermissionAlbumBinding binding7 = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding7 != null) {
         LayoutToolbarBinding toolbar7 = binding7.toolbar;
         if (toolbar7 != null) {
            ImageView imageView3 = toolbar7.imBackToolbar;
            if (imageView3 != null) {
               imageView3.setOnClickListener(new ToolbarClickListener(this, backAction));
            }
         }
      }

      ActivityCheckPermissionAlbumBinding binding8 = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding8 == null || (toolbar = binding8.toolbar) == null) {
         imageView = null;
      } else {
         imageView = toolbar.imBackToolbar;
      }
      if (imageView != null) {
         // Shows the back arrow once its icon and listener are in place.
         imageView.setVisibility(0);
      }
      ActivityCheckPermissionAlbumBinding binding9 = (ActivityCheckPermissionAlbumBinding) this.binding;
      ImageView menuView = null;
      if (binding9 != null) {
         LayoutToolbarBinding toolbar9 = binding9.toolbar;
         if (toolbar9 != null) {
            menuView = toolbar9.idMenuToolbar;
         }
      }
      if (menuView != null) {
         // 8 is View.GONE, so the menu takes no layout space.
         menuView.setVisibility(8);
      }
      ActivityCheckPermissionAlbumBinding binding10 = (ActivityCheckPermissionAlbumBinding) this.binding;
      if (binding10 != null) {
         TextView openButton = binding10.openButton;
         if (openButton != null) {
            // Same listener class as the back arrow, but with kind 1.
            openButton.setOnClickListener(new ToolbarClickListener(this, 1));
         }
      }
   }

   @Override
   public void setupListeners() {
   }

   @Override
   public void setupUi() {
   }

   @Override
   public void clearCache() {
      // Same clearing as onDestroyView, so either path leaves entries empty.
      this.entries.clear();
   }

   @Override
   public void onDestroyView() {
      // Superclass teardown runs first, then the map is emptied.
      super.onDestroyView();
      this.entries.clear();
   }
}
