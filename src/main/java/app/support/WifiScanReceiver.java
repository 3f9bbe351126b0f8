/*
 * Receives Wi-Fi broadcasts and turns scan results into ObConnectWifi entries. A scan-results
 * broadcast reads getScanResults, logs each SSID and its capabilities into scanLog, and hands the
 * list to the stateHolder's WifiConnector to refresh its adapter before calling doneCallback. Any
 * other action only calls doneCallback.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.calvetec.saver.controller.model.ObConnectWifi;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WifiScanReceiver extends BroadcastReceiver {
    public WifiScanCallback doneCallback;
    public StringBuilder scanLog;
    public WifiManager wifiManager;
    public WifiScanCallback stateHolder;

    public WifiScanReceiver(WifiManager wifiManager, String nameWifiSign, WifiScanCallback doneCallback, WifiScanCallback stateHolder) {
        Intrinsics.checkNotNullParameter(nameWifiSign, "nameWifiSign");
        this.doneCallback = doneCallback;
        this.wifiManager = wifiManager;
        this.stateHolder = stateHolder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A broadcast with a different action still counts as done, but no results are read and
        // scanLog is kept as it was.
        if (!Intrinsics.areEqual(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION, intent.getAction())) {
            WifiScanCallback wifiScanCallback = doneCallback;
            if (wifiScanCallback != null) {
                wifiScanCallback.onScanComplete();
                return;
            }
            return;
        }
        scanLog = new StringBuilder();
        WifiManager wifiManager = this.wifiManager;
        // With no WifiManager nothing further happens, not even the done callback.
        if (wifiManager != null) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            Intrinsics.checkNotNullExpressionValue(scanResults, "it.scanResults");
            ArrayList<ObConnectWifi> list = new ArrayList<>();
            for (ScanResult scanResult : scanResults) {
                StringBuilder sb = scanLog;
                if (sb != null) {
                    sb.append("\n").append(scanResult.SSID).append(" - ").append(scanResult.capabilities);
                }
                String ssid = scanResult.SSID.toString();
                String bssid = scanResult.BSSID;
                Intrinsics.checkNotNullExpressionValue(bssid, "scanResult.BSSID");
                // Each entry starts with both flags false; only the connector's pass below may set
                // them.
                list.add(new ObConnectWifi(ssid, false, false, bssid));
            }
            WifiScanCallback wifiScanCallback2 = stateHolder;
            if (wifiScanCallback2 != null) {
                WifiConnector mainWifi = wifiScanCallback2.mainWifi;
                WifiListAdapter wifiListAdapter = mainWifi.wifiListAdapter;
                if (wifiListAdapter != null) {
                    // The connector's list is replaced, not merged, so networks missing from this
                    // scan drop out.
                    mainWifi.permissionList2.clear();
                    mainWifi.permissionList2.addAll(list);
                    for (ObConnectWifi connectWifi : mainWifi.permissionList2) {
                        // For a list with networks A and B, a known A and a selected name of A, A
                        // gets both flags true, while B stays false unless containsWifi accepts
                        // it.
                        if (mainWifi.containsWifi(connectWifi.getNameWifi())) {
                            connectWifi.setCheckStatusPass(true);
                            connectWifi.setCheckCbSellectWifi(Intrinsics.areEqual(mainWifi.selectedWifiName, connectWifi.getNameWifi()));
                        }
                    }
                    wifiListAdapter.setData(mainWifi.permissionList2);
                }
            }
            // The done callback runs only after the adapter has the new data, so listeners see the
            // updated list.
            WifiScanCallback doneCallback = this.doneCallback;
            if (doneCallback != null) {
                doneCallback.onScanComplete();
            }
        }
    }
}
