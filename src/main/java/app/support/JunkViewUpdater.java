/*
 * Runs one of several view updates on a JunkFileFragment, chosen by the action number fixed at
 * construction. Action 0 and any unlisted value expand the list's first group. Action 1 shows
 * totalSize with a unit, and action 2 hides rotateLoadingApks. Action 3 hands off to
 * JunkFileFragment.launchScan. Action 4 hides rotateLoadingCache and then shows totalSize as
 * action 1 does. Each view action reads the fragment's binding at run time and does nothing when
 * that binding, or the view it needs, is null.
 */
package app.support;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.calvetec.saver.base.widget.RotateLoading;
import com.calvetec.saver.databinding.ActivityJunkfileBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class JunkViewUpdater implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 4 fall to the default branch.
     */
    public final int action;
    public final JunkFileFragment fragment;

    public JunkViewUpdater(JunkFileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                JunkFileFragment junkFileFragment = this.fragment;
                int i = JunkFileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(junkFileFragment, "this$0");
                ActivityJunkfileBinding activityJunkfileBinding = (ActivityJunkfileBinding) junkFileFragment.binding;
                // The binding can be null when the fragment has no view, so the update is skipped
                // instead of failing.
                if (activityJunkfileBinding != null) {
                    ExpandableListView expandableListView = activityJunkfileBinding.recyclerView;
                    if (expandableListView != null) {
                        expandableListView.expandGroup(0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                JunkFileFragment owner = this.fragment;
                ActivityJunkfileBinding activityJunkfileBinding2 = (ActivityJunkfileBinding) owner.binding;
                if (activityJunkfileBinding2 != null) {
                    TextView textView = activityJunkfileBinding2.tvTotalCache;
                    if (textView != null) {
                        TextView textView2 = activityJunkfileBinding2.tvType;
                        if (textView2 != null) {
                            long j = owner.totalSize;
                            // Zero or negative sizes are shown directly as 0.0 MB, because the log
                            // below gives no usable index for them.
                            if (j <= 0) {
                                textView.setText("0.0");
                                textView2.setText("MB");
                                return;
                            }
                            String[] units = {"B", "KB", "MB", "GB", "TB"};
                            // The unit index is the whole part of log base 1024 of the size. For
                            // example, 1536 bytes gives 1.06, so index 1, and 1536/1024 prints as
                            // 1.5 with KB.
                            int digitGroups = (int) (Math.log10((double) j) / Math.log10(1024.0d));
                            // The pattern groups thousands and keeps at most one decimal; US
                            // symbols fix the separators to comma and point whatever the device
                            // locale.
                            textView.setText(new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US)).format(((double) j) / Math.pow(1024.0d, (double) digitGroups)).toString());
                            textView2.setText(units[digitGroups]);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                JunkFileFragment junkFileFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(junkFileFragment2, "this$0");
                ActivityJunkfileBinding activityJunkfileBinding3 = (ActivityJunkfileBinding) junkFileFragment2.binding;
                RotateLoading apksLoading;
                // Hides the spinner only when both the binding and its rotateLoadingApks view
                // exist.
                if (!(activityJunkfileBinding3 == null || (apksLoading = activityJunkfileBinding3.rotateLoadingApks) == null)) {
                    apksLoading.hide();
                }
                return;
            case 3:
                // This branch touches no views itself, so the binding is not checked here.
                JunkFileFragment.launchScan(this.fragment);
                return;
            case 4:
                final JunkFileFragment junkFileFragment3 = this.fragment;
                ActivityJunkfileBinding activityJunkfileBinding5 = (ActivityJunkfileBinding) junkFileFragment3.binding;
                RotateLoading cacheLoading;
                // The cache spinner is hidden first, and the total is still written when the
                // spinner is absent.
                if (!(activityJunkfileBinding5 == null || (cacheLoading = activityJunkfileBinding5.rotateLoadingCache) == null)) {
                    cacheLoading.hide();
                }
                ActivityJunkfileBinding activityJunkfileBinding6 = (ActivityJunkfileBinding) junkFileFragment3.binding;
                if (activityJunkfileBinding6 != null) {
                    TextView textView3 = activityJunkfileBinding6.tvTotalCache;
                    if (textView3 != null) {
                        TextView textView4 = activityJunkfileBinding6.tvType;
                        if (textView4 != null) {
                            long j2 = junkFileFragment3.totalSize;
                            if (j2 <= 0) {
                                textView3.setText("0.0");
                                textView4.setText("MB");
                                return;
                            }
                            String[] units2 = {"B", "KB", "MB", "GB", "TB"};
                            int digitGroups2 = (int) (Math.log10((double) j2) / Math.log10(1024.0d));
                            textView3.setText(new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US)).format(((double) j2) / Math.pow(1024.0d, (double) digitGroups2)).toString());
                            textView4.setText(units2[digitGroups2]);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same as action 0, without the parameter null check.
                ActivityJunkfileBinding activityJunkfileBinding7 = (ActivityJunkfileBinding) this.fragment.binding;
                if (activityJunkfileBinding7 != null) {
                    ExpandableListView expandableListView2 = activityJunkfileBinding7.recyclerView;
                    if (expandableListView2 != null) {
                        expandableListView2.expandGroup(0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
