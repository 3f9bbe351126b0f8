/*
 * Bottom dialog asking to confirm deleting a private album, shown full width from the
 * dialog_delete_private_album layout. bindViews finds the OK and cancel rows and gives both a
 * DialogClickListener on this dialog, tagged 0 for OK and 1 for cancel, so one listener class
 * tells the two buttons apart. onStart then adjusts the dialog window.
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

public final class DeletePrivateAlbumDialog extends BaseBottomDialog {
    public static final int STABLE = 0;
    public Function0 dismissAction;
    /**
     * Emptied by onDestroyView and clearCache; nothing else shown here reads or writes it.
     */
    public Map viewCache;
    public LinearLayout cancelButton;
    public LinearLayout okButton;
    public DeletePrivateAlbumDialog() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_private_album;
    }
    @Override
    public AnimatorSet createShowAnimator() {
        // Neither animator hook supplies an AnimatorSet; both return null.
        return null;
    }
    @Override
    public AnimatorSet createHideAnimator() {
        return null;
    }

    @Override
    public void bindViews(View view) {
        // A null view leaves both buttons null, and the null checks below then attach no
        // listeners.
        this.okButton = view != null ? (LinearLayout) view.findViewById(R.id.btn_oke) : null;
        this.cancelButton = view != null ? (LinearLayout) view.findViewById(R.id.btn_cancel) : null;
        LinearLayout linearLayout = this.okButton;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new DialogClickListener(this, 0));
        }
        LinearLayout linearLayout2 = this.cancelButton;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new DialogClickListener(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
    /**
     * Each step fetches the dialog and its window again and silently skips when either is null.
     * Gravity 17 is Gravity.CENTER, and soft input mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE.
     */
    @Override
    public void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes = null;
        if (!(dialog == null || (window2 = dialog.getWindow()) == null)) {
            attributes = window2.getAttributes();
        }
        if (attributes != null) {
            attributes.gravity = 17;
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            StringFormatter.setWindowBackgroundColor(0, window);
        }
        Dialog dialog3 = getDialog();
        Window window3 = dialog3 != null ? dialog3.getWindow() : null;
        if (window3 != null) {
            window3.setSoftInputMode(5);
        }
    }
    @Override
    public void clearCache() {
        this.viewCache.clear();
    }
}
