/*
 * Manages the error and helper captions shown under a TextInputLayout. Captions are numbered 0 for
 * none, 1 for error and 2 for helper. captionDisplayed holds the caption now visible and
 * captionToShow the one wanted. Caption views go into a horizontal LinearLayout created on first
 * use, with an inner FrameLayout holding indices 0 and 1. indicatorCount tracks how many views are
 * added, so the row hides when the last one is removed. Every move between captions goes through
 * switchCaption, either as a fade-and-slide animation or as an immediate visibility change.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.List;

public final class CaptionController {
    /**
     * Goes up in addCaptionView and down in removeCaptionView; when it reaches zero the row is
     * hidden.
     */
    public int indicatorCount;
    /**
     * The caption switch animation currently set up, if any; cancelCaptionAnimator stops it.
     */
    public Animator captionAnimator;
    public ColorStateList errorTextColor;
    public Typeface typeface;
    public FrameLayout captionFrame;
    public LinearLayout captionLayout;
    public TextView errorView;
    public CharSequence errorText;
    public boolean errorEnabled;
    public int captionDisplayed;
    public ColorStateList helperTextColor;
    public TextView helperView;
    public CharSequence captionDescription;
    public boolean helperEnabled;
    public int captionToShow;
    public CharSequence helperText;
    public int errorAppearance;
    public int helperAppearance;
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * Distance in pixels that an incoming caption slides down before it settles at its resting
     * position.
     */
    public final float captionTranslationY;

    public CaptionController(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = (float) context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Indices 0 and 1 come out of the inner frame and the others out of the row, which mirrors
     * addCaptionView. When the count drops to 0 the row is set GONE. If the row was never created,
     * nothing happens and the count is left unchanged.
     */
    public void removeCaptionView(TextView textView, int i) {
        LinearLayout linearLayout = this.captionLayout;
        if (linearLayout != null) {
            if ((i == 0 || i == 1) && this.captionFrame != null) {
                this.captionFrame.removeView(textView);
            } else {
                linearLayout.removeView(textView);
            }
            int i2 = this.indicatorCount - 1;
            this.indicatorCount = i2;
            if (i2 == 0) {
                linearLayout.setVisibility(8);
            }
        }
    }

    public final int resolvePadding(boolean z, int i, int i2) {
        // With a large font scale the dimension resource i is read; otherwise the fallback i2 is
        // returned unchanged.
        return z ? this.context.getResources().getDimensionPixelSize(i) : i2;
    }

    public boolean isErrorShown() {
        // This needs the error to be the wanted caption, not necessarily the visible one, with a
        // view and non-empty text.
        return this.captionToShow == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }

    /**
     * Adds animators only for a view that exists, is enabled, and is either the outgoing caption
     * i2 or the incoming caption i3. The incoming caption fades to alpha 1 over 167 ms and slides
     * from -captionTranslationY to 0 over 217 ms; the outgoing caption only fades to 0.
     */
    public final void addCaptionAnimators(List<Animator> list, boolean z, TextView textView, int i, int i2, int i3) {
        float f2;
        if (textView != null && z && (i == i3 || i == i2)) {
            boolean z2 = i3 == i;
            if (z2) {
                f2 = 1.0f;
            } else {
                f2 = 0.0f;
            }
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, f2);
            ofFloat.setDuration(167L);
            ofFloat.setInterpolator(MathUtils3.LINEAR_INTERPOLATOR);
            list.add(ofFloat);
            if (z2) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                ofFloat2.setDuration(217L);
                ofFloat2.setInterpolator(MathUtils3.FAST_OUT_SLOW_IN_INTERPOLATOR);
                list.add(ofFloat2);
            }
        }
    }

    public void addCaptionView(TextView textView, int i) {
        // Both containers are built together on the first add, so this setup runs once.
        if (this.captionLayout == null && this.captionFrame == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.captionLayout = linearLayout;
            linearLayout.setOrientation(0);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the full width of the
            // layout.
            this.textInputLayout.addView(this.captionLayout, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            // Zero width with weight 1 lets the frame take whatever space the other views in the
            // row leave over.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionLayout.addView(this.captionFrame, layoutParams);
            // Padding is taken from the EditText, so it is applied here only once an EditText
            // exists.
            if (this.textInputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }
        if (i == 0 || i == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(textView, layoutParams2);
        }
        // Adding any caption makes the row visible again, even if removeCaptionView had hidden it.
        this.captionLayout.setVisibility(0);
        this.indicatorCount++;
    }

    public void updateIndicatorPadding() {
        if (this.captionLayout != null && this.textInputLayout.getEditText() != null) {
            EditText editText = this.textInputLayout.getEditText();
            // At a large font scale fixed dimensions replace the start, top and end padding taken
            // from the EditText; bottom padding is always 0.
            boolean isLargeFontScale = AttributeReader.isLargeFontScale(this.context);
            ViewCompat.setPaddingRelative(this.captionLayout,
                    resolvePadding(isLargeFontScale, com.huawei.jncell.jndcgj.R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingStart(editText)),
                    resolvePadding(isLargeFontScale, com.huawei.jncell.jndcgj.R.dimen.material_helper_text_font_1_3_padding_top, this.context.getResources().getDimensionPixelSize(com.huawei.jncell.jndcgj.R.dimen.material_helper_text_default_padding_top)),
                    resolvePadding(isLargeFontScale, com.huawei.jncell.jndcgj.R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingEnd(editText)), 0);
        }
    }

    public void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final TextView getCaptionView(int i) {
        if (i == 1) {
            return this.errorView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperView;
    }

    public int getErrorTextCurrentColor() {
        TextView errorView = this.errorView;
        if (errorView != null) {
            return errorView.getCurrentTextColor();
        }
        // Returns -1 when no error view has been created yet.
        return -1;
    }

    public void clearError() {
        this.errorText = null;
        cancelCaptionAnimator();
        // The wanted caption changes only while the error is the visible one. It falls back to the
        // helper when the helper is enabled and has text, and otherwise to 0.
        if (this.captionDisplayed == 1) {
            if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }
        // The error view is compared against empty text, so an error view that still shows text
        // counts as a change.
        switchCaption(this.captionDisplayed, this.captionToShow, shouldAnimate(this.errorView, ""));
    }

    public final boolean shouldAnimate(TextView textView, CharSequence charSequence) {
        // Animating needs the layout to be laid out and enabled, plus one of: a change of caption,
        // a missing view, or view text that differs from charSequence.
        return ViewCompat.isLaidOut(this.textInputLayout) && this.textInputLayout.isEnabled() && (this.captionToShow != this.captionDisplayed || textView == null || !TextUtils.equals(textView.getText(), charSequence));
    }

    public final void switchCaption(final int i, final int i2, boolean z) {
        // Switching to the caption already shown does nothing, and the layout calls at the end are
        // skipped as well.
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            // Helper and error animators go into one set and play together. captionDisplayed is
            // not set in this branch; the listener receives both indices and both views.
            addCaptionAnimators(arrayList, this.helperEnabled, this.helperView, 2, i, i2);
            addCaptionAnimators(arrayList, this.errorEnabled, this.errorView, 1, i, i2);
            AnimatorSets.playTogether(animatorSet, arrayList);
            final TextView captionView = getCaptionView(i);
            final TextView captionView2 = getCaptionView(i2);
            animatorSet.addListener(new CaptionAnimatorListener(this, i2, captionView, i, captionView2));
            animatorSet.start();
        } else if (i != i2) {
            // Without animation the target view becomes visible at full alpha. The old caption
            // turns INVISIBLE, so it keeps its space, and an outgoing error view also has its text
            // cleared.
            if (i2 != 0) {
                TextView shownView = getCaptionView(i2);
                if (shownView != null) {
                    shownView.setVisibility(0);
                    shownView.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView hiddenView = getCaptionView(i);
                if (hiddenView != null) {
                    hiddenView.setVisibility(4);
                    if (i == 1) {
                        hiddenView.setText(null);
                    }
                }
            }
            this.captionDisplayed = i2;
        }
        // These three layout calls run after both paths, and the animate flag is passed to z.
        this.textInputLayout.v();
        this.textInputLayout.z(z, false);
        this.textInputLayout.E();
    }
}
