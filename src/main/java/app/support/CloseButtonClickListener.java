/*
 * Click listener for a closeable layout: kind 0 hands the click to layout.a(), and any other kind
 * runs the close sequence here.
 */
package app.support;

import android.view.View;
import android.view.ViewConfiguration;

import com.mopub.common.CloseableLayout;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final CloseableLayout layout;
    public CloseButtonClickListener(CloseableLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                layout.a();
                return;
            }
            default: {
                // Disables a_4, plays the click sound, notifies the close listener if one is set,
                // then posts a ReenableRunnable to run after the system pressed-state duration.
                layout.a_4.setEnabled(false);
                layout.playSoundEffect(0);
                CloseableLayout.OnCloseListener listener = layout.a;
                if (listener != null) {
                    listener.onClose();
                }
                layout.postDelayed(new ReenableRunnable(layout, null), (long) ViewConfiguration.getPressedStateDuration());
                return;
            }
        }

    }
}
