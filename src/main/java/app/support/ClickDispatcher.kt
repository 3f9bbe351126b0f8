/*
 * Routes a single View click to one of several screen-specific actions, chosen by the fixed
 * integer kind given at construction. Each branch casts owner and extra to the types it expects,
 * so the listener must be built with the pair that matches its kind. Any other pairing fails with
 * a ClassCastException when the view is clicked. The branches cover joining a Wi-Fi network from a
 * password dialog, rating, app selection with a game boost animation, private album viewing and
 * security questions, permission and app-settings screens, policy acceptance, cache cleaning, and
 * starting a prepared Intent. No state is kept between clicks, and every branch reads its owner's
 * fields at click time.
 */
package app.support

import ax.bx.cx.LockFragment

import androidx.core.app.ActivityCompat

import app.support.internal.DelayedAction
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.calvetec.saver.controller.deepclean.model.GroupItemFile
import com.calvetec.saver.controller.model.AppManagerDto
import com.calvetec.saver.controller.model.ShortcutDto
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.ActivityGameBoostBinding
import com.calvetec.saver.databinding.ActivityListNearWifiConnectBinding
import com.calvetec.saver.databinding.ActivityLockSecurityPrivateAlbumBinding
import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import com.calvetec.saver.ui.policy.ActPolicy
import com.calvetec.saver.ui.smartCharger.ActScanSmartCharger
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.UriConverter

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens: [kind] selects the action, [owner] and [extra]
 * carry the values that action works on.
 */
