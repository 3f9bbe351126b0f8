/*
 * Keeps the set of checked chip ids for a chip group. checkChip and uncheckChip keep that set in
 * step with each chip's own checked state. checkChip first releases the chip that getCheckedChipId
 * reports. That id is -1 unless singleSelection is on, so releasing only happens in
 * single-selection mode. getCheckedIds rebuilds the checked ids in the group's child order.
 * notifyChipListener forwards the single checked id to the owning ChipGroup's listener.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChipSelectionHelper {
  /**
   * Maps a chip's view id to its delegate. checkChip looks up the currently checked chip here so
   * it can uncheck it.
   */
  public final Map<Integer, ChipDelegate> chipById = new HashMap();
  /**
   * Ids that are currently checked. As a HashSet it has no child order, which is why getCheckedIds
   * reorders them.
   */
  public final Set<Integer> checkedIds = new HashSet();

  /**
   * When null, notifyChipListener does nothing. Its owner is treated as a ChipGroup.
   */
  public AdHolder chipGroupHolder;
  public boolean checkable;
  public boolean singleSelection;

  public ChipSelectionHelper() {
  }

  /**
   * Returns false if the chip is already checked. Otherwise any chip reported by getCheckedChipId
   * is released, with checkLastChip false so even a sole checked chip can go, then the new id is
   * added. Example: with singleSelection on, checked {3} and checking 5, chip 3 is unchecked, the
   * set becomes {5} and the call returns true.
   */
  public final boolean checkChip(ChipDelegate chip) {
    int id = chip.getId();

    if (checkedIds.contains(Integer.valueOf(id))) {
      return false;
    }

    ChipDelegate checkedChip = (ChipDelegate) chipById.get(Integer.valueOf(getCheckedChipId()));

    if (checkedChip != null) {
      uncheckChip(checkedChip, false);
    }

    boolean added = checkedIds.add(id);

    if (!chip.isChecked()) {
      chip.setChecked(true);
    }

    return added;
  }

  /**
   * Walks the children in order and keeps the ChipDelegate children whose ids are checked. Checked
   * ids with no matching child are dropped. Example: children 1, 2, 3 with checked {3, 1} give [1,
   * 3].
   */
  public List<Integer> getCheckedIds(ViewGroup group) {
    // Local snapshot that shadows the field, so the loop reads a fixed copy.
    final Set<Integer> checkedIds = new HashSet(this.checkedIds);

    ArrayList<Integer> orderedCheckedIds = new ArrayList();

    // Probe checked chip ids to ensure order.
    for (int i = 0, count = group.getChildCount(); i < count; i++) {
      View child = group.getChildAt(i);

      if (child instanceof ChipDelegate) {
        if (checkedIds.contains(Integer.valueOf(child.getId()))) {
          orderedCheckedIds.add(child.getId());
        }
      }
    }

    return orderedCheckedIds;
  }

  /**
   * Returns -1 in multi-selection mode or when nothing is checked. Otherwise it returns the first
   * id the set's iterator yields.
   */
  public int getCheckedChipId() {
    return singleSelection && !checkedIds.isEmpty()
      ? checkedIds.iterator().next()
      : -1;
  }

  /**
   * Does nothing without a holder or without a listener in the group's field a. The listener is
   * taken as a FutureResultHolder; its delegate receives onCheckedChanged only for
   * single-selection groups.
   */
  public final void notifyChipListener() {
    AdHolder holder = this.chipGroupHolder;

    if (holder != null) {
      new HashSet(this.checkedIds);

      ChipGroup chipGroup = (ChipGroup) holder.owner;
      CheckedStateListener listener = chipGroup.a;

      if (listener != null) {
        chipGroup.a_5.getCheckedIds(chipGroup);

        FutureResultHolder wrapper = (FutureResultHolder) listener;
        ChipGroup group = (ChipGroup) wrapper.target;

        // Only single-selection groups report the checked chip id.
        if (group.a_5.singleSelection) {
          ((ChipCheckedListener) wrapper.delegate).onCheckedChanged(chipGroup, group.getCheckedChipId());
        }
      }
    }
  }

  /**
   * Returns false if the chip is not checked. Example: with checked {4}, uncheckChip(4, true)
   * re-checks chip 4 and returns false, while uncheckChip(4, false) empties the set and returns
   * true.
   */
  public final boolean uncheckChip(ChipDelegate chip, boolean checkLastChip) {
    int id = chip.getId();

    if (!checkedIds.contains(Integer.valueOf(id))) {
      return false;
    }

    // With checkLastChip, the sole checked chip is forced back to checked, so the selection never
    // becomes empty.
    if (checkLastChip && checkedIds.size() == 1
      && checkedIds.contains(Integer.valueOf(id))) {
      chip.setChecked(true);

      return false;
    }

    // Removes by boxed value through Set.remove(Object), not by position.
    boolean removed = checkedIds.remove(id);

    if (chip.isChecked()) {
      chip.setChecked(false);
    }

    return removed;
  }
}
