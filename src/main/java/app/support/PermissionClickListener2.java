/*
 * Click listener that serves two kinds of adapter row, chosen by classId, and forwards the click
 * to the adapter's callback cast to ActionHolder. For 0 it reads an int detail code from the pair.
 * If the holder's kind is 0, it logs an analytics event, queues an intent for the permission
 * detail screen as the ad manager's pending action, and then requests an ad. Any other classId
 * reads an AppManagerDto from the pair and opens that app's permission detail by package name.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.controller.model.AppManagerDto;
import com.calvetec.saver.ui.app_permission.DangerousPermissionsFirstDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener2 implements View.OnClickListener {

    public final int classId;

    public final PermissionAdapter adapter;

    /**
     * What the pair's first element must be depends on classId: a Number for 0 and an
     * AppManagerDto otherwise, or the casts in onClick throw ClassCastException.
     */
    public final Pair taskInfo;

    public PermissionClickListener2(PermissionAdapter permissionAdapter, Pair eventParam, int i) {
        this.classId = i;
        this.adapter = permissionAdapter;
        this.taskInfo = eventParam;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        switch (i) {
            case 0:
                PermissionAdapter permissionAdapter = this.adapter;
                Pair eventParam = this.taskInfo;
                Intrinsics.checkParameterIsNotNull(permissionAdapter, "this$0");
                Intrinsics.checkParameterIsNotNull(eventParam, "$mTaskInfo");
                Tagged3 callback = permissionAdapter.getCallback();
                int detailCode = ((Number) eventParam.getFirst()).intValue();
                ActionHolder permission = (ActionHolder) callback;
                // Only kind 0 reacts; any other kind ignores the click.
                switch (permission.getKind()) {
                    case 0:
                        Analytics.tertiaryInstance.trackFlowApp(((DangerousPermissionFragment) permission.getTarget()).getContext(), new Pair("action_name", "act_dangerous_per_first_click_more_view"));
                        Intent intent = new Intent(((DangerousPermissionFragment) permission.getTarget()).getContext(), DangerousPermissionsFirstDetail.class);
                        intent.putExtra("KEY_PERMISSION_DETAIL_CODE", detailCode);
                        AdsManager.Companion adsManager = AdsManager.Companion;
                        // the detail screen is opened once the ad flow finishes
                        adsManager.getInstance().pendingAction = new CommonAdsAction(new FragmentIntentAction((DangerousPermissionFragment) permission.getTarget(), intent, 1));
                        FragmentActivity activity = ((DangerousPermissionFragment) permission.getTarget()).getActivity();
                        // Without an activity no ad is shown, yet the pending action stays set on
                        // the shared ad manager.
                        if (activity != null) {
                            adsManager.getInstance().showAd(activity, "danger_per_detail", "danger_per_detail", 0L);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                PermissionAdapter permissionAdapter2 = this.adapter;
                Pair eventParam2 = this.taskInfo;
                Intrinsics.checkParameterIsNotNull(permissionAdapter2, "this$0");
                Tagged3 callback2 = permissionAdapter2.getCallback();
                String pkgName = ((AppManagerDto) eventParam2.getFirst()).getPkgName();
                ((ActionHolder) callback2).openPermissionDetail(pkgName);
                break;
        }
    }
}
