/*
 * Configures BaseBottomDialog with the confirm layout at 90% width. Returning null from both
 * animator hooks gives the dialog no custom show or hide animation.
 */
package app.support;

import android.animation.AnimatorSet;
import android.view.View;

import com.huawei.jncell.jndcgj.R;

import kotlin.jvm.functions.Function0;

/**
 * Confirmation dialog of the lock setup (dialog_confirm_lock_screen): OK runs callback and
 * closes. Subclasses bring their own layout and buttons.
 */
public class PasswordDialogFragment extends BaseBottomDialog {
    public Function0 callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_lock_screen;
    }

    @Override
    public void bindViews(View view) {
        // btn_oke must exist in the layout, or findViewById returns null and setOnClickListener
        // throws.
        view.findViewById(R.id.btn_oke).setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke();
            }
            // The dialog closes even when no callback was set.
            dismiss();
        });
    }

    @Override
    public float getWidthRatio() {
        return 0.9f;
    }

    @Override
    public AnimatorSet createShowAnimator() {
        return null;
    }

    @Override
    public AnimatorSet createHideAnimator() {
        return null;
    }
}
