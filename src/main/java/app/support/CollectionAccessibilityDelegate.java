/*
 * Reports the adapter's list to accessibility services as a collection whose row count follows
 * what the adapter presents. The count is recomputed through the holder each time node info is
 * built, so it tracks the current header and items.
 */
package app.support;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public class CollectionAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final RecyclerAdapterHolder holder;

    public CollectionAccessibilityDelegate(RecyclerAdapterHolder recyclerAdapterHolder, RecyclerView recyclerView) {
        super(recyclerView);
        this.holder = recyclerAdapterHolder;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfoCompat);
        NavMenuAdapter navigationMenuAdapter = this.holder.adapter;
        // A non-empty header counts as one row, plus every item of view type 0
        int i10 = navigationMenuAdapter.presenter.headerLayout.getChildCount() == 0 ? 0 : 1;
        for (int i11 = 0; i11 < navigationMenuAdapter.presenter.recyclerView.getItemCount(); i11++) {
            int itemViewType = navigationMenuAdapter.presenter.recyclerView.getItemViewType(i11);
            if (itemViewType == 0) {
                i10++;
            }
        }
        // Rows equal the computed count, columns are 0, and the collection is not hierarchical.
        // Example: a header with children plus three type-0 items and two of other types gives 4
        // rows.
        accessibilityNodeInfoCompat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(i10, 0, false));
    }
}
