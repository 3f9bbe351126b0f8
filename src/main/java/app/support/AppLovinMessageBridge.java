/*
 * Receives a string message and posts a DelayedAction to the UI thread through
 * AppLovinSdkUtils.runOnUiThread, carrying the host fragment, that message and the code 23.
 */
package app.support;

import app.support.internal.DelayedAction;
import com.applovin.sdk.AppLovinSdkUtils;

public final class AppLovinMessageBridge implements StringCallback {
    public final SmartChargerBoostFragment host;

    public AppLovinMessageBridge(SmartChargerBoostFragment host) {
        this.host = host;
    }

    @Override
    public void accept(String message) {
        SmartChargerBoostFragment fragment = this.host;
        AppLovinSdkUtils.runOnUiThread(new DelayedAction(fragment, message, 23));
    }
}
