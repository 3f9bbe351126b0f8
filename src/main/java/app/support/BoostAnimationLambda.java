/*
 * A one-argument function whose behavior is fixed by the mode given at construction. With mode 0
 * it toggles the binding's listCacheJunk view between visible and gone and rotates imageModel to
 * match. With mode 1 it runs a five-second count from 0 to 100. With any other mode it counts from
 * 0 to the number it was given. Both counts feed a CounterUpdateListener tied to the fragment, and
 * invoke returns Unit in every mode.
 */
package app.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.calvetec.saver.databinding.FragmentBoostBinding;
import kotlin.Unit;

public final class BoostAnimationLambda extends ReflectiveLambda implements UnaryFunction {
    public final int mode;
    public final PhoneBoostFragment fragment;

    public BoostAnimationLambda(PhoneBoostFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public void invokeAction() {
        PhoneBoostFragment phoneBoostFragment;
        ViewPropertyAnimator viewPropertyAnimator;
        ViewPropertyAnimator viewPropertyAnimator2;
        ImageView imageView;
        ImageView imageView2;
        boolean visible = false;
        int visibility = 0;
        // Only mode 0 has its own branch here; every other mode starts the 0-to-100 count, and
        // invoke sends only mode 1 here.
        switch (this.mode) {
            case 0:
                PhoneBoostFragment phoneBoostFragment2 = this.fragment;
                FragmentBoostBinding fragmentBoostBinding2 = (FragmentBoostBinding) phoneBoostFragment2.binding;
                ViewGroup recyclerView = fragmentBoostBinding2 != null ? fragmentBoostBinding2.listCacheJunk : null;
                if (recyclerView != null) {
                    // Visibility 0 is View.VISIBLE, so the list counts as shown only when it is
                    // VISIBLE; INVISIBLE or GONE takes the else branch.
                    if (fragmentBoostBinding2 != null && fragmentBoostBinding2.listCacheJunk != null && fragmentBoostBinding2.listCacheJunk.getVisibility() == 0) {
                        visible = true;
                    }
                    if (visible) {
                        FragmentBoostBinding fragmentBoostBinding4 = (FragmentBoostBinding) phoneBoostFragment2.binding;
                        // A null anywhere in this chain skips the 180-degree, 200 ms rotation, but
                        // the visibility change below still happens.
                        if (!(fragmentBoostBinding4 == null || (imageView2 = fragmentBoostBinding4.imageModel) == null || (viewPropertyAnimator = imageView2.animate()) == null || (viewPropertyAnimator2 = viewPropertyAnimator.rotation(180.0f)) == null || (viewPropertyAnimator2 = viewPropertyAnimator2.setDuration(200)) == null)) {
                            viewPropertyAnimator2.start();
                        }
                        // 8 is View.GONE; on the other path visibility keeps its initial 0, which
                        // makes the list VISIBLE.
                        visibility = 8;
                    } else {
                        FragmentBoostBinding fragmentBoostBinding5 = (FragmentBoostBinding) phoneBoostFragment2.binding;
                        if (!(fragmentBoostBinding5 == null || (imageView = fragmentBoostBinding5.imageModel) == null || (viewPropertyAnimator = imageView.animate()) == null || (viewPropertyAnimator2 = viewPropertyAnimator.rotation(0.0f)) == null || (viewPropertyAnimator2 = viewPropertyAnimator2.setDuration(200)) == null)) {
                            viewPropertyAnimator2.start();
                        }
                    }
                    // Example: a visible list turns the image to 180 degrees and becomes GONE; the
                    // next call sees GONE, turns the image back to 0 degrees and shows the list.
                    recyclerView.setVisibility(visibility);
                }
                return;
            default:
                phoneBoostFragment = this.fragment;
                // Animates from 0 to 100 over 5000 ms and reports each frame's value to the
                // listener.
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 100.0f});
                animator.addUpdateListener(new CounterUpdateListener(phoneBoostFragment, 0));
                animator.setDuration(5000);
                animator.start();
        }
    }

    @Override
    public Object invoke(final Object viewNew) {
        PhoneBoostFragment phoneBoostFragment;
        switch (this.mode) {
            case 0:
                View v = (View) viewNew;
                // invokeAction reads the same mode field, so mode 0 runs the toggle branch there.
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                Number newSize = (Number) viewNew;
                int sizeNew = newSize.intValue();
                invokeAction();
                return Unit.INSTANCE;
            default:
                final float targetValue = ((Number) viewNew).floatValue();
                phoneBoostFragment = this.fragment;
                // The argument sets the end value, so 42 animates from 0 to 42 over 5000 ms; this
                // listener gets flag 1 instead of the 0 used for the 0-to-100 count.
                final ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, targetValue});
                animator.addUpdateListener(new CounterUpdateListener(phoneBoostFragment, 1));
                animator.setDuration(5000);
                animator.start();
                return Unit.INSTANCE;
        }
    }
}
