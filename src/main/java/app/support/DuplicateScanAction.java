/*
 * Turns the duplicate scan screen's callbacks into Function0 values that Kotlin code can call.
 * Each instance holds its fragment and a kind, and invoke picks the action from that kind.
 */
package app.support;

import android.view.View;

import com.huawei.jncell.jndcgj.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one callback of the duplicate scan screen: 0 leaves the screen, 1 hides the banner slot
 * after a failed load, 2 ends the scan animation when the scan found nothing.
 */
public final class DuplicateScanAction implements Function0<Unit> {
    public final DuplicateScanFragment fragment;
    public final int kind;

    public DuplicateScanAction(DuplicateScanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Every kind other than 0 and 1 falls to the default branch and hides the animation
        // container.
        switch (kind) {
            case 0:
                fragment.popSafely();
                break;
            case 1:
                hide(R.id.act_duplicateNativeBanner);
                break;
            default:
                hide(R.id.mainDupScan_scanAnimationContainer);
                break;
        }
        // Returns Unit so the action fits where a Kotlin () -> Unit is expected.
        return Unit.INSTANCE;
    }

    /**
     * Looks the view up in the fragment's current root on each call. Before the view is created or
     * after it is destroyed, getView is null and nothing happens.
     */
    private void hide(int id) {
        View root = fragment.getView();
        View view = root != null ? root.findViewById(id) : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
