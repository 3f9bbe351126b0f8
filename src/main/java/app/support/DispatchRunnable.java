/*
 * Runs one of two deferred callbacks chosen by kind: for kind 2 it finishes a duplicate scan on a
 * DuplicateScanFragment, and for any other kind it passes an error to
 * BillingController.reportError. run() casts target and payload according to kind, so callers must
 * pair each kind with matching object types. Otherwise a ClassCastException is thrown.
 */
package app.support;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    public DispatchRunnable(Object target, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor, with payload and position swapped in the
     * parameter list.
     */
    public DispatchRunnable(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                DuplicateScanFragment dup = (DuplicateScanFragment) target;
                ArrayList<Object> items = (ArrayList<Object>) payload;
                int type = position;
                // The flag is cleared before either branch, so it is reset even when no ad is
                // shown.
                dup.setStarted(false);
                // An empty result queues a DuplicateScanAction with code 2 and shows the result ad
                // instead of opening the list.
                if (items.size() == 0) {
                    AdsManager.Companion prefsManager = AdsManager.Companion;
                    // pendingAction is set before showAd, so the ad flow can find the follow-up
                    // action.
                    prefsManager.getInstance().pendingAction = new CommonAdsAction(new DuplicateScanAction(dup, 2));
                    FragmentActivity host = dup.getActivity();
                    if (host != null) {
                        prefsManager.getInstance().showAd(host, "ac_dup_dup", "ac_dup_dup_result");
                        return;
                    }
                    return;
                }
                if (dup.destroyed) return;
                Context ctx = dup.getContext();
                if (ctx != null) {
                    AdsManager.Companion prefsManager = AdsManager.Companion;
                    prefsManager.getInstance().pendingAction = new CommonAdsAction(new OpenScanListAction(ctx, dup, type));
                    FragmentActivity host = dup.getActivity();
                    // With no activity attached, the pending action stays set but no ad is shown.
                    if (host != null) {
                        prefsManager.getInstance().showAd(host, "ac_dup_dup", "ac_dup_dup");
                    }
                    return;
                }
                return;
            // Any kind other than 2 lands here, so payload must be a Throwable.
            default:
                BillingController.reportError((BillingController) target, position, (Throwable) payload);
                return;
        }
    }
}
