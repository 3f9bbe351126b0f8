/*
 * Sets up a TextInputLayout's end icon as a checkable password "eye" toggle. initialize() sets the
 * icon drawable, content description, visibility and click handler, registers the helper's
 * listeners with the layout, and masks the attached EditText when its input type matches one of
 * four values. hasPasswordTransformation reports whether the attached text is currently masked.
 */
package app.support;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.jncell.jndcgj.R;

public class PasswordToggleHelper extends IconWrapper {
    /**
     * Each listener is built with a reference back to this helper.
     */
    public final TextWatcher passwordWatcher = new EndIconTextWatcher(this, 1);
    public final EditTextListener stateListener = new TextInputEndIconListener(this, 2);
    public final EndIconListener layoutChangeListener = new EndIconChangeHandler(this, 2);

    public PasswordToggleHelper(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
    }

    /**
     * Returns false when no EditText is attached; otherwise returns true only if its
     * transformation method is a PasswordTransformationMethod.
     */
    public static boolean hasPasswordTransformation(PasswordToggleHelper passwordToggleHelper) {
        EditText editText = ((IconWrapper) passwordToggleHelper).textInputLayout.getEditText();
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public void initialize() {
        TextInputLayout textInputLayout = super.textInputLayout;
        int i = this.customEndIcon;
        // A customEndIcon of 0 means none was set, so the default eye drawable is used.
        textInputLayout.setEndIconDrawable(i == 0 ? R.drawable.design_password_eye : i);
        TextInputLayout textInputLayout2 = super.textInputLayout;
        textInputLayout2.setEndIconContentDescription(textInputLayout2.getResources().getText(R.string.password_toggle_content_description));
        super.textInputLayout.setEndIconVisible(true);
        super.textInputLayout.setEndIconCheckable(true);
        super.textInputLayout.setEndIconOnClickListener(new EndIconClickListener(this, 6));
        // stateListener is passed to the layout's a method, and layoutChangeListener is added to
        // its b_13 collection.
        super.textInputLayout.a(this.stateListener);
        super.textInputLayout.b_13.add(this.layoutChangeListener);
        EditText editText = super.textInputLayout.getEditText();
        // Hide the text initially for password input types.
        boolean isPasswordInput = false;
        // The whole input type value is compared, so only these four exact values cause masking; a
        // null EditText is skipped.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            isPasswordInput = true;
        }
        if (isPasswordInput) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
