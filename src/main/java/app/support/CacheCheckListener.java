/*
 * Feeds the junk-file fragment's scan progress and its selection changes back into its UI. Scan
 * messages and completion are posted to the UI thread only while the fragment has an activity.
 * Checking a child entry updates the fragment's selected total, its group's check mark, the
 * adapter and the summary, in that order.
 */
package app.support;

import android.widget.BaseExpandableListAdapter;

import com.calvetec.saver.controller.model.ChildItem;
import com.calvetec.saver.controller.model.GroupItem;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class CacheCheckListener implements StatusListener {
    public final JunkFileFragment fragment;

    public CacheCheckListener(JunkFileFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onMessage(String fileName) {
        ShadowActivity activity = (ShadowActivity) this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ShowPathTask(fileName, this.fragment, 0));
        }
    }

    @Override
    public void onDone() {
        ShadowActivity activity = (ShadowActivity) this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new JunkViewUpdater(this.fragment, 2));
        }
    }

    public void setItemChecked(int groupPosition, int childPosition, boolean isChecked) {
        long cacheSize = this.fragment.groups.get(groupPosition).getItems().get(childPosition).getCacheSize();
        if (isChecked) {
            // The size is added or subtracted on every call without looking at the child's
            // previous state, so the total matches the check marks only if each call reflects a
            // real change.
            this.fragment.selectedSize = this.fragment.selectedSize + cacheSize;
        } else {
            this.fragment.selectedSize = this.fragment.selectedSize - cacheSize;
        }

        this.fragment.groups.get(groupPosition).getItems().get(childPosition).setCheck(isChecked);
        boolean groupChecked = false;

        // The group ends checked only if every child is checked: the loop stops at the first
        // unchecked child, and an empty group stays false.
        for (ChildItem childItem : this.fragment.groups.get(groupPosition).getItems()) {
            groupChecked = childItem.isCheck();
            if (!groupChecked) {
                break;
            }
        }

        this.fragment.groups.get(groupPosition).setCheck(groupChecked);

        BaseExpandableListAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.fragment.updateSummary();
    }
}
