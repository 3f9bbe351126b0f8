/*
 * After the default node setup, marks the accessibility node as labelled by the wrapped layout's
 * edit text, so services read that field as the view's label. When no edit text is attached, the
 * node keeps only the default info.
 */
package app.support;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public class LabeledByAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CaptionController inputLayout;

    public LabeledByAccessibilityDelegate(CaptionController textInputLayout) {
        super();
        this.inputLayout = textInputLayout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view,
                                                  AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.inputLayout.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
