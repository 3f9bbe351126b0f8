/*
 * Keeps the connect button in a dialog in step with an input field, giving it a blue background
 * when the text is non-empty and a gray one when it is empty. onTextChanged and afterTextChanged
 * run the same check on each edit, so the background is set twice; beforeTextChanged only checks
 * its argument. Nothing changes when the fragment has no activity, or when the dialog view or the
 * button is missing.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

// Switches the connect button background depending on whether the input is empty
public final class ConnectButtonTextWatcher implements TextWatcher {
    public final ConnectDialogFragment fragment;
    public final View dialogView;

    public ConnectButtonTextWatcher(ConnectDialogFragment fragment, View dialogView) {
        this.fragment = fragment;
        this.dialogView = dialogView;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Throws before any lookup if the platform passes a null editable.
        Intrinsics.checkNotNullParameter(editable, "editable");
        FragmentActivity activity = fragment.getActivity();
        // The activity is the context used to load the drawables, so a detached fragment leaves
        // the button as it is.
        if (activity == null) {
            return;
        }
        View view = dialogView;
        // Example: typing "a" into an empty field gives length 1 and the blue background; deleting
        // it gives length 0 and gray.
        if (editable.length() > 0) {
            // The button is looked up on every call rather than cached, and a null dialogView
            // skips the lookup.
            TextView textView = view != null ? (TextView) view.findViewById(R.id.dialogAskPer_Connect) : null;
            if (textView != null) {
                textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_conor_button_blue));
                return;
            }
            return;
        }
        TextView textView2 = view != null ? (TextView) view.findViewById(R.id.dialogAskPer_Connect) : null;
        if (textView2 != null) {
            textView2.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_dialog_noti_gray));
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        View view = dialogView;
        // Uses the length of the whole current text, not the changed range, so the result matches
        // afterTextChanged.
        if (charSequence.length() > 0) {
            TextView textView = view != null ? (TextView) view.findViewById(R.id.dialogAskPer_Connect) : null;
            if (textView != null) {
                textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_conor_button_blue));
                return;
            }
            return;
        }
        TextView textView2 = view != null ? (TextView) view.findViewById(R.id.dialogAskPer_Connect) : null;
        if (textView2 != null) {
            textView2.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_dialog_noti_gray));
        }
    }
}
