/*
 * Wraps the junk-clean animation layout as a ViewBinding. inflate() builds the view tree from
 * R.layout.layout_animation_junk_clean and passes it to bind(). bind() looks up each required
 * child by id in a fixed order, wraps the header include in its own binding, and then builds the
 * binding around the ConstraintLayout root. bind() stops at the first child it cannot find and
 * throws a NullPointerException naming that id, so a returned binding means every listed view was
 * present. Callers reach the tree through getRoot().
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.base.AppIconSpiralViewDefault;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnimationJunkCleanBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind() casts its argument to ConstraintLayout only at the final
     * return, so a root of another type passes every lookup and then fails with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Receives the root and each child bind() resolved, in lookup order, with the header already
     * wrapped in its binding type. The root given here is the object getRoot() returns.
     */
    public LayoutAnimationJunkCleanBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseHeaderLayoutOptimizeBinding actActJunkFileHeader,
            @NonNull ImageView imageAnimJunkFile,
            @NonNull AppIconSpiralViewDefault junkCleanAppIconSpiral,
            @NonNull ImageView junkCleanAroundFan1, @NonNull ImageView junkCleanAroundFan2,
            @NonNull ImageView junkCleanAroundFan3,
            @NonNull TextViewCustomBold junkCleanNoticeLoad,
            @NonNull TextView junkCleanRollingMemory,
            @NonNull TextViewCustomBold junkCleanRollingMemoryDigit,
            @NonNull ConstraintLayout layoutAnimFrameMain,
            @NonNull ConstraintLayout layoutAnimFrameSecond,
            @NonNull TextView layoutDesAnimJunkFile,
            @NonNull LinearLayout resultScreenAnimDoneJunkFile) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new tree detached. The caller must add
        // getRoot() to a container itself, and the root's layout_ attributes are not applied
        // against any parent.
        return bind(inflater.inflate(R.layout.layout_animation_junk_clean, null, false));
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding bind(@NonNull View rootView) {
        // Set before each lookup. After a break it still holds the id that was not found, and the
        // code after the block turns that id into the error message.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, while success returns from
        // inside. Control therefore reaches the throw only when a view is missing.
        missingId: {
            id = R.id.actActJunkFile_header;
            View actActJunkFileHeader = ViewBindings.findChildViewById(rootView, id);
            if (actActJunkFileHeader == null) {
                break missingId;
            }
            // The header is an included layout, so its view is handed to the header binding type's
            // own bind() rather than passed on as a plain View.
            BaseHeaderLayoutOptimizeBinding binding_actActJunkFileHeader = BaseHeaderLayoutOptimizeBinding.bind(actActJunkFileHeader);

            id = R.id.image_animJunkFile;
            ImageView imageAnimJunkFile = ViewBindings.findChildViewById(rootView, id);
            if (imageAnimJunkFile == null) {
                break missingId;
            }

            id = R.id.junkClean_appIconSpiral;
            AppIconSpiralViewDefault junkCleanAppIconSpiral = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanAppIconSpiral == null) {
                break missingId;
            }

            id = R.id.junkClean_aroundFan1;
            ImageView junkCleanAroundFan1 = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanAroundFan1 == null) {
                break missingId;
            }

            id = R.id.junkClean_aroundFan2;
            ImageView junkCleanAroundFan2 = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanAroundFan2 == null) {
                break missingId;
            }

            id = R.id.junkClean_aroundFan3;
            ImageView junkCleanAroundFan3 = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanAroundFan3 == null) {
                break missingId;
            }

            id = R.id.junkClean_noticeLoad;
            TextViewCustomBold junkCleanNoticeLoad = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanNoticeLoad == null) {
                break missingId;
            }

            id = R.id.junkClean_rollingMemory;
            TextView junkCleanRollingMemory = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanRollingMemory == null) {
                break missingId;
            }

            id = R.id.junkClean_rollingMemoryDigit;
            TextViewCustomBold junkCleanRollingMemoryDigit = ViewBindings.findChildViewById(rootView, id);
            if (junkCleanRollingMemoryDigit == null) {
                break missingId;
            }

            id = R.id.layoutAnim_frameMain;
            ConstraintLayout layoutAnimFrameMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnimFrameMain == null) {
                break missingId;
            }

            id = R.id.layoutAnim_frameSecond;
            ConstraintLayout layoutAnimFrameSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnimFrameSecond == null) {
                break missingId;
            }

            id = R.id.layout_desAnimJunkFile;
            TextView layoutDesAnimJunkFile = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesAnimJunkFile == null) {
                break missingId;
            }

            id = R.id.resultScreen_AnimDoneJunkFile;
            LinearLayout resultScreenAnimDoneJunkFile = ViewBindings.findChildViewById(rootView, id);
            if (resultScreenAnimDoneJunkFile == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here, after all thirteen lookups have passed.
            return new LayoutAnimationJunkCleanBinding((ConstraintLayout) rootView,
                    binding_actActJunkFileHeader, imageAnimJunkFile, junkCleanAppIconSpiral,
                    junkCleanAroundFan1, junkCleanAroundFan2, junkCleanAroundFan3, junkCleanNoticeLoad,
                    junkCleanRollingMemory, junkCleanRollingMemoryDigit, layoutAnimFrameMain,
                    layoutAnimFrameSecond, layoutDesAnimJunkFile, resultScreenAnimDoneJunkFile);
        }
        // getResourceName returns the package:type/entry form. If image_animJunkFile were absent
        // but the header present, id would still hold R.id.image_animJunkFile and the message
        // would end in id/image_animJunkFile. Lookups run top to bottom, so only the first missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
