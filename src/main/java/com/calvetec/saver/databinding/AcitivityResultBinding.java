/*
 * Data binding base for the result screen layout, holding typed references to its views and to the
 * included header and suggestion layouts. The generated implementation maps the inflated view tree
 * into these fields, and inflate and bind are the entry points that create or attach a binding.
 * All fields are final and set once in the constructor, so a binding belongs to one inflated view
 * tree.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class AcitivityResultBinding extends ViewDataBinding {
        public final ImageView animateDone;

        public final ConstraintLayout rootLayout;

        public final RelativeLayout bgFeatureLayout;

        public final ConstraintLayout optimizeDoneLayout;

        /**
         * Binding of the included header layout; the implementation forwards invalidation,
         * pending-binding checks and the lifecycle owner to it.
         */
        public final BaseHeaderLayoutBinding headerLayout;

        public final ImageView imvOptimized;

        public final ConstraintLayout textAfterLayout;

        public final LinearLayout describeAppLayout;

        /**
         * Binding for the suggestion item, built by the implementation from that item's root view;
         * null when that view is absent.
         */
        public final ItemSuggestOptimizePhoneBinding suggestOptimizeItem;

        public final LinearLayout contentLayout;

        /**
         * Typed as a plain View, so any view type may sit in the ad slot.
         */
        public final View nativeAdContainer;

        public final TextViewCustomBold suggestButton;

        public final TextViewCustomMedium suggestDescription;

        public final CardView suggestFunctionCard;

        public final ImageView suggestIcon;

        public final TextViewCustomBold suggestTitle;

        public final TextViewCustomBold descriptionText;

        public final TextViewCustomBold secondDescriptionText;

        public final TextView title;

        /**
         * The view arguments come in the order the implementation reads them from its bindings
         * array; changing this order requires matching changes there.
         */
        public AcitivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animateDone, ConstraintLayout rootLayout, RelativeLayout bgFeatureLayout, ConstraintLayout optimizeDoneLayout, BaseHeaderLayoutBinding headerLayout, ImageView imvOptimized, ConstraintLayout textAfterLayout, LinearLayout describeAppLayout, ItemSuggestOptimizePhoneBinding suggestOptimizeItem, LinearLayout contentLayout, View nativeAdContainer, NestedScrollView srcDetailInfor, TextViewCustomBold suggestButton, TextViewCustomMedium suggestDescription, CardView suggestFunctionCard, ImageView suggestIcon, TextViewCustomBold suggestTitle, TextViewCustomBold descriptionText, TextViewCustomBold secondDescriptionText, TextView title) {
                super(_bindingComponent, _root, _localFieldCount);
                this.animateDone = animateDone;
                this.rootLayout = rootLayout;
                this.bgFeatureLayout = bgFeatureLayout;
                this.optimizeDoneLayout = optimizeDoneLayout;
                this.headerLayout = headerLayout;
                this.imvOptimized = imvOptimized;
                this.textAfterLayout = textAfterLayout;
                this.describeAppLayout = describeAppLayout;
                this.suggestOptimizeItem = suggestOptimizeItem;
                this.contentLayout = contentLayout;
                this.nativeAdContainer = nativeAdContainer;
                this.suggestButton = suggestButton;
                this.suggestDescription = suggestDescription;
                this.suggestFunctionCard = suggestFunctionCard;
                this.suggestIcon = suggestIcon;
                this.suggestTitle = suggestTitle;
                this.descriptionText = descriptionText;
                this.secondDescriptionText = secondDescriptionText;
                this.title = title;
        }

        public static AcitivityResultBinding inflate(LayoutInflater inflater) {
                // Inflates the layout without a parent and without attaching it, so the caller
                // must add the root view to a container.
                return (AcitivityResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acitivity_result, null, false, DataBindingUtil.getDefaultComponent());
        }

        public static AcitivityResultBinding bind(View view) {
                // Wraps a view already inflated from this layout; the layout id selects which
                // generated binding class is created for it.
                return (AcitivityResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.acitivity_result);
        }
}
