/*
 * Watches system UI visibility for the activity and, when neither bit of mask 4098 is set,
 * reschedules the activity's a_12 task on its a_11 handler 500 ms later.
 */
package app.support;

import android.view.View;

import com.ironsource.sdk.controller.OpenUrlActivity;

public final class ImmersiveModeListener2 implements View.OnSystemUiVisibilityChangeListener {
    public OpenUrlActivity activity;

    public ImmersiveModeListener2(OpenUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        // system bars became visible: schedule hiding them again
        if ((i & 4098) == 0) {
            OpenUrlActivity urlActivity = this.activity;
            // Removing before posting leaves at most one pending run, so repeated changes restart
            // the delay instead of stacking.
            urlActivity.a_11.removeCallbacks(urlActivity.a_12);
            OpenUrlActivity urlActivity2 = this.activity;
            urlActivity2.a_11.postDelayed(urlActivity2.a_12, 500L);
        }
    }
}
