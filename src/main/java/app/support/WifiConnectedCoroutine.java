/*
 * Coroutine body that updates the nearby Wi-Fi screen after a connection, running only while the
 * connector has an activity and a network name is given. It adds the network to configuredWifiList
 * when containsWifi returns true, shows the name and a success toast, and sets both check flags on
 * permissionList2 entries by name match. It then swaps the loading animation for the status icon
 * and passes the list to the adapter.
 */
package app.support;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.controller.model.ObConnectWifi;
import com.calvetec.saver.databinding.ActivityListNearWifiConnectBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WifiConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String wifiName;
    public final String password;
    public final WifiConnector connector;

    public WifiConnectedCoroutine(WifiConnector wifiConnector, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.connector = wifiConnector;
        this.wifiName = str;
        this.password = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh body bound to the new continuation with the same connector, name and
        // password.
        return new WifiConnectedCoroutine(this.connector, this.wifiName, this.password, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((WifiConnectedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With no activity, no screen state is touched and Unit is returned.
        if (this.connector.getActivity() != null) {
            String str = this.wifiName;
            WifiConnector wifiConnector = this.connector;
            String str2 = this.password;
            if (str != null) {
                if (wifiConnector.containsWifi(str)) {
                    // The new entry holds the network name, the flags true and false, and the
                    // password.
                    wifiConnector.configuredWifiList.add(new ObConnectWifi(str, true, false, str2));
                }
                // The binding is read and null-checked again before each view it touches, so a
                // missing binding only skips that view.
                ActivityListNearWifiConnectBinding nameBinding = (ActivityListNearWifiConnectBinding) wifiConnector.binding;
                TextView textView = nameBinding != null ? nameBinding.name : null;
                if (textView != null) {
                    textView.setText(str);
                }
                // The message is the connect_sucess string, a space and the network name.
                Toast.makeText(wifiConnector.getActivity(), wifiConnector.getResourceString(R.string.connect_sucess) + ' ' + str, 0).show();
                for (ObConnectWifi obConnectWifi : (ArrayList<ObConnectWifi>) wifiConnector.permissionList2) {
                    // Only an entry whose name equals the connected one gets both flags true, and
                    // every other entry gets false; for entries A and B with name B, A is cleared
                    // and B is set.
                    obConnectWifi.setCheckCbSellectWifi(Intrinsics.areEqual(obConnectWifi.getNameWifi(), str));
                    obConnectWifi.setCheckStatusPass(Intrinsics.areEqual(obConnectWifi.getNameWifi(), str));
                }
                ActivityListNearWifiConnectBinding loadingBinding = (ActivityListNearWifiConnectBinding) wifiConnector.binding;
                LottieAnimationView lottieAnimationView = loadingBinding != null ? loadingBinding.animLoadWifi : null;
                if (lottieAnimationView != null) {
                    // 8 is View.GONE, which hides the loading animation and frees its layout
                    // space.
                    lottieAnimationView.setVisibility(8);
                }
                ActivityListNearWifiConnectBinding statusBinding = (ActivityListNearWifiConnectBinding) wifiConnector.binding;
                ImageView statusIcon = statusBinding != null ? statusBinding.iconStatus : null;
                if (statusIcon != null) {
                    // 0 is View.VISIBLE, which shows the status icon in place of the animation.
                    statusIcon.setVisibility(0);
                }
                ActivityListNearWifiConnectBinding animationBinding = (ActivityListNearWifiConnectBinding) wifiConnector.binding;
                if (animationBinding != null) {
                    LottieAnimationView loadingAnimation = animationBinding.animLoadWifi;
                    if (loadingAnimation != null) {
                        // The animation is also stopped, so it does not keep playing while hidden.
                        loadingAnimation.cancelAnimation();
                    }
                }
                WifiListAdapter wifiListAdapter = wifiConnector.wifiListAdapter;
                if (wifiListAdapter != null) {
                    // The adapter receives permissionList2 after its flags have been updated.
                    wifiListAdapter.updateList(wifiConnector.permissionList2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
