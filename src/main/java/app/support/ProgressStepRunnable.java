/*
 * Marks one of four clean-up scan rows as finished: the variant picks which loading view on the
 * binding to hide, then the parent fragment's pendingCount goes up by one. When that count reaches
 * exactly 4 the fragment's junkCallback fires, so starting from a count of 0, the fourth finished
 * task triggers it.
 */
package app.support;

import com.calvetec.saver.databinding.FragmentCleanUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStepRunnable implements Runnable {
    public final int variant;
    public final FragmentCleanUpBinding binding;
    public final CleanUpFragment parent;

    public ProgressStepRunnable(FragmentCleanUpBinding fragmentCleanUpBinding, CleanUpFragment cleanUpFragment, int i) {
        this.variant = i;
        this.binding = fragmentCleanUpBinding;
        this.parent = cleanUpFragment;
    }

    @Override
    public final void run() {
        // Variants 0, 1 and 2 hide the residual, advertisements and memory loading views; any
        // other value falls to the default and hides the data-cache view.
        switch (this.variant) {
            case 0:
                FragmentCleanUpBinding fragmentCleanUpBinding = this.binding;
                CleanUpFragment cleanUpFragment = this.parent;
                // These checks throw with the given labels if the binding or fragment is null,
                // before anything is hidden or counted.
                Intrinsics.checkNotNull(fragmentCleanUpBinding, "$this_apply");
                Intrinsics.checkNotNull(cleanUpFragment, "this$0");
                fragmentCleanUpBinding.fmCleanUpTvResidualLoading.hide();
                // The count is read, increased and written back without synchronization, so the
                // tasks expect to run on one thread.
                int i2 = cleanUpFragment.pendingCount + 1;
                cleanUpFragment.pendingCount = i2;
                // The test is for equality, not at least 4: counts 1 to 3 do nothing, 4 fires the
                // callback, and a fifth run reaching 5 does not fire it again.
                if (i2 == 4) {
                    cleanUpFragment.junkCallback.invoke();
                }
                break;
            case 1:
                FragmentCleanUpBinding fragmentCleanUpBinding2 = this.binding;
                CleanUpFragment cleanUpFragment2 = this.parent;
                Intrinsics.checkNotNull(fragmentCleanUpBinding2, "$this_apply");
                Intrinsics.checkNotNull(cleanUpFragment2, "this$0");
                fragmentCleanUpBinding2.fmCleanUpTvAdvertisementsLoading.hide();
                int i3 = cleanUpFragment2.pendingCount + 1;
                cleanUpFragment2.pendingCount = i3;
                if (i3 == 4) {
                    cleanUpFragment2.junkCallback.invoke();
                }
                break;
            case 2:
                FragmentCleanUpBinding fragmentCleanUpBinding3 = this.binding;
                CleanUpFragment cleanUpFragment3 = this.parent;
                Intrinsics.checkNotNull(fragmentCleanUpBinding3, "$this_apply");
                Intrinsics.checkNotNull(cleanUpFragment3, "this$0");
                fragmentCleanUpBinding3.fmCleanUpTvMemoryLoading.hide();
                int i4 = cleanUpFragment3.pendingCount + 1;
                cleanUpFragment3.pendingCount = i4;
                if (i4 == 4) {
                    cleanUpFragment3.junkCallback.invoke();
                }
                break;
            default:
                FragmentCleanUpBinding fragmentCleanUpBinding4 = this.binding;
                CleanUpFragment cleanUpFragment4 = this.parent;
                Intrinsics.checkNotNull(fragmentCleanUpBinding4, "$this_apply");
                Intrinsics.checkNotNull(cleanUpFragment4, "this$0");
                fragmentCleanUpBinding4.fmCleanUpTvDataCacheLoading.hide();
                int i5 = cleanUpFragment4.pendingCount + 1;
                cleanUpFragment4.pendingCount = i5;
                if (i5 == 4) {
                    cleanUpFragment4.junkCallback.invoke();
                }
                break;
        }
    }
}
