/*
 * Single-method callback receiving a ChipGroup and the int location of a checked chip.
 */
package app.support;

import com.google.android.material.chip.ChipGroup;

/**
 * 选择标签时用户回调
 */
public interface ChipSelectionListener {
    void onChipChecked(ChipGroup group, int location);
}
