/*
 * Click handler for a fragment whose behaviour depends on mode. Modes 0, 1 and 2 open the
 * PHONE_BOOST, POWER_SAVING and CPU_COOLER screens with false as the second argument. Any other
 * mode runs the fragment's back handling.
 */
package app.support;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Any value above 2, or a negative value, falls to the back action.
     */
    public final int mode;
    public final BaseScreenFragment owner;
    public OptionClickListener(BaseScreenFragment resultDeepCleanFragment, int i) {
        this.mode = i;
        this.owner = resultDeepCleanFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BaseScreenFragment resultDeepCleanFragment = this.owner;
                // Throws at click time if the listener was built with a null owner.
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment, "this$0");
                resultDeepCleanFragment.openFunctionScreen(CleanFeature.PHONE_BOOST, false);
                return;
            case 1:
                BaseScreenFragment resultDeepCleanFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment2, "this$0");
                resultDeepCleanFragment2.openFunctionScreen(CleanFeature.POWER_SAVING, false);
                return;
            case 2:
                BaseScreenFragment resultDeepCleanFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment3, "this$0");
                resultDeepCleanFragment3.openFunctionScreen(CleanFeature.CPU_COOLER, false);
                return;
            default:
                BaseScreenFragment resultDeepCleanFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment4, "this$0");
                resultDeepCleanFragment4.shouldHandleBack();
                return;
        }
    }
}
