/*
 * Dialog for moving items to the private album, built from a fixed layout with ok and cancel
 * LinearLayouts. Both buttons get a DialogClickListener4, with flag 0 for ok and flag 1 for
 * cancel. It supplies no show or hide animator and a width ratio of 1.0 to the base class. onStart
 * centers the window, sets its background color through StringFormatter and sets the soft input
 * mode.
 */
package app.support;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;


import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class PrivateAlbumMoveDialog extends PasswordDialogFragment {

    public static final int defaultValue = 0;
    public LinearLayout okButton;
    public LinearLayout cancelButton;
    public Function0 listener;
    public Map cache7 = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_move_private_album;
    }

    @Override
    public void bindViews(View view) {
        // A null view leaves both buttons null, so no click listeners get attached.
        this.okButton = view != null ? (LinearLayout) view.findViewById(R.id.btn_oke) : null;
        this.cancelButton = view != null ? (LinearLayout) view.findViewById(R.id.btn_cancel) : null;

        LinearLayout okButton = this.okButton;
        if (okButton != null) {
            okButton.setOnClickListener(new DialogClickListener4(this, 0));
        }

        LinearLayout cancelButton = this.cancelButton;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DialogClickListener4(this, 1));
        }
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public AnimatorSet createShowAnimator() {
        return null;
    }

    @Override
    public AnimatorSet createHideAnimator() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache7.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes = null;
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // 0x11 is Gravity.CENTER; it is written into the window's current attributes object.
            attributes.gravity = 0x11;
        }
        dialog = getDialog();
        if (dialog != null) {
            Window win = dialog.getWindow();
            if (win != null) {
                // Every step re-reads getDialog and getWindow and skips itself when either is
                // null.
                StringFormatter.setWindowBackgroundColor(0, win);
            }
        }
        dialog = getDialog();
        if (dialog != null) {
            Window win2 = dialog.getWindow();
            if (win2 != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard to be shown
                // when the window gets focus.
                win2.setSoftInputMode(5);
            }
        }
    }

    @Override
    public void clearCache() {
        this.cache7.clear();
    }
}
