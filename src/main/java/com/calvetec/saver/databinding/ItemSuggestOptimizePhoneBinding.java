/*
 * Binds the item_suggest_optimize_phone layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up twenty required children by id in a fixed order. bind throws on
 * the first child it cannot find; otherwise it builds the binding with the root cast to
 * LinearLayout. Only the root, four TextViewCustomBold buttons and four RelativeLayout rows become
 * fields, and the other looked-up views pass through the constructor without being stored.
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

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class ItemSuggestOptimizePhoneBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustomBold buttonBoost;

  @NonNull
  public final TextViewCustomBold buttonCoolDown;

  @NonNull
  public final TextViewCustomBold buttonCpuJunkFile;

  @NonNull
  public final TextViewCustomBold buttonOptimize;

  @NonNull
  public final RelativeLayout phoneBoosterLayout;

  @NonNull
  public final RelativeLayout phoneCoolDownLayout;

  @NonNull
  public final RelativeLayout phoneJunkFilesLayout;

  @NonNull
  public final RelativeLayout phoneOptimizeLayout;

  /**
   * Field names do not follow the ids for every view: buttonOptimize is fed from itemSgOpOptimize,
   * and the four phone*Layout fields come from the itemSgOpRlt* views. Arguments not assigned
   * below are accepted but not kept, so the binding holds no reference to them.
   */
  public ItemSuggestOptimizePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomBold buttonBoost, @NonNull TextViewCustomBold buttonCoolDown,
      @NonNull TextViewCustomBold buttonCpuJunkFile, @NonNull LinearLayout itemSgOpDesCoolDown,
      @NonNull LinearLayout itemSgOpDesJunkFile, @NonNull TextViewCustomMedium itemSgOpDescibePowerSave,
      @NonNull ImageView itemSgOpImgCpuCooler, @NonNull ImageView itemSgOpImgCpuJunkFile,
      @NonNull ImageView itemSgOpImgPhoneBooster, @NonNull ImageView itemSgOpImgPowerSaving,
      @NonNull LinearLayout itemSgOpLnInfornameBoosters, @NonNull LinearLayout itemSgOpLnOptimize,
      @NonNull TextViewCustomBold itemSgOpOptimize, @NonNull RelativeLayout itemSgOpRltPhoneBooster,
      @NonNull RelativeLayout itemSgOpRltPhoneCoolDown,
      @NonNull RelativeLayout itemSgOpRltPhoneJunkFiles,
      @NonNull RelativeLayout itemSgOpRltPhoneOptimize, @NonNull TextView itemSgOpTitlePhoneOptimize,
      @NonNull TextViewCustomBold itemSgOpTxtTitleBooster,
      @NonNull TextViewCustomBold itemSgOpTxtTitlePowerSave) {
    this.rootView = rootView;
    this.buttonBoost = buttonBoost;
    this.buttonCoolDown = buttonCoolDown;
    this.buttonCpuJunkFile = buttonCpuJunkFile;
    // The optimize button comes from the itemSgOpOptimize id, not from an id starting with button
    // like the other three.
    this.buttonOptimize = itemSgOpOptimize;
    this.phoneBoosterLayout = itemSgOpRltPhoneBooster;
    this.phoneCoolDownLayout = itemSgOpRltPhoneCoolDown;
    this.phoneJunkFilesLayout = itemSgOpRltPhoneJunkFiles;
    this.phoneOptimizeLayout = itemSgOpRltPhoneOptimize;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemSuggestOptimizePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the tree is detached and the root's
    // layout_ attributes are not resolved against any container; the caller adds getRoot() to a
    // parent itself.
    return bind(inflater.inflate(R.layout.item_suggest_optimize_phone, null, false));
  }

  @NonNull
  public static ItemSuggestOptimizePhoneBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, and the code after the block turns that into the error message; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      // id is set before each lookup and the lookups run in a fixed order, so when several views
      // are missing only the first one in this order is reported.
      id = R.id.itemSgOp_ButtonBoost;
      // findChildViewById searches beneath rootView and returns null when the id is absent; its
      // generic result is cast on assignment, so a view of another class under this id raises
      // ClassCastException instead of the missing-view error.
      TextViewCustomBold buttonBoost = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoost == null) {
        break missingId;
      }

      id = R.id.itemSgOpButtonCoolDown;
      TextViewCustomBold buttonCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_buttonCpuJunkFile;
      TextViewCustomBold buttonCpuJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonCpuJunkFile == null) {
        break missingId;
      }

      id = R.id.itemSgOp_des_cool_down;
      LinearLayout itemSgOpDesCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_des_junkFile;
      LinearLayout itemSgOpDesJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesJunkFile == null) {
        break missingId;
      }

      id = R.id.itemSgOp_descibe_powerSave;
      TextViewCustomMedium itemSgOpDescibePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDescibePowerSave == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpu_cooler;
      ImageView itemSgOpImgCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuCooler == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpuJunkFile;
      ImageView itemSgOpImgCpuJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuJunkFile == null) {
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

      // This TextViewCustomBold becomes the buttonOptimize field.
      id = R.id.itemSgOpOptimize;
      TextViewCustomBold itemSgOpOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpOptimize == null) {
        break missingId;
      }

      // The four itemSgOpRlt* rows found from here on become phoneBoosterLayout,
      // phoneCoolDownLayout, phoneJunkFilesLayout and phoneOptimizeLayout, in that order.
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

      id = R.id.itemSgOp_rlt_phoneJunkFiles;
      RelativeLayout itemSgOpRltPhoneJunkFiles = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneJunkFiles == null) {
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
      TextViewCustomBold itemSgOpTxtTitleBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitleBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titlePowerSave;
      TextViewCustomBold itemSgOpTxtTitlePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitlePowerSave == null) {
        break missingId;
      }

      // All twenty child lookups succeeded; this cast is the only check on the root's type.
      return new ItemSuggestOptimizePhoneBinding((LinearLayout) rootView, buttonBoost, buttonCoolDown,
          buttonCpuJunkFile, itemSgOpDesCoolDown, itemSgOpDesJunkFile, itemSgOpDescibePowerSave,
          itemSgOpImgCpuCooler, itemSgOpImgCpuJunkFile, itemSgOpImgPhoneBooster, itemSgOpImgPowerSaving,
          itemSgOpLnInfornameBoosters, itemSgOpLnOptimize, itemSgOpOptimize, itemSgOpRltPhoneBooster,
          itemSgOpRltPhoneCoolDown, itemSgOpRltPhoneJunkFiles, itemSgOpRltPhoneOptimize,
          itemSgOpTitlePhoneOptimize, itemSgOpTxtTitleBooster, itemSgOpTxtTitlePowerSave);
    }
    // Reached only through a break; for example, if itemSgOp_des_cool_down is the first absent
    // view, id still holds it and getResourceName yields a name of the form
    // package:id/itemSgOp_des_cool_down.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler for that type also catches a mismatch between
    // the layout and this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
