/*
 * Receives check-state changes for duplicate entries and for group item files; each call carries
 * the new checked flag.
 */
package app.support;

import com.calvetec.saver.controller.deepclean.model.DuplicateOb;
import com.calvetec.saver.controller.deepclean.model.GroupItemFile;

public interface DuplicateSelectionListener {
    void onDuplicateChecked(DuplicateOb duplicate, boolean isChecked);

    void onGroupItemSelected(GroupItemFile item, boolean isChecked);

    void onGroupItemDeselected(GroupItemFile item, boolean isChecked);

}
