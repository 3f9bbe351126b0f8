/*
 * PopupWindow created from a ShadowActivity that accepts view clicks as a listener but takes no
 * action on them.
 */
package app.support;

import android.view.View;
import android.widget.PopupWindow;

import com.tencent.shadow.core.runtime.ShadowActivity;

public class ShadowPopupWindow extends PopupWindow implements View.OnClickListener {
    public ShadowPopupWindow(ShadowActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {

    }
}
