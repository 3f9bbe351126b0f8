package app.support;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several buttons. mode 0 opens phone boost, 1 power saving, and 2 CPU
 * cooler, always with false; any other value calls shouldHandleBack.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final ResultDeepCleanFragment owner;
    public OptionClickListener(ResultDeepCleanFragment resultDeepCleanFragment, int i) {
        this.mode = i;
        this.owner = resultDeepCleanFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ResultDeepCleanFragment resultDeepCleanFragment = this.owner;
                AppUtils2 appUtils2 = ResultDeepCleanFragment.companion;
                // Throws at click time if the listener was built with a null owner; the companion
                // read has no effect.
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment, "this$0");
                resultDeepCleanFragment.openFunctionScreen(CleanFeature.PHONE_BOOST, false);
                return;
            case 1:
                ResultDeepCleanFragment resultDeepCleanFragment2 = this.owner;
                AppUtils2 appUtils22 = ResultDeepCleanFragment.companion;
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment2, "this$0");
                resultDeepCleanFragment2.openFunctionScreen(CleanFeature.POWER_SAVING, false);
                return;
            case 2:
                ResultDeepCleanFragment resultDeepCleanFragment3 = this.owner;
                AppUtils2 appUtils23 = ResultDeepCleanFragment.companion;
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment3, "this$0");
                resultDeepCleanFragment3.openFunctionScreen(CleanFeature.CPU_COOLER, false);
                return;
            default:
                ResultDeepCleanFragment resultDeepCleanFragment4 = this.owner;
                AppUtils2 appUtils24 = ResultDeepCleanFragment.companion;
                Intrinsics.checkNotNullParameter(resultDeepCleanFragment4, "this$0");
                resultDeepCleanFragment4.shouldHandleBack();
                return;
        }
    }
}
