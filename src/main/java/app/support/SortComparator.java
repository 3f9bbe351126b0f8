/*
 * One Comparator whose behaviour is chosen by kind: file sections by title or by total size, task
 * entries by a delegate comparator with title as a tie-breaker, and MaterialButtons within a
 * toggle group. delegate holds that comparator for kind 1 and the toggle group for kind 2; other
 * kinds ignore it. Any other kind throws IllegalArgumentException on the first comparison.
 */
package app.support;

import com.calvetec.saver.controller.model.TaskInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public class SortComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public SortComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int compare(final Object first, final Object second) {
        switch (this.kind) {
            // No other kind is made.
            default:
                throw new IllegalArgumentException("kind " + this.kind);

            // String.valueOf turns a null title into the text "null", which then sorts like any
            // other title instead of throwing.
            case 5:
            case 7:
            case 8:
                // File sections of the cache detail list, by their title (type, date or first
                // letter).
                return String.valueOf(((com.calvetec.saver.controller.model.GroupItemFile) first).getTitle())
                        .compareTo(String.valueOf(((com.calvetec.saver.controller.model.GroupItemFile) second).getTitle()));

            // Passing the arguments to Long.compare in swapped order gives the descending result;
            // e.g. sizes 10 and 20 return 1, which puts 20 first.
            case 6:
                // File sections by total size, largest first.
                return Long.compare(((com.calvetec.saver.controller.model.GroupItemFile) second).getTotalSize(),
                        ((com.calvetec.saver.controller.model.GroupItemFile) first).getTotalSize());

            case 1:
                // Titles are compared only on a tie, through compareValues, which orders a null
                // title before any non-null one.
                int result = ((Comparator) this.delegate).compare(first, second);
                return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((TaskInfo) first).getTitle(),
                        ((TaskInfo) second).getTitle())
                        : result;

            case 2:
                final MaterialButton materialButton = (MaterialButton) first;
                final MaterialButton materialButton2 = (MaterialButton) second;
                // Boolean order puts false before true, so unchecked buttons sort first, then
                // unpressed ones, and remaining ties go by position in the group.
                int result2 = Boolean.valueOf(materialButton.isChecked()).compareTo(materialButton2.isChecked());
                if (result2 == 0) {
                    result2 = Boolean.valueOf(materialButton.isPressed()).compareTo(materialButton2.isPressed());
                    if (result2 == 0) {
                        // indexOfChild returns -1 for a button outside the group, so such a button
                        // sorts ahead of the group's members on this last key.
                        result2 = Integer.valueOf(((MaterialButtonToggleGroup) this.delegate).indexOfChild(materialButton)).compareTo(((MaterialButtonToggleGroup) this.delegate).indexOfChild(materialButton2));
                    }
                }
                return result2;
        }
    }
}
