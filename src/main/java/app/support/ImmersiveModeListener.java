/*
 * Keeps a window's decor view in immersive mode by listening for system UI visibility changes and
 * writing a fixed flag set back when the navigation bar comes back.
 */
package app.support;

import android.view.View;

import com.mopub.common.Preconditions;
import com.mopub.common.util.Utils;

import java.util.concurrent.atomic.AtomicLong;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public ImmersiveModeListener(View view) {
        this.decorView = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        // Hide the navigation bar again once it has become visible
        if ((i & 2) == 0) {
            View decorView = this.decorView;
            AtomicLong idCounter = Utils.a;
            Preconditions.checkNotNull(decorView);
            // Writes the same flag value every time, so repeated changes are harmless.
            decorView.setSystemUiVisibility(4870);
        }
    }
}
