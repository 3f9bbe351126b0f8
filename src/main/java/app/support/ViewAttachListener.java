/*
 * Keeps an AccessibilityHelper in step with its view's window: attaching calls refresh, and
 * detaching unregisters the helper's touch-exploration listener from the accessibility manager.
 */
package app.support;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final AccessibilityHelper helper;

    @Override
    public void onViewDetachedFromWindow(View view) {
        AccessibilityHelper helper = this.helper;
        AccessibilityManager accessibilityManager = helper.accessibilityManager;
        // Skipped when the helper has no AccessibilityManager, so in that case detaching does
        // nothing.
        if (accessibilityManager != null) {
            AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, helper.touchExplorationListener);
        }
    }

    public ViewAttachListener(AccessibilityHelper accessibilityHelper) {
        this.helper = accessibilityHelper;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.helper.refresh();
    }
}
