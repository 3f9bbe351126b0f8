/*
 * Writes a price value's toString() into one of three TextViews of the premium screen's binding;
 * kind, fixed when the object is built, picks which one. Every path returns Unit, so callers
 * treating it as a Kotlin function always get a value.
 */
package app.support;

import com.calvetec.saver.databinding.ActivityPremiumBinding;
import com.calvetec.saver.ui.premium.PremiumActivity;

import kotlin.Unit;

/**
 * Shows a product's price text on the premium screen: kind 0 on the first plan, 1 on the second,
 * any other on the last. A null price leaves the plan as it is.
 */
public final class PremiumValueCallback implements UnaryFunction {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumValueCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ActivityPremiumBinding binding = this.activity.getBinding();
        // A null binding is treated like a null price: nothing is written.
        if (value == null || binding == null) {
            return Unit.INSTANCE;
        }
        String price = value.toString();
        switch (this.kind) {
            case 0:
                binding.firstValue.setText(price);
                break;
            case 1:
                binding.secondValue.setText(price);
                break;
            default:
                binding.endValue.setText(price);
                break;
        }
        return Unit.INSTANCE;
    }
}
