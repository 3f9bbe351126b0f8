/*
 * Keeps an ImpressionTracker's per-view records in step with visibility reports from a MoPub
 * VisibilityTracker, then calls the tracker's a method once per report.
 */
package app.support;

import android.view.View;

import com.mopub.common.VisibilityTracker;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.ImpressionTracker;

import java.util.List;

public class ImpressionVisibilityListener implements VisibilityTracker.VisibilityTrackerListener {
    public final ImpressionTracker tracker;

    public ImpressionVisibilityListener(ImpressionTracker impressionTracker) {
        this.tracker = impressionTracker;
    }

    @Override // com.mopub.common.VisibilityTracker.VisibilityTrackerListener
    public void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews) {
        // A visible view with no entry in map a is removed from the tracker. Otherwise b gets a
        // fresh ImpressionEntry, unless it already holds one for an equal impression, so repeated
        // reports keep the earlier entry.
        for (View view : visibleViews) {
            ImpressionInterface impressionInterface = (ImpressionInterface) this.tracker.a.get(view);
            if (impressionInterface == null) {
                this.tracker.removeView(view);
            } else {
                ImpressionEntry impressionEntry2 = (ImpressionEntry) this.tracker.b.get(view);
                if (impressionEntry2 == null || !impressionInterface.equals(impressionEntry2.impression)) {
                    this.tracker.b.put(view, new ImpressionEntry(impressionInterface));
                }
            }
        }
        // Views that left the screen lose their b entry.
        for (View view2 : invisibleViews) {
            this.tracker.b.remove(view2);
        }
        this.tracker.a();
    }
}
