/*
 * Declares the data-binding class for the main duplicate-category layout. It keeps the toolbar
 * include, a banner view, the outer mainLayout, and TextViews named for audio, doc, image, other
 * and video duplicates. The static inflate and bind delegate to ViewDataBinding with the default
 * component and cast the result, so the layout must resolve to a subclass such as
 * ActivityDupicateMainBindingImpl.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityDupicateMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioDupContainer;

  @NonNull
  public final View mainDupBanner;

  @NonNull
  public final TextView mainDupDocDupContainer;

  @NonNull
  public final TextView mainDupImageDupContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mainDupOtherDupContainer;

  @NonNull
  public final TextView mainDupVideoDupContainer;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Parameter order is fixed by the subclass's call, which passes mapped views by slot;
   * audioDupContainer, for example, arrives from slot 14.
   */
  public ActivityDupicateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actDupicateTxtTotalSize, LinearLayout mainLayout,
      LayoutToolbarBinding toolbar, LinearLayout itemSgOpLnInfornameBoosters,
      ImageView mainDupAudioDupAudio, TextView audioDupContainer, ImageView mainDupAudioDupDoc,
      LinearLayout mainDupAudioDupInforName, ImageView mainDupAudioDupOtherFile, View mainDupBanner,
      TextView mainDupDocDupContainer, LinearLayout mainDupDocsDupInforName, ImageView mainDupImage,
      TextView mainDupImageDupContainer, LinearLayout mainDupInfornameImage,
      ImageView mainDupInfornameVideo, LinearLayout mainDupLayoutPadding,
      TextView mainDupOtherDupContainer, LinearLayout mainDupOtherFileDupInforName,
      TextView mainDupVideoDupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.audioDupContainer = audioDupContainer;
    this.mainDupBanner = mainDupBanner;
    this.mainDupDocDupContainer = mainDupDocDupContainer;
    this.mainDupImageDupContainer = mainDupImageDupContainer;
    this.mainDupOtherDupContainer = mainDupOtherDupContainer;
    this.mainDupVideoDupContainer = mainDupVideoDupContainer;
  }

  @NonNull
  public static ActivityDupicateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot.
    return (ActivityDupicateMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dupicate_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDupicateMainBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout; the cast assumes the lookup returns
    // this layout's binding type.
    return (ActivityDupicateMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dupicate_main);
  }
}
