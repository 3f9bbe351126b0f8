/*
 * Animator listener for a snackbar-style host; its action code picks the start behaviour. Code 0
 * fades in the content layout's a_5 view, and its a_4 view when visible, over 180 ms after a 70 ms
 * delay. Other codes keep the default start. On end, every code tells the host that the animation
 * finished.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarFadeInListener extends AnimatorListenerAdapter {

    public final AnimationHost snackbar;

    public SnackbarFadeInListener(AnimationHost snackbar, int m) {
        this.snackbar = snackbar;
        this.action = m;
    }

    public final int action;

    @Override
    public void onAnimationStart(Animator animation) {
        switch (action) {
            case 0:
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.contentView;
                contentLayout.a_5.setAlpha(0F);
                contentLayout.a_5.animate().alpha(1F).setDuration(180).setStartDelay(70).start();
                // A non-visible a_4 is left untouched, so its alpha is not reset to 0.
                if (contentLayout.a_4.getVisibility() == View.VISIBLE) {
                    contentLayout.a_4.setAlpha(0F);
                    contentLayout.a_4.animate().alpha(1f)
                            .setDuration(180)
                            .setStartDelay(70).start();
                }
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (action) {
            case 0:
                snackbar.onAnimationFinished();
                break;

            default:
                this.snackbar.onAnimationFinished();
                break;
        }
    }
}
