/*
 * Shows a delete confirmation bottom dialog built from the dialog_delete layout, with OK and
 * cancel buttons and a checkbox. bindViews looks up the views and attaches a
 * DontRemindClickListener to each button, using index 0 for OK and 1 for cancel. onStart then
 * adjusts the dialog window's gravity, background and soft input mode. The pendingActions map is
 * emptied both when the view is destroyed and when clearCache runs.
 */
package app.support;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmDialog extends BaseBottomDialog {
    public static final int DEFAULT_STATE = 0;
    public Function0 callback;
    public AppCompatCheckBox doneRemindCheckBox;
    public TextViewCustomBold okButton;
    public TextViewCustomBold cancelButton;
    public Map pendingActions = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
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
    public float getWidthRatio() {
        // A ratio of 1.0 is requested for the dialog width.
        return 1.0F;
    }

    @Override
    public void bindViews(View view) {
        // A null root view leaves all three fields null. Each listener is attached only if its
        // button was found.
        okButton = view != null ? (TextViewCustomBold) view.findViewById(R.id.btn_oke) : null;
        cancelButton = view != null ? (TextViewCustomBold) view.findViewById(R.id.btn_cancel) : null;
        doneRemindCheckBox = view != null ? (AppCompatCheckBox) view.findViewById(R.id.cb_checkDoneRemind) : null;
        if (okButton != null) {
            okButton.setOnClickListener(new DontRemindClickListener(this, 0));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DontRemindClickListener(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.pendingActions.clear();
    }

    @Override
    public void onStart() {
        // Each window step fetches the dialog and its window again and checks both for null, so a
        // missing dialog or window only skips that step.
        WindowManager.LayoutParams layoutParams = null;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                layoutParams = window.getAttributes();
            }
        }
        if (layoutParams != null) {
            layoutParams.gravity = 17;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                StringFormatter.setWindowBackgroundColor(0, window2);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                window3.setSoftInputMode(5);
            }
        }
    }

    @Override
    public void clearCache() {
        this.pendingActions.clear();
    }
}