class ClickDispatcher(@JvmField val owner: Any?, @JvmField val extra: Any?, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The view argument is never read, so the result depends only on kind, owner and extra. Kinds
     * 0 through 14 have their own branches, and every other value, negative ones included, falls
     * to the last branch.
     */
    override fun onClick(view: View?) {

        when (kind) {

            0 -> {
                // Kind 0: owner is the duplicate-files adapter and extra holds a group item. The
                // GroupItemFile is unwrapped only when the adapter has an item click listener set.
                val adapter = owner as DuplicateFilesAdapter
                val outer = extra as ValueHolder
                val listener = adapter.mItemClickListener
                if (listener != null) {
                    val item = outer.value as GroupItemFile
                }
            }

            1 -> {
                // Kind 1: owner is the dialog's root view holding the passWifi field, and extra is
                // the connect dialog that supplies the SSID, the BSSID and the scan callback.
                val parentView = owner as View?
                val dialog = extra as ConnectDialogFragment
                // An empty password shows please_enter, and a non-empty one shorter than 8
                // characters shows validate_pass_wifi. Only 8 characters or more, for example a
                // 10-character passphrase, go on to connect.
                if (parentView?.findViewById<EditText>(R.id.passWifi)?.text.toString().isNotEmpty() == true) {
                    if (parentView?.findViewById<EditText>(R.id.passWifi)?.text.toString().length > 7) {
                        // Without a scan callback no connection is attempted, but the dialog still
                        // reports success and closes further down.
                        val callback = dialog.scanCallback
                        if (callback != null) {
                            val frag = callback.owner
                            val scanResult = dialog.ssid
                            val password = parentView?.findViewById<EditText>(R.id.passWifi)?.text.toString()
                            val bssid = dialog.bssid
                            // The owning screen starts its connecting animation before either
                            // connection path runs.
                            frag.onAnimationProcessConnectWifi()
                            // A null BSSID skips both paths. The newer path parses it with
                            // MacAddress.fromString, and the older one hands it to the network
                            // callback.
                            if (bssid != null) {
                                // Up to Android 10 the network is added through WifiManager,
                                // newer versions request it with a WifiNetworkSpecifier.
                                if (Build.VERSION.SDK_INT <= 29) {
                                    val binding = frag.binding as ActivityListNearWifiConnectBinding?
                                    binding?.animLoadWifi?.visibility = View.VISIBLE
                                    binding?.iconStatus?.visibility = View.GONE
                                    binding?.animLoadWifi?.playAnimation()
                                    // SSID and key are wrapped in double quotes, the form
                                    // WifiConfiguration uses for plain-text values, so an SSID
                                    // Home is stored as "Home".
                                    val wifiConfiguration = WifiConfiguration()
                                    wifiConfiguration.SSID = "\"" + scanResult + "\""
                                    wifiConfiguration.wepKeys[0] = "\"" + password + "\""
                                    wifiConfiguration.wepTxKeyIndex = 0
                                    wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                                    wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                                    wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                                    wifiConfiguration.preSharedKey = "\"" + password + "\""
                                    wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                                    val sysWifiManager = frag.context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                    sysWifiManager.addNetwork(wifiConfiguration)
                                    // Listing configured networks is done only with fine location
                                    // granted. Without it the network is added but not explicitly
                                    // enabled.
                                    if (frag.context != null && ContextCompat.checkSelfPermission(frag.context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                        for (i in sysWifiManager.configuredNetworks) {
                                            // Compares against the same quoted SSID built above.
                                            // The first match is switched to with disconnect,
                                            // enableNetwork with true, and reconnect, and then the
                                            // loop stops.
                                            if (i.SSID != null && i.SSID == "\"" + scanResult + "\"") {
                                                sysWifiManager.disconnect()
                                                sysWifiManager.enableNetwork(i.networkId, true)
                                                sysWifiManager.reconnect()
                                                break
                                            }
                                        }
                                    }
                                    // The default network callback is given the screen, SSID and
                                    // BSSID, so it can report the outcome of this attempt back to
                                    // the screen.
                                    val connectivityManager = frag.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        connectivityManager.registerDefaultNetworkCallback(WifiNetworkCallback(frag, scanResult.toString(), bssid))
                                    }
                                    frag.setContentVisible(false)
                                } else {
                                    frag.setContentVisible(false)
                                    // The specifier pins the request to exactly this SSID and
                                    // BSSID with a WPA2 passphrase, and marks the network as
                                    // hidden.
                                    val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
                                        .setSsid(scanResult.toString())
                                        .setBssid(MacAddress.fromString(bssid))
                                        .setWpa2Passphrase(password)
                                        .setIsHiddenSsid(true)
                                    val specifier = wifiNetworkSpecifier.build()
                                    // The request asks for a Wi-Fi transport that is unrestricted
                                    // and trusted, narrowed to the specifier above.
                                    val req = NetworkRequest.Builder().apply {
                                        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                        addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                        addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                                        setNetworkSpecifier(specifier)
                                    }.build()
                                    // The connectivity manager and the callback are stored on the
                                    // screen before the request task that uses the request is
                                    // handed to it.
                                    frag.connectivityManager = frag.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    frag.networkCallback = NetworkStateCallback2(frag, 1)
                                    frag.requestNetwork(NetworkRequestTask(frag, req, 1))
                                }
                            }
                        }
                        // onSuccess runs and the dialog closes whenever the length check passed,
                        // whether or not a connection was started.
                        dialog.onSuccess?.invoke()
                        dialog.dismissAllowingStateLoss()
                    } else {
                        Toast.makeText(dialog.activity, dialog.context?.getString(R.string.validate_pass_wifi), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(dialog.activity, dialog.getString(R.string.please_enter), Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                // Kind 2: the star rating is rounded to the nearest whole number, so 3.5 becomes
                // 4, and a missing RatingBar falls back to 5. The value goes to the dialog's
                // viewModel function before the dialog is dismissed.
                val fragment = owner as RateDialog
                val container = extra as View
                fragment.viewModel?.invoke(
                    container.findViewById<RatingBar>(R.id.dialogRate_rating)?.rating?.roundToInt() ?: 5
                )
                fragment.dismiss()
            }

            3 -> {
                // Kind 3: passes the clicked shortcut to the adapter's listener, and a null
                // listener makes the click do nothing.
                val adapter = owner as LockAdapter
                val shortcut = extra as ShortcutDto
                (adapter.listener as UnaryFunction?)?.invoke(shortcut)
            }

            4 -> {
                // Kind 4: extra may be null. Then packageName is null and the branch opens the app
                // picker instead of boosting.
                val holder = owner as AppSelectAdapter
                val item = extra as AppSelectDto?
                val listener = holder.clickListener
                if (listener != null) {
                    val packageName = item?.packageName
                    val tracker = Analytics.tertiaryInstance
                    // The click is tracked before the package check, so both outcomes record the
                    // same event.
                    tracker.trackFlowApp(listener.session.context, Pair("action_name", "click_sellect_app_uninstall"))
                    // A present, non-blank package name starts the boost for that app. Otherwise
                    // the game list picker is opened.
                    if (packageName != null && !PermissionUtils.isBlank(packageName)) {
                        val frag = listener.session
                        frag.showConfirmOnBack = true
                        // The progress update runs on the main dispatcher.
                        frag.lifecycleScope.launch(Dispatchers.Main) {
                            GameBoostProgressTask(frag).update()
                        }
                        try {
                            // A missing package throws NameNotFoundException, which is only
                            // logged. The icon view then keeps its previous image and the
                            // animations below still start.
                            val activityIcon =
                                frag.activity?.packageManager?.getApplicationIcon(packageName)
                            val binding = frag.binding as ActivityGameBoostBinding?
                            binding?.appIconImage?.setImageDrawable(activityIcon)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                        val binding = frag.binding as ActivityGameBoostBinding?
                        binding?.animationLayout?.visibility = View.VISIBLE
                        // The chain pulses the single icon view through 0.9, 1.1 and 1.0 on both
                        // axes, 300 ms per run, repeated 10000 times.
                        val views = arrayOfNulls<View>(1)
                        views[0] = binding?.appIconImage
                        val animationChain = AnimationChain()
                        val animationBuilder = AnimationChainBuilder(animationChain, views)
                        animationChain.builders.add(animationBuilder)
                        animationBuilder.chain.repeatCount = 10000
                        val scale = floatArrayOf(0.9f, 1.1f, 1.0f)
                        animationBuilder.property("scaleX", scale)
                        animationBuilder.property("scaleY", scale)
                        val chain = animationBuilder.chain
                        chain.duration = 300
                        chain.start()
                        // The rocket turns a full circle around its own centre every 300 ms.
                        // repeatCount -1 repeats it without end, and the linear interpolator keeps
                        // the speed constant.
                        val rotateAnimation = RotateAnimation(
                            0f,
                            360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        ).apply {
                            duration = 300L
                            fillAfter = true
                            repeatCount = -1
                            interpolator = LinearInterpolator()
                        }
                        frag.view?.findViewById<ImageView>(R.id.gameBoost_im_rocket_boost)?.startAnimation(
                            rotateAnimation
                        )
                        frag.view?.findViewById<ImageView>(R.id.gameBoost_im_iconApp)?.visibility =
                            View.VISIBLE
                        // The follow-up action for this package runs 2000 ms later on the looper
                        // of the clicking thread, which for a click is the main thread.
                        Handler().postDelayed(DelayedAction(frag, packageName, 18), 2000)
                    } else {
                        if (listener.session.activity != null) {
                            // The picker is opened only while the screen is attached to an
                            // activity, and a detached screen ignores the click.
                            val frag2 = listener.session
                            val items = listener.items
                            tracker.trackAllApp(
                                frag2.context,
                                TrackingEventName.GAME_BOOSTER,
                                Pair("action_type", "action"),
                                Pair("action_name", "boost_game")
                            )
                            // The picker opens in GAME_BOOST mode, passed through the "type data
                            // sceen" argument.
                            val screen = AppSelectFragment().apply {
                                arguments = Bundle().apply { putSerializable("type data sceen", ScreenType.GAME_BOOST) }
                            }
                            // The game list refresh is kept on the new screen as its destroy action.
                            screen.loadJob = { frag2.reloadAppList() }
                            frag2.showScreen(
                                screen,
                                AppSelectFragment::class.java.name
                            )
                        }
                    }
                }
            }

            5 -> {
                // Kind 5: flips the selection state of the clicked task in its row holder.
                val holder = owner as AppItemViewHolder
                val item = extra as TaskInfo
                holder.toggleSelection(item)
            }

            6 -> {
                // Kind 6: the adapter's listener is an ActionHolder, and its own kind picks the
                // host. Kind 2 uses PrivateAlbumFragment7, kinds 0 and 1 do nothing, and any other
                // kind uses PrivateHostB.
                val adapter = owner as ImageAlbumAdapter
                val mediaItem = extra as MediaItem
                val listener = adapter.listener
                if (listener != null) {
                    val handler = listener as ActionHolder
                    when (handler.kind) {
                        2 -> {
                            val fragment = handler.target as PrivateAlbumFragment7
                            val media = mediaItem.path
                            // Both hosts open the image viewer with the clicked item's path stored
                            // under images_private.
                            val viewerFrag = ImageViewerFragment().apply {
                                arguments = Bundle().apply { putSerializable("images_private", media) }
                            }
                            fragment.showScreen(viewerFrag, ImageViewerFragment::class.java.name)
                        }
                        0, 1 -> { }
                        else -> {
                            val fragment = handler.target as PrivateHostB
                            val media = mediaItem.path
                            val viewerFrag = ImageViewerFragment().apply {
                                arguments = Bundle().apply { putSerializable("images_private", media) }
                            }
                            fragment.showScreen(viewerFrag, ImageViewerFragment::class.java.name)
                        }
                    }
                }
            }

            7 -> {
                // Kind 7: forwards the clicked media item to the adapter's listener, if one is
                // set.
                val adapter = owner as PrivateAlbumAdapter
                val mediaItem = extra as MediaItem
                adapter.listener?.onItemClick(mediaItem)
            }

            8 -> {
                // Kind 8: opens the permission detail for the row's package name through the
                // adapter's callback, which must be an ActionHolder.
                val adapter = owner as PermissionAdapter
                val manager = extra as AppManagerDto
                val handler = adapter.callback as ActionHolder
                handler.openPermissionDetail(manager.pkgName)
            }

            9 -> {
                // Kind 9: owner is a package name, and the intent opens the system app details
                // page for it through a package: URI, with FLAG_ACTIVITY_CLEAR_TOP set.
                val packageName = owner as String
                val ctx = extra as DangerousPermissionsDetailActivity
                val intent = Intent().apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = UriConverter.parse("package:$packageName")
                }
                ctx.startActivity(intent)
            }

            10 -> {
                // Kind 10: layoutPosition is read at click time, so it reflects where the row
                // currently sits in the list.
                val holder = owner as AppSelectViewHolder
                val item = extra as TaskInfo
                // The toggle's row position is passed along with the task.
                holder.listener.toggleChecked(
                    item,
                    holder.layoutPosition
                )
            }

            11 -> {
                // Kind 11: only a checked policy box records acceptance and requests the storage
                // permissions. An unchecked box shows text_policy_un and changes nothing.
                val fragment = owner as ActPolicy
                val cbPolicy = fragment.findCachedView(R.id.atcPolicy_cb) as AppCompatCheckBox?
                if (cbPolicy?.isChecked == true) {
                    // Acceptance is saved before the permission request, so it stays recorded
                    // whatever the user answers to the request.
                    PrefsHolder.getPrefs(null).putBoolean("KEY_TERM_AND_POLICY", true)
                    // ActPolicy.onRequestPermissionsResult restarts the app at SplashScreen.
                    ActivityCompat.requestPermissions(
                        fragment,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        111
                    )
                } else {
                    Toast.makeText(
                        fragment,
                        fragment.getResourceString(R.string.text_policy_un),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            12 -> {
                // Kind 12: owner is the security question dialog, and extra is the value stored as
                // the album PIN when a question is first set.
                val fragment = owner as SecurityQuestionDialog
                val returnUrl = extra as String?
                val actContext = fragment.activity
                // The answer is stored behind the English text of the chosen question.
                val questionPrefix = if (actContext != null) {
                    // Maps the selected question view to its string. The text is read through an
                    // English-locale context, so the stored key does not change with the device
                    // language.
                    val resId = when (fragment.questionViewId) {
                        R.id.password_question_01 -> R.string.password_question_01
                        R.id.password_question_02 -> R.string.password_question_02
                        R.id.password_question_03 -> R.string.password_question_03
                        R.id.password_question_04 -> R.string.password_question_04
                        R.id.password_question_05 -> R.string.password_question_05
                        R.id.password_question_06 -> R.string.password_question_06
                        R.id.password_question_07 -> R.string.password_question_07
                        R.id.password_question_08 -> R.string.password_question_08
                        R.id.password_question_09 -> R.string.password_question_09
                        else -> 0
                    }
                    val locale = Locale.ENGLISH.toString()
                    val config = Configuration(actContext.resources.configuration).apply { setLocale(Locale(locale)) }
                    actContext.createConfigurationContext(config).resources.getString(resId)
                } else null
                val answerEdit = (fragment.binding as ActivityLockSecurityPrivateAlbumBinding?)?.actSecurityPrivateAlbumEdtAnswer
                // The stored value is the question text followed directly by the answer, so the
                // same answer given under a different question does not match.
                val questionAnswer = "$questionPrefix${answerEdit?.text}"
                // In forgetAlbum mode the input is checked against the saved answer. Otherwise a
                // new question, answer and PIN are being set.
                if (fragment.forgetAlbum) {
                    val settings = PrefsHolder.getPrefs(null).settings
                    // A match clears the PIN by writing not_pass_private. A mismatch only shows
                    // the_answer_not_correct.
                    if (settings?.getString("answer_secutiry_question_private_album", "") == questionAnswer) {
                        PrefsHolder.getPrefs(null).putString("private_album", "not_pass_private")
                        val mainAct = fragment.activity
                        val fmPassPristi = mainAct?.supportFragmentManager?.findFragmentByTag(LockFragment::class.java.name)
                        // If a LockFragment is already present, the stack is popped back to it
                        // and it is relocked after 500 ms. Otherwise a new one is shown at stage
                        // 2.
                        if (fmPassPristi is LockFragment) {
                            Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(fmPassPristi, 1), 500)
                            fragment.popToEntry(LockFragment::class.java.name)
                        } else {
                            val bundle = Bundle()
                            val frg = LockFragment()
                            frg.stage = 2
                            frg.arguments = bundle
                            fragment.showScreen(frg, LockFragment::class.java.name)
                        }
                    } else {
                        Toast.makeText(
                            fragment.activity,
                            fragment.getResourceString(R.string.the_answer_not_correct),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else if (answerEdit?.text == null || answerEdit.text.isBlank()) {
                    // Setting a question needs a non-blank answer. Blank input shows
                    // question_incorrect and saves nothing.
                    Toast.makeText(
                        fragment.activity,
                        fragment.getResourceString(R.string.question_incorrect),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // returnUrl is the new PIN, saved under "private_album" where the PIN pad
                    // reads it; a null or blank one leaves the album without a PIN.
                    if (returnUrl == null || returnUrl.isBlank()) {
                        PrefsHolder.getPrefs(null).putString("private_album", "not_pass_private")
                    } else {
                        PrefsHolder.getPrefs(null).putString("private_album", returnUrl)
                    }
                    // The combined question and answer is saved, and then a dialog is prepared
                    // whose click action receives the same value. The dialog is shown only while
                    // an activity is attached.
                    PrefsHolder.getPrefs(null).saveAnswer(questionAnswer)
                    val handler = QuestionCallback(questionAnswer, fragment, 13)
                    val sheet = DialogHost()
                    sheet.onClickAction = handler
                    fragment.presenter = sheet
                    if (fragment.activity != null) {
                        val fm = fragment.activity!!.supportFragmentManager
                        fragment.presenter?.show(fm, "aa")
                    }
                }
            }

            13 -> {
                // Kind 13: junk files go through a submitted CleanTask, and any exception from
                // submitting it is caught and dropped. Every other category starts cleaning
                // directly with false as the second argument.
                val category = owner as CleanFeature
                val fragment = extra as CacheCleanFragment
                if (category == CleanFeature.JUNK_FILES) {
                    try {
                        fragment.submitTask(CleanTask(fragment, category, 1))
                    } catch (e: Exception) { }
                } else {
                    fragment.startClean(category, false)
                }
            }

            14 -> {
                // Kind 14: builds the same app details intent as kind 9, but starts it from a
                // security permission fragment.
                val packageName = owner as String
                val fragment = extra as SecurityPermissionFragment
                val intent = Intent().apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = UriConverter.parse("package:$packageName")
                }
                fragment.startActivity(intent)
            }

            else -> {
                // Fallback for every other kind: owner is the smart charger scan activity, and
                // extra is an Intent it starts unchanged.
                val activity = owner as ActScanSmartCharger
                val intent = extra as Intent
                activity.startActivity(intent)
            }
        }
    }
}
