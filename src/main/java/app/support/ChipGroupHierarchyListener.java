/*
 * Keeps a chip group's selection bookkeeping in step with its children. Each Chip added directly
 * to the group gets a view id if it has none, is registered by id in the group's selection helper,
 * and gets an internal checked-change listener. Removing the chip undoes all three. Other
 * children, and events from any other parent, skip the bookkeeping. Every add or remove event is
 * then passed on to delegateListener when one is set.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Objects;

public class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;
    /** Optional listener that receives every hierarchy change after the chip bookkeeping. */
    public ViewGroup.OnHierarchyChangeListener delegateListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup, FontAsset fontAsset) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            // -1 is View.NO_ID; the chip needs a real id because the helper's chipById map and
            // checkedIds are keyed by it.
            if (child.getId() == -1) {
                child.setId(ViewCompat.generateViewId());
            }
            ChipSelectionHelper selectionHelper = this.chipGroup.a_5;
            Chip chip = (Chip) child;
            selectionHelper.chipById.put(chip.getId(), chip);
            // A chip that is already checked when added is recorded as checked at once, so the
            // helper's selection includes it from the start.
            if (chip.isChecked()) {
                selectionHelper.checkChip(chip);
            }
            chip.setInternalOnCheckedChangeListener(new CheckedChangeListener2(selectionHelper, 1));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (parent == this.chipGroup && (child instanceof Chip)) {
            ChipSelectionHelper selectionHelper = this.chipGroup.a_5;
            ChipDelegate chipDelegate = (Chip) child;
            Objects.requireNonNull(selectionHelper);
            // The listener is cleared before the id entries are dropped, so the removed chip stops
            // reporting checked changes to this group's helper.
            chipDelegate.setInternalOnCheckedChangeListener(null);
            selectionHelper.chipById.remove(Integer.valueOf(chipDelegate.getId()));
            selectionHelper.checkedIds.remove(chipDelegate.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
