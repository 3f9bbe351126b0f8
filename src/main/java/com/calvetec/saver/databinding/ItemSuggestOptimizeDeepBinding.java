/*
 * Binds the item_suggest_optimize_deep layout, whose LinearLayout root holds sixteen named
 * children of TextView, ImageView, LinearLayout and RelativeLayout types. bind looks each one up
 * in a fixed order and stops at the first absent id, throwing a NullPointerException with that
 * id's resource name. When all sixteen are found, the constructor stores the root and three
 * TextViews as fields: itemSgOpButtonBoost, itemSgOpButtonCoolDown and itemSgOpOptimize.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemSuggestOptimizeDeepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These three TextViews are the only children exposed as fields; every other child is checked by
   * bind but can be reached only by searching from rootView.
   */
  @NonNull
  public final TextView itemSgOpButtonBoost;

  @NonNull
  public final TextView itemSgOpButtonCoolDown;

  @NonNull
  public final TextView itemSgOpOptimize;

  public ItemSuggestOptimizeDeepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSgOpButtonBoost, @NonNull TextView itemSgOpButtonCoolDown,
      @NonNull LinearLayout itemSgOpDesCoolDown, @NonNull TextView itemSgOpDescibePowerSave,
      @NonNull ImageView itemSgOpImgCpuCooler, @NonNull ImageView itemSgOpImgPhoneBooster,
      @NonNull ImageView itemSgOpImgPowerSaving, @NonNull LinearLayout itemSgOpLnInfornameBoosters,
      @NonNull LinearLayout itemSgOpLnOptimize, @NonNull TextView itemSgOpOptimize,
      @NonNull RelativeLayout itemSgOpRltPhoneBooster,
      @NonNull RelativeLayout itemSgOpRltPhoneCoolDown,
      @NonNull RelativeLayout itemSgOpRltPhoneOptimize,
      @NonNull TextView itemSgOpTitlePhoneOptimize, @NonNull TextView itemSgOpTxtTitleBooster,
      @NonNull TextView itemSgOpTxtTitlePowerSave) {
    // The fields are final and set once, so a binding always refers to the views it was built
    // from.
    this.rootView = rootView;
    this.itemSgOpButtonBoost = itemSgOpButtonBoost;
    this.itemSgOpButtonCoolDown = itemSgOpButtonCoolDown;
    this.itemSgOpOptimize = itemSgOpOptimize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestOptimizeDeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is returned unattached and the caller must add it
    // to a container.
    return bind(inflater.inflate(R.layout.item_suggest_optimize_deep, null, false));
  }

  @NonNull
  public static ItemSuggestOptimizeDeepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; only a run that passes all
    // sixteen checks reaches the return.
    missingId: {
      // Lookups run in this order, so a layout missing both the boost button and any later view
      // reports the boost button.
      id = R.id.itemSgOp_ButtonBoost;
      TextView itemSgOpButtonBoost = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonBoost == null) {
        break missingId;
      }

      id = R.id.itemSgOpButtonCoolDown;
      TextView itemSgOpButtonCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonCoolDown == null) {
        break missingId;
      }

      // Each declared type must match the view in the layout. This child is fetched as a
      // LinearLayout, and a mismatch fails with ClassCastException rather than the missing-id
      // error.
      id = R.id.itemSgOp_des_cool_down;
      LinearLayout itemSgOpDesCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_descibe_powerSave;
      TextView itemSgOpDescibePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDescibePowerSave == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpu_cooler;
      ImageView itemSgOpImgCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuCooler == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_PhoneBooster;
      ImageView itemSgOpImgPhoneBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgPhoneBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_powerSaving;
      ImageView itemSgOpImgPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgPowerSaving == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_inforname_boosters;
      LinearLayout itemSgOpLnInfornameBoosters = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnInfornameBoosters == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_optimize;
      LinearLayout itemSgOpLnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnOptimize == null) {
        break missingId;
      }

      // Example: if only this view is missing, the nine lookups before it succeed, id equals
      // R.id.itemSgOpOptimize at the break, and the exception names it.
      id = R.id.itemSgOpOptimize;
      TextView itemSgOpOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneBooster;
      RelativeLayout itemSgOpRltPhoneBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneCoolDown;
      RelativeLayout itemSgOpRltPhoneCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneOptimize;
      RelativeLayout itemSgOpRltPhoneOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_title_PhoneOptimize;
      TextView itemSgOpTitlePhoneOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTitlePhoneOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titleBooster;
      TextView itemSgOpTxtTitleBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitleBooster == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all sixteen children exist.
      id = R.id.itemSgOp_txt_titlePowerSave;
      TextView itemSgOpTxtTitlePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitlePowerSave == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is not checked above and throws if the root has
      // another type.
      return new ItemSuggestOptimizeDeepBinding((LinearLayout) rootView, itemSgOpButtonBoost,
          itemSgOpButtonCoolDown, itemSgOpDesCoolDown, itemSgOpDescibePowerSave,
          itemSgOpImgCpuCooler, itemSgOpImgPhoneBooster, itemSgOpImgPowerSaving,
          itemSgOpLnInfornameBoosters, itemSgOpLnOptimize, itemSgOpOptimize,
          itemSgOpRltPhoneBooster, itemSgOpRltPhoneCoolDown, itemSgOpRltPhoneOptimize,
          itemSgOpTitlePhoneOptimize, itemSgOpTxtTitleBooster, itemSgOpTxtTitlePowerSave);
    }
    // id holds the value set just before the failed lookup, so the message names the missing child
    // rather than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
