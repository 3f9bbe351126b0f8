/*
 * Customizes the accessibility node info a view reports, with behavior chosen by the kind given at
 * construction. Kind 1 treats the owner as a material date picker calendar and sets a hint for the
 * day/year selection toggle. Every other kind clears the collection info after the default setup.
 */
package app.support;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.huawei.jncell.jndcgj.R;

public class AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Object owner;
    public final int kind;

    public AccessibilityDelegate(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {

        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // For kind 1 the owner must be a MaterialCalendar, otherwise this cast throws
                // ClassCastException.
                com.google.android.material.datepicker.MaterialCalendar fragment = ((com.google.android.material.datepicker.MaterialCalendar) owner);
                // Visibility 0 is View.VISIBLE, so while the day frame shows, the hint offers
                // switching to year selection; otherwise it offers day selection.
                info.setHintText(fragment.dayFrame.getVisibility() == 0
                        ? fragment.getString(R.string.mtrl_picker_toggle_to_year_selection)
                        : fragment.getString(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                return;
        }
    }
}
