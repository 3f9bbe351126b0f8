/*
 * Finishes one of five loading steps on a battery-optimize screen binding. action picks the
 * indicator to hide: 0 doc risk, 1 system power, 2 app risk, 3 notify cache, and any other value
 * data breach. Each run then adds one to a shared IntHolder, and onLoadingDone runs when that
 * count reaches exactly 5. All five steps must share one IntHolder so the fifth completion, in any
 * order, triggers the callback once.
 */
package app.support;

import com.calvetec.saver.databinding.FragmentBatteryOptimizeBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStep implements Runnable {
    public final FragmentBatteryOptimizeBinding binding;
    public final int action;
    /**
     * Shared across all steps; the increment is a plain read-modify-write, so the steps must run
     * one after another for the count to reach 5 exactly once.
     */
    public final IntHolder loadingCount;
    /**
     * Invoked only on the run whose increment gives exactly 5; a counter that starts above 4 never
     * triggers it, and a sixth run does not trigger it again.
     */
    public final Function0 onLoadingDone;

    public LoadingStep(FragmentBatteryOptimizeBinding binding, IntHolder loadingCount, Function0 onLoadingDone, int action) {
        super();
        this.action = action;
        this.binding = binding;
        this.loadingCount = loadingCount;
        this.onLoadingDone = onLoadingDone;
    }

    @Override
    public final void run() {
        FragmentBatteryOptimizeBinding binding;
        IntHolder loadingCount;
        Function0 onLoadingDone;



        // Values 0 to 3 select specific indicators; every other value, negatives included, falls
        // to default.
        switch (this.action) {
            case 0:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                // A null captured value throws NullPointerException before any view is hidden or
                // the count changes.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(loadingCount, "$mLoadingCount");
                Intrinsics.checkNotNullParameter(onLoadingDone, "$onLoadingDone");
                binding.tvDocRiskLoading.hide();
                // Pre-increment: with value 4 before this run, count becomes 5. Example: steps
                // running in order 2, 0, 4, 1, 3 give counts 1 to 5, and the callback fires on the
                // fifth.
                int count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }
                break;

            case 1:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(loadingCount, "$mLoadingCount");
                Intrinsics.checkNotNullParameter(onLoadingDone, "$onLoadingDone");
                binding.tvSystemPowerLoading.hide();
                count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }
                break;


            case 2:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(loadingCount, "$mLoadingCount");
                Intrinsics.checkNotNullParameter(onLoadingDone, "$onLoadingDone");
                binding.tvAppRiskLoading.hide();
                count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }
                break;

            case 3:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(loadingCount, "$mLoadingCount");
                Intrinsics.checkNotNullParameter(onLoadingDone, "$onLoadingDone");
                binding.tvNotifyCacheLoading.hide();
                count = ++loadingCount.value;
                if (count == 5) {

                    onLoadingDone.invoke();
                }
                break;

            default:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(loadingCount, "$mLoadingCount");
                Intrinsics.checkNotNullParameter(onLoadingDone, "$onLoadingDone");
                // Reached by action 4 and by any other value outside 0 to 3.
                binding.tvDataBreachLoading.hide();
                count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }

                break;
        }

    }
}
