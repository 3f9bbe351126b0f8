package app.support;

import com.calvetec.saver.databinding.FragmentBatteryOptimizeBinding;

/**
 * Each action stops a different loading view and bumps one shared counter. The step that brings
 * the counter to 5 calls onLoadingDone, whatever order the steps finish in.
 */
public final class LoadingStep implements Runnable {
    public final FragmentBatteryOptimizeBinding binding;
    public final int action;
    public final IntHolder loadingCount;
    public final jm0 onLoadingDone;

    public LoadingStep(FragmentBatteryOptimizeBinding binding, IntHolder loadingCount, jm0 onLoadingDone, int action) {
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
        jm0 onLoadingDone;



        // Actions 0 to 3 select docRisk, systemPower, appRisk and notifyCache in that order, and
        // any other value selects dataBreach.
        switch (this.action) {
            case 0:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                AppLog2 companion = BatteryOptimizeFragment.companion;
                qo0.g(binding, "$this_apply");
                qo0.g(loadingCount, "$mLoadingCount");
                qo0.g(onLoadingDone, "$onLoadingDone");
                binding.docRiskLoading.d();
                // The counter must start at 0 and each of the five steps must run once. A repeated
                // step would reach 5 before every view has stopped. Counts past 5 never fire
                // again.
                int count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }
                break;

            case 1:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                companion = BatteryOptimizeFragment.companion;
                qo0.g(binding, "$this_apply");
                qo0.g(loadingCount, "$mLoadingCount");
                qo0.g(onLoadingDone, "$onLoadingDone");
                binding.systemPowerLoading.d();
                count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }
                break;


            case 2:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;

                companion = BatteryOptimizeFragment.companion;
                qo0.g(binding, "$this_apply");
                qo0.g(loadingCount, "$mLoadingCount");
                qo0.g(onLoadingDone, "$onLoadingDone");
                binding.appRiskLoading.d();
                count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }
                break;

            case 3:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                companion = BatteryOptimizeFragment.companion;
                qo0.g(binding, "$this_apply");
                qo0.g(loadingCount, "$mLoadingCount");
                qo0.g(onLoadingDone, "$onLoadingDone");
                binding.notifyCacheLoading.d();
                count = ++loadingCount.value;
                if (count == 5) {

                    onLoadingDone.invoke();
                }
                break;

            default:
                binding = this.binding;
                loadingCount = this.loadingCount;
                onLoadingDone = this.onLoadingDone;
                companion = BatteryOptimizeFragment.companion;
                qo0.g(binding, "$this_apply");
                qo0.g(loadingCount, "$mLoadingCount");
                qo0.g(onLoadingDone, "$onLoadingDone");
                binding.dataBreachLoading.d();
                count = ++loadingCount.value;
                if (count == 5) {
                    onLoadingDone.invoke();
                }

                break;
        }

    }
}
