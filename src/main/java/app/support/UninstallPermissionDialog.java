/*
 * Centered, full-width dialog that shows a permission message with appCount inserted and wires two
 * buttons to one listener class. bindViews builds the text once, so appCount must be set before it
 * runs. onStart adjusts the dialog window on each start. viewCache is emptied on view destruction
 * and on clearCache.
 */
package app.support;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class UninstallPermissionDialog extends BaseBottomDialog {

    public Map viewCache;
    public LinearLayout close;
    public LinearLayout allow;
    public TextView inputContent;
    public int appCount;
    public Function0 callback;

    public UninstallPermissionDialog() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_per_uninstall;
    }

    @Override
    public void bindViews(View view) {
        // close is taken from btn_oke and allow from btn_cancel; a null view leaves all three
        // fields null.
        this.close = view != null ? (LinearLayout) view.findViewById(R.id.btn_oke) : null;
        this.allow = view != null ? (LinearLayout) view.findViewById(R.id.btn_cancel) : null;
        this.inputContent = view != null ? (TextView) view.findViewById(R.id.input_content) : null;
        String message = null;
        Context ctx = getContext();
        if (ctx != null) {
            // With no context, message stays null and the text view is given null.
            String tmpl = ctx.getString(R.string.permission_uninstall);
            if (tmpl != null) {
                String str = "format(format, *args)";
                Object[] args = {appCount};
                // Passes appCount as the single argument, the argument count 1, the template and a
                // fixed label to StringBuilders.formatAndCheck; its result becomes the message.
                message = StringBuilders.formatAndCheck(args, 1, tmpl, str);
            }
        }
        if (this.inputContent != null) {
            this.inputContent.setText(message);
        }
        if (this.close != null) {
            // 0 marks the close button and 1 the allow button for the shared listener.
            this.close.setOnClickListener(new DialogClickListener3(this, 0));
        }
        if (this.allow != null) {
            this.allow.setOnClickListener(new DialogClickListener3(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // 17 is Gravity.CENTER.
            attributes.gravity = 17;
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
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which requests the soft keyboard when the
                // window gets focus.
                window3.setSoftInputMode(5);
            }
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
    public void clearCache() {
        this.viewCache.clear();
    }
}
