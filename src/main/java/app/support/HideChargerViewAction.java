/*
 * Function0 callback that hides the adsBanner view in a SmartChargerFragment's binding and returns
 * Unit for Kotlin callers. Both modes currently run the same branch, so the mode value changes
 * nothing.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.ActivitySmartChargerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideChargerViewAction extends ReflectiveLambda implements Function0 {
    public final int mode;
    public final SmartChargerFragment owner;
    public HideChargerViewAction(SmartChargerFragment smartChargerFragment, int i) {
        super(0);
        this.mode = i;
        this.owner = smartChargerFragment;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                hideChargerView();
                return Unit.INSTANCE;
            default:
                hideChargerView();
                return Unit.INSTANCE;
        }
    }
    /**
     * Does nothing when the fragment's binding is null, for example before it is inflated or after
     * it is released. GONE also removes the banner's layout space.
     */
    public final void hideChargerView() {
        switch (this.mode) {
            case 0:
                ActivitySmartChargerBinding activitySmartChargerBinding = (ActivitySmartChargerBinding) this.owner.binding;
                View frameLayout = activitySmartChargerBinding != null ? activitySmartChargerBinding.adsBanner : null;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                ActivitySmartChargerBinding activitySmartChargerBinding2 = (ActivitySmartChargerBinding) this.owner.binding;
                View frameLayout2 = activitySmartChargerBinding2 != null ? activitySmartChargerBinding2.adsBanner : null;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
