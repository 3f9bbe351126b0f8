/*
 * Casts target to the type its kind needs and acts on it when the animation ends. Kinds 3 and 5,
 * like every kind not listed, fall into the default and do nothing.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.calvetec.saver.databinding.FragmentBatteryDetailBinding;

/**
 * One end-of-animation listener for several screens; kind picks what target is: 2 the battery
 * info scan (BatteryDetailFragment), 3 and 5 the result screens, 4 an AnimatorSet started when
 * the first animation ends.
 */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public SwitchAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 2: {
                BatteryDetailFragment fragment = (BatteryDetailFragment) target;
                // The scan is done: back needs no confirmation, and no new scan runs for ten
                // minutes.
                fragment.setNeedsScan(false);
                // Wall-clock time of this finish, in milliseconds since the epoch.
                PrefsHolder.getPrefs(null).putLong("KEY_LAST_TIME_BATTERY_INFO", System.currentTimeMillis());
                FragmentBatteryDetailBinding binding = (FragmentBatteryDetailBinding) fragment.binding;
                // The binding is null once the view is gone; the flag is then left alone, but the
                // pref write above and the overlay step below still run.
                if (binding != null && binding.batteryScanView != null) {
                    binding.batteryScanView.animating = false;
                }
                // Runs after the scan flag is cleared.
                new BatteryOverlayAction(fragment, 3).invoke();
                break;
            }
            // Chains animations: the set starts only when this one ends, and since a cancel also
            // ends an animation, a cancel starts the set as well.
            case 4:
                ((AnimatorSet) target).start();
                break;
            default:
                // The result screens' animations leave their views where they end.
                break;
        }
    }
}
