/*
 * Each click builds a fresh CleanCacheAppsTask and invokes it at once, so no state carries from
 * one click to the next. Kind 1 gives action 0, kind 2 gives 3, kind 3 gives 4.
 */
package app.support;

import android.view.View;

/**
 * Clicks of the social-app cache screen: 0 and 4 go back, 1 starts the cache clean, 2 opens the
 * images and 3 the videos. Each runs the screen's CleanCacheAppsTask of that action.
 */
public final class CleanClickListener implements View.OnClickListener {
    public final CleanCacheAppsFragment fragment;
    public final int kind;

    public CleanClickListener(CleanCacheAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                new CleanCacheAppsTask(this.fragment, 0).invoke();
                return;
            case 2:
                new CleanCacheAppsTask(this.fragment, 3).invoke();
                return;
            case 3:
                new CleanCacheAppsTask(this.fragment, 4).invoke();
                return;
            // Every kind not listed above, not only 0 and 4, ends up with action 1.
            default:
                new CleanCacheAppsTask(this.fragment, 1).invoke();
        }
    }
}
