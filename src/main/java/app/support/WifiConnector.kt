/*
 * Fragment screen that lists nearby Wi‑Fi networks and lets the user connect to one. setupData
 * builds the toolbar and, before Android 10, collects saved networks into configuredWifiList. It
 * then shows the scan splash and link bandwidth, turns Wi‑Fi on, starts a scan or asks for
 * permission, and installs an empty WifiListAdapter. onResume registers a WifiScanReceiver for
 * scan results, and onPause and onDestroy unregister it. A tapped row reaches
 * showWifiNameInputDialog, which picks a dialog through containsWifi and gives it a
 * WifiConnectRequest bound here. onNetworkAvailable marks the joined network in permissionList2
 * and refreshes the adapter.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.calvetec.saver.controller.model.ObConnectWifi
import com.calvetec.saver.databinding.ActivityListNearWifiConnectBinding
import com.huawei.jncell.jndcgj.R

class WifiConnector : BaseBindingFragment<ActivityListNearWifiConnectBinding>() {
    /**
     * Assigned in setupData from the application context. onResume passes its current value to
     * each new receiver.
     */
    private var wifiManager: WifiManager? = null //used to list all nearby wifis
    private var wifiScanReceiver: WifiScanReceiver? = null //to know results of Background check on available Wifis
    @JvmField var wifiListAdapter: WifiListAdapter? = null
    @JvmField var wifiSecurityHelper: ConnectDialogFragment? = null
    @JvmField var wifiStateHelper: NearWifiDialog? = null
    /**
     * Comes from the "name_wifi_sign" argument, or empty without one. It fills the name text and
     * is passed to every WifiScanReceiver.
     */
    private var wifiName = ""
    /**
     * Within this class it is filled only on releases before Android 10 with fine location
     * granted, so on later releases containsWifi finds nothing and every tap opens the password
     * dialog.
     */
    @JvmField val configuredWifiList = ArrayList<ObConnectWifi>()
    @JvmField var networkCallback: ConnectivityManager.NetworkCallback? =
        null;

    /** The network last connected to from this screen; its row is ticked after a rescan. */
    @JvmField var selectedWifiName: String? = null
    /**
     * Maps view ids to found views. It is emptied in clearCache and onDestroyView so that no views
     * of a destroyed layout are returned.
     */
    public var viewCache = mutableMapOf<Int, View?>();

    fun findViewCached(id: Int): View? {
        var cached: View? = viewCache[id];
        if (cached == null) {
            // A miss returns before storing anything, so a later call looks the id up again once
            // the view exists.
            cached = view?.findViewById(id) ?: return null;
            viewCache[id] = cached;
        }
        return cached;
    }


    override fun setupData() {
        val toolbarBinding = binding?.toolbar
        toolbarBinding?.imBackToolbar?.visibility = View.VISIBLE
        toolbarBinding?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        toolbarBinding?.imBackToolbar?.setOnClickListener {
            popSafely()

        }
        toolbarBinding?.tvToolbar?.visibility = View.VISIBLE
        toolbarBinding?.tvToolbar?.text = getResourceString(R.string.title_wifi_security)
        activity?.let { act ->
            toolbarBinding?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    act,
                    R.color.color_blue_light
                )
            )
        }
        setBackgroundColorRes(com.huawei.jncell.jndcgj.R.color.white)
        // Saved networks can only be read through configuredNetworks on releases before Android
        // 10, so this whole block runs only there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            configuredWifiList.clear()
            // A configuration with a hidden SSID, TKIP and CCMP ciphers, the RSN protocol and no
            // key management is added to the system before the saved list is read.
            val wifiConfig = WifiConfiguration();
            wifiConfig.hiddenSSID = true;
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            val wifiManager: WifiManager =
                context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.addNetwork(wifiConfig);
            wifiManager.isWifiEnabled = true

            context?.let { nonNullContext ->
                val permissionCheck =
                    ContextCompat.checkSelfPermission(
                        nonNullContext,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                // Without fine location granted, configuredWifiList is left empty after the clear
                // above.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    val configuredNetworks: List<WifiConfiguration>? =
                        wifiManager.configuredNetworks
                    configuredNetworks?.forEach { config ->
                        val bssid = config.BSSID
                        // Saved entries without a BSSID are dropped. The kept SSIDs stay in the
                        // quoted form that configuredNetworks returns.
                        if (bssid != null) {
                            val nameWifi = config.SSID
                            configuredWifiList.add(
                                ObConnectWifi(
                                    nameWifi,
                                    true,
                                    false,
                                    bssid
                                )
                            )
                        }
                    }
                }
            }

        }

        val arguments = arguments
        wifiName = arguments?.getString("name_wifi_sign") ?: ""

        val splashScan = binding?.splashScan
        splashScan?.visibility = View.VISIBLE
        // The Lottie scan animation plays over the list, and ScanWifiAnimListener (kind 2) reacts
        // to its events.
        binding?.splashScan?.let { scanView ->
            val cleanDialog = CacheCleanDialog()
            scanView.visibility = View.VISIBLE
            (scanView.findCachedViewById(R.id.scanWifi_cleanAnim) as LottieAnimationView?)
                ?.playAnimation()
            (scanView.findCachedViewById(R.id.scanWifi_cleanAnim) as LottieAnimationView?)
                ?.addAnimatorListener(ScanWifiAnimListener(cleanDialog, scanView, 2))
        }


        val connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Bandwidth in kbps is turned into whole Mbps by integer division, so 5400 kbps shows as
        // "5".
        val downSpeed = networkCapabilities?.linkDownstreamBandwidthKbps?.div(1000)
        val upSpeed = networkCapabilities?.linkUpstreamBandwidthKbps?.div(1000)
        binding?.txtDownloadSpeed?.text = downSpeed.toString()
        binding?.txtUploadSpeed?.text = upSpeed.toString()
        binding?.name?.text = wifiName

        // Wi‑Fi is switched on before the scan below, which needs it enabled.
        wifiManager =
            activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager?.isWifiEnabled == false) {
            wifiManager?.isWifiEnabled = true
        }
        activity?.let {
            val permissionCheck =
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            // The request uses code 1, which is the only code onRequestPermissionsResult handles,
            // so the two values must stay equal. If permissionList is null or empty, a scan is
            // started even without the permission.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                if (!permissionList.isNullOrEmpty())
                    requestPermissions(
                        permissionList.toTypedArray(), 1
                    )
                else
                    wifiManager?.startScan()
            } else
                wifiManager?.startScan() //wifimanager is to start scan the wifi in background
        }

        (findViewCached(R.id.wifiListRcy) as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        // The adapter starts with no rows. A tapped row is passed to showWifiNameInputDialog.
        val wifiNames = ArrayList<Any>()
        wifiListAdapter = WifiListAdapter(wifiNames) {
            showWifiNameInputDialog(it)
        }
        (findViewCached(R.id.wifiListRcy) as RecyclerView?)?.let {
            it.adapter = wifiListAdapter
        }
    }

    /**
     * The rows that onNetworkAvailable re-marks and pushes to the adapter. It is emptied on each
     * resume.
     */
    @JvmField val permissionList2 = ArrayList<ObConnectWifi>()


    override fun clearCache() {
        viewCache.clear()
    }


    @JvmField var connectivityManager: ConnectivityManager? = null


    companion object {
        const val REQUEST_CODE_LOCATION = 0
    }

    /**
     * The quotes match the quoted SSIDs stored from configuredNetworks: "Home" is compared as
     * "\"Home\"".
     */
    fun containsWifi(nameWifi: String): Boolean {
        val name = "\"$nameWifi\""
        return configuredWifiList.any { it.nameWifi == name }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {

                // Only the first result is checked. Granting it starts the scan that was skipped
                // when the request was made.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, refresh wifi list
                    Toast.makeText(
                        activity,
                        getResourceString(R.string.permission_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                    wifiManager?.startScan()
                } else {
                    // Permission denied
                    Toast.makeText(
                        activity,
                        getResourceString(R.string.permission_not_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // onPause and onDestroy both unregister the same receiver. The second call throws
        // IllegalArgumentException, which the empty catch absorbs.
        try {
            if (wifiScanReceiver != null) {
                activity?.unregisterReceiver(wifiScanReceiver)
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        permissionList2.clear()
        // A new receiver is built on each resume with the current wifiManager and wifiName. The
        // same WifiScanCallback fills both callback parameters.
        val scanCallback = WifiScanCallback(this)
        wifiScanReceiver = WifiScanReceiver(wifiManager, wifiName, scanCallback, scanCallback)


        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // Registered only for SCAN_RESULTS_AVAILABLE_ACTION and undone in onPause, so results are
        // received only while the screen is resumed.
        activity?.registerReceiver(wifiScanReceiver, intentFilter)

    }

    /**
     * A tapped network: one the device already knows gets the NearWifiDialog, any other the
     * password dialog.
     */
    fun showWifiNameInputDialog(wifi: ObConnectWifi) {
        // A row without a name, or a fragment with no activity, opens no dialog.
        val ssid = wifi.nameWifi ?: return
        val request = WifiConnectRequest(this, ssid, wifi.nameBSSID)
        val manager = activity?.supportFragmentManager ?: return
        // "Known" here means present in configuredWifiList. Both dialogs are shown under the same
        // tag, ConnectDialogFragment's class name.
        if (containsWifi(ssid)) {
            wifiStateHelper = NearWifiDialog().also {
                it.connectRequest = request
                it.show(manager, ConnectDialogFragment::class.java.name)
            }
        } else {
            wifiSecurityHelper = ConnectDialogFragment().also {
                it.ssid = ssid
                it.bssid = wifi.nameBSSID
                // The password dialog receives the same WifiConnectRequest as its scanCallback, so
                // both dialog paths report back through this fragment.
                it.scanCallback = request
                it.show(manager, ConnectDialogFragment::class.java.name)
            }
        }
    }

    /** Shows the connecting animation in place of the status icon. */
    fun onAnimationProcessConnectWifi() {
        binding?.animLoadWifi?.visibility = View.VISIBLE
        binding?.iconStatus?.visibility = View.GONE
        binding?.animLoadWifi?.playAnimation()
    }

    /** Asks the system for the network a connect task describes. */
    fun requestNetwork(task: (Boolean) -> Unit) {
        // The task runs at once, on the caller's thread, with true.
        task(true)
    }

    /** Rescans after a connect attempt so the list shows the new state. */
    fun setupWifiDevice() {
        wifiManager?.startScan()
    }

    /** The device joined ssid: tick its row, show its name and stop the animation. */
    fun onNetworkAvailable(ssid: String, bssid: String?) {
        selectedWifiName = ssid
        for (wifi in permissionList2) {
            // Both flags become true only for rows whose name equals ssid exactly, and every other
            // row is set false, so at most one name is marked.
            wifi.checkCbSellectWifi = wifi.nameWifi == ssid
            wifi.checkStatusPass = wifi.nameWifi == ssid
        }
        binding?.name?.text = ssid
        binding?.animLoadWifi?.cancelAnimation()
        binding?.animLoadWifi?.visibility = View.GONE
        binding?.iconStatus?.visibility = View.VISIBLE
        // The adapter receives the re-marked rows and replaces what it showed.
        wifiListAdapter?.updateList(permissionList2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are gone at this point, so cached references would point into a dead layout.
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reached after onPause has already unregistered, so the call usually throws, and the
        // catch absorbs it.
        try {
            if (wifiScanReceiver != null) {
                activity?.unregisterReceiver(wifiScanReceiver)
            }
        } catch (e: Exception) {
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_near_wifi_connect
    }

    override fun setupUi() {

    }

    override fun setupListeners() {


    }


    /**
     * The toolbar exists only while the binding does, so this is null before the layout is bound
     * and after it is torn down.
     */
    override fun getToolbar(): View? {
        return binding?.toolbar?.root
    }

}
