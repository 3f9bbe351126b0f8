/*
 * Updates a counter label on each animation frame. It reads the animator's current value, turns it
 * into a whole number and writes it into the desText view of the fragment's FragmentBoostBinding.
 * The update is skipped when the binding or the view is absent.
 */
package app.support;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.calvetec.saver.databinding.FragmentBoostBinding;

/**
 * {@link ValueAnimator.AnimatorUpdateListener}
 * that writes the animated value as a whole number into a TextView.
 */
public final class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final PhoneBoostFragment fragment;

    public CounterUpdateListener(PhoneBoostFragment fragment, int counterMode ) {
        mode = counterMode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Case 0 and the default branch run the same steps, so every mode value updates the same
        // view in the same way.
        switch ( mode ) {
            case 0 -> {
                // The fragment is used through its BaseScreenFragment type, and its binding is
                // cast to FragmentBoostBinding below.
                BaseScreenFragment host = fragment;

                Float value;
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue instanceof Float) {
                    value = (Float) animatedValue;
                } else {
                    value = null;
                }

                // A non-Float animated value counts as 0. The cast drops the fraction, so 42.9f
                // shows as 42 and -0.5f shows as 0.
                int number = (int) (value != null ? value : 0);

                // The binding can be null, and then nothing is written for this frame.
                FragmentBoostBinding binding = (FragmentBoostBinding) host.binding;

                TextView textView = null;
                if (binding != null) {
                    textView = binding.desText;
                }
                if (textView != null) {
                    textView.setText(String.valueOf(number));
                }
            }
            default -> {
                BaseScreenFragment host2 = fragment;
                Float number1;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                if (animatedValue2 instanceof Float) {
                    number1 = (Float) animatedValue2;
                } else {
                    number1 = null;
                }

                int number2 = (int) (number1 != null ? number1 : 0);

                FragmentBoostBinding binding2 = (FragmentBoostBinding) host2.binding;

                TextView textView2 = null;
                if (binding2 != null) {
                    textView2 = binding2.desText;
                }
                if (textView2 != null) {
                    textView2.setText(String.valueOf(number2));
                }
            }
        }

    }
}
