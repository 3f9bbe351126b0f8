/*
 * Routes a click on a LocationScreen view to one of several actions, chosen by the integer fixed
 * at construction: opening the system Wi-Fi picker or wireless settings, queuing a screen callback
 * behind an ad, opening a Wi-Fi connect screen, or popping the screen.
 */
package app.support;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.huawei.jncell.jndcgj.R;

// Click handler for the screen's views; actionId selects the action
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the action: 0 is the Wi-Fi network picker, 1 is wireless settings, 2 is the ad flow,
     * 3 is the connect screen, and 4 or any other value pops the screen.
     */
    public final int actionId;
    public final LocationScreen fragment;

    public ActionClickListener3(LocationScreen fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                this.fragment.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                return;
            case 1:
                this.fragment.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                return;
            case 2: {
                AdsManager adsManager = AdsManager.getInstance();
                // The pending action is set on the singleton before showAd is called; if the
                // fragment has no activity, the action stays set but no ad is shown.
                adsManager.pendingAction = new CommonAdsAction(new LocationScreenCallback(this.fragment, 1));
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    adsManager.showAd(activity, "act_clean_cache_data", "act_wifi_security", 0L);
                }
                return;
            }
            case 3:
                // Only API 29 and below open the connect screen, passing the current wifiName
                // under "name_wifi_sign"; newer versions show a toast instead.
                if (Build.VERSION.SDK_INT <= 29) {
                    String wifiName = this.fragment.wifiName;
                    Bundle bundle = new Bundle();
                    bundle.putString("name_wifi_sign", wifiName);
                    Fragment target = new WifiConnector();
                    target.setArguments(bundle);
                    this.fragment.showScreen(target, WifiConnector.class.getName());
                } else {
                    Toast.makeText(this.fragment.getContext(), this.fragment.getResourceString(R.string.conmming_soon), 0).show();
                }
                return;
            case 4:
                this.fragment.popSafely();
                return;
            // Unknown ids fall back to popping the screen, the same as case 4.
            default:
                this.fragment.popSafely();
                return;
        }
    }
}
