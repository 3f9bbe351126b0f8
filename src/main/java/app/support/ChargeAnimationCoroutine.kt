package app.support

import app.support.internal.DelayedAction
import android.content.ContentResolver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.calvetec.saver.databinding.ActivitySmartChargerBoostBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the charge animation on the pin charger view, loads the app list and completes
 * the smart charge on the IO dispatcher, then opens the smart charge result.
 */
suspend fun executeChargeAnimationAndClean(fragment: SmartChargerBoostFragment) {
    val loading = RecentAppScanner(AppLovinMessageBridge(fragment))

    val binding = fragment.binding as ActivitySmartChargerBoostBinding?
    val pinCharger = binding?.pinChargerView
    // The animation setup runs only when the binding and pin charger view exist, but the list
    // loading and smart charge below run either way.
    pinCharger?.let { pin ->
        val scanApp = ActionHolder(fragment, 4)
        Log.d("playAnimationBattery", "playAnimationBatteryCharge: ")
        (pin.findCachedView(R.id.ll_anmation_start_1) as LottieAnimationView?)?.playAnimation()
        (pin.findCachedView(R.id.ll_anmation_start_1) as LottieAnimationView?)?.setMinFrame(20)
        (pin.findCachedView(R.id.ll_anmation_start_1) as LottieAnimationView?)?.setMaxFrame(85)
        (pin.findCachedView(R.id.ll_anmation_start_1) as LottieAnimationView?)?.addAnimatorListener(LottieEndListener(scanApp, 1))
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedAction(pin, scanApp, 13),
            pin.timeDelay
        )
    }

    withContext(Dispatchers.IO) {
        loadChargeAppList(loading, fragment)
    }

    // Runs only after the app list load returns, so the two IO steps never overlap.
    withContext(Dispatchers.IO) {
        completeSmartCharge(fragment)
    }

    // Reached after both IO steps finish, back on the caller's dispatcher.
    // canBack false: closing the result goes back to home.
    fragment.showScreenAds(CleanFeature.SMART_CHARGE)
    fragment.onResultCallback.invoke()
}

/** Scans the recently used apps; the scanner hands each title to the charger view as it goes. */
fun loadChargeAppList(scanner: RecentAppScanner, fragment: SmartChargerBoostFragment) {
    scanner.getRecentlyUsedApps(fragment.context)
}

/**
 * Applies the smart charger's choices for charging: Wi-Fi, Bluetooth and auto-sync off and the
 * brightness down, each only while its switch is on. Brightness needs the write-settings permission.
 */
fun completeSmartCharge(fragment: SmartChargerBoostFragment) {
    val context = fragment.context ?: return
    val prefs = PrefsHolder.getPrefs(null)
    val settings = SystemSettingsController(context)
    runCatching {
        if (prefs.getBoolean("recharger wifi", false)) settings.setWifiEnabled2(false)
        if (prefs.getBoolean("recharger bluetooth", false)) settings.setBluetoothEnabled(false)
        if (prefs.getBoolean("recharger syncchonized", false)) ContentResolver.setMasterSyncAutomatically(false)
        if (prefs.getBoolean("recharger brightness", false) && Settings.System.canWrite(context)) {
            settings.setAutoBrightness(false)
            settings.setScreenBrightness(255 * 30 / 100)
        }
    }
}
