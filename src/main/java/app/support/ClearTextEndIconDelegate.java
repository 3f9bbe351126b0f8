/*
 * Drives a clear-text end icon on a TextInputLayout. initialize installs the cancel drawable, its
 * content description, the click handler and the listeners, and builds the animators that show and
 * hide the icon. initialize must run before animateClearIcon, because animateClearIcon uses
 * inAnimator and outAnimator, which stay null until then. The static hasEditTextContent test gives
 * the helper listener classes a rule for showing the icon: only when the edit text exists, has
 * content, and either it or the icon has focus.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.jncell.jndcgj.R;

public class ClearTextEndIconDelegate extends IconWrapper {

    public final TextWatcher textWatcher = new InputWatcher(this, 1);
    public final View.OnFocusChangeListener focusListener = new FocusChangeHandler(this, 0);
    /**
     * Registered in initialize through addOnEditTextAttachedListener.
     */
    public final EditTextAttachedListener endIconListener = new TextInputEndIconListener(this, 0);
    /**
     * Added in initialize to the layout's endIconChangedListeners list.
     */
    public final EndIconChangedListener editTextAttachListener = new EndIconChangeHandler(this, 0);
    /**
     * Plays a 0.8→1.0 scale over 150 ms together with a 0→1 fade over 100 ms to show the icon;
     * null until initialize runs.
     */
    public AnimatorSet inAnimator;
    /**
     * A 1→0 fade over 100 ms that hides the icon; null until initialize runs.
     */
    public ValueAnimator outAnimator;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }

    /**
     * Needs a non-null edit text, focus on it or on the end icon view, and at least one character.
     * A focused but empty field gives false.
     */
    public static boolean hasEditTextContent(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        EditText editText = clearTextEndIconDelegate.textInputLayout.getEditText();
        return editText != null && (editText.hasFocus() || clearTextEndIconDelegate.endIconView.hasFocus()) && editText.getText().length() > 0;
    }

    @Override
    public void initialize() {
        // A customEndIcon of 0 means no custom drawable was supplied, so the default cancel
        // drawable is used.
        this.textInputLayout.setEndIconDrawable(this.customEndIcon == 0 ? R.drawable.mtrl_ic_cancel : this.customEndIcon);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.clear_text_end_icon_content_description));
        this.textInputLayout.setEndIconCheckable(false);
        this.textInputLayout.setEndIconOnClickListener(new ViewClickListener(this, 4));
        this.textInputLayout.addOnEditTextAttachedListener(this.endIconListener);
        TextInputLayout textInputLayout2 = this.textInputLayout;
        EndIconChangedListener endIconChangedListener = this.editTextAttachListener;
        textInputLayout2.endIconChangedListeners.add(endIconChangedListener);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(MotionInterpolators.SCALE);
        ofFloat.setDuration(150L);
        ofFloat.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        ValueAnimator createFadeAnimator = createFadeAnimator(0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        this.inAnimator = animatorSet;
        animatorSet.playTogether(ofFloat, createFadeAnimator);
        this.inAnimator.addListener(new AnimatorEndHandler(this, 0));
        ValueAnimator createFadeAnimator2 = createFadeAnimator(1.0f, 0.0f);
        this.outAnimator = createFadeAnimator2;
        createFadeAnimator2.addListener(new AnimatorEndHandler(this, 1));
    }

    @Override
    public void onSuffixVisibilityChanged(boolean z) {
        // With no suffix text, suffix visibility changes do not animate the icon.
        if (this.textInputLayout.getSuffixText() == null) {
            return;
        }
        animateClearIcon(z);
    }

    /**
     * z2 is true when the icon's current visibility already matches the request. In that case the
     * animator is started and then ended at once, so the icon jumps to its final values. For
     * example, showing an already visible icon runs inAnimator straight to its end.
     */
    public final void animateClearIcon(boolean z) {
        boolean z2 = this.textInputLayout.isEndIconVisible() == z;
        // A show request while inAnimator is already running matches neither branch, so the
        // running show animation is not restarted.
        if (z && !this.inAnimator.isRunning()) {
            this.outAnimator.cancel();
            this.inAnimator.start();
            if (z2) {
                this.inAnimator.end();
                return;
            }
            return;
        }
        if (!z) {
            this.inAnimator.cancel();
            this.outAnimator.start();
            if (z2) {
                this.outAnimator.end();
            }
        }
    }

    /**
     * Every fade uses the FADE interpolator, a 100 ms duration and an update handler with id 0;
     * the varargs become the animated float values.
     */
    public final ValueAnimator createFadeAnimator(float... fArr) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(fArr);
        ofFloat.setInterpolator(MotionInterpolators.FADE);
        ofFloat.setDuration(100L);
        ofFloat.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        return ofFloat;
    }
}
