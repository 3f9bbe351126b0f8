/*
 * Centered, full-width dialog that shows a threat count between two localized strings and wires
 * two buttons to one listener class. bindViews looks up the buttons and the text view, builds the
 * message once from threatCount, and attaches listeners tagged 0 and 1. onStart then adjusts the
 * dialog window each time the dialog starts. threatCount must be set before bindViews runs, since
 * the text is not rebuilt afterwards. viewCache is emptied both when the view is destroyed and on
 * clearCache.
 */
package app.support;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class BackSecurityDialog extends BaseBottomDialog {

    public Map viewCache;
    public LinearLayout yesButton;
    public LinearLayout continueButton;
    /**
     * Defaults to 0; a null value is printed as "null" by the string concatenation in bindViews.
     */
    public Integer threatCount = 0;
    public Function0 callback;

    public BackSecurityDialog() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_security;
    }

    @Override
    public void bindViews(View view) {
        // A null view leaves every view field null, so each later step is guarded and the method
        // then changes nothing visible.
        this.yesButton = view != null ? (LinearLayout) view.findViewById(R.id.btn_yes) : null;
        this.continueButton = view != null ? (LinearLayout) view.findViewById(R.id.btn_countinue) : null;
        TextView edtContent = view != null ? (TextView) view.findViewById(R.id.edt_input_content) : null;
        if (edtContent != null) {
            String threatLabel = "";
            Context ctx = getContext();
            if (ctx != null) {
                Resources r = ctx.getResources();
                // The Locale goes to Resources.getString(int, Object...) as a format argument, so
                // it only shows up if the string resource holds a format specifier.
                String s = r != null ? r.getString(R.string.tip_content_threats, Locale.getDefault()) : null;
                threatLabel = s != null ? s : "";
            }
            Integer count = this.threatCount;
            String suffix = "";
            Context ctx2 = getContext();
            if (ctx2 != null) {
                Resources r2 = ctx2.getResources();
                String s2 = r2 != null ? r2.getString(R.string.tip_content_threats_suffix, Locale.getDefault()) : null;
                suffix = s2 != null ? s2 : "";
            }
            // Joins the parts with single spaces: label L, count 3 and suffix S give "L 3 S"; with
            // no context both parts are empty and the text is " 3 ".
            edtContent.setText(threatLabel + " " + count + " " + suffix);
        }
        if (this.yesButton != null) {
            // The second argument tells the shared listener class which button fired: 0 for yes, 1
            // for continue.
            this.yesButton.setOnClickListener(new BackSecurityClickListener(this, 0));
        }
        if (this.continueButton != null) {
            this.continueButton.setOnClickListener(new BackSecurityClickListener(this, 1));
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
            // 17 is Gravity.CENTER, so the dialog sits in the middle of the screen.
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
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the soft keyboard whenever
                // the window gains focus.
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
