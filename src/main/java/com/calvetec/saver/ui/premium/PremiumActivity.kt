/*
 * Shows the premium purchase screen. onCreate switches to full-screen mode, checks billing
 * availability and works out the days since install. It then registers a purchase listener with
 * the shared BillingHelper, starts billing and subscribes to the state of three product queries.
 * Finally it builds a tappable legal-text line and wires the close button and three purchase
 * buttons. handlePurchase picks a subscribe or purchase call by productId, logs a Firebase click
 * event first, and skips the billing call when billing was found unavailable. The listener added
 * in onCreate is removed in onDestroy, so those two calls stay paired.
 */
package com.calvetec.saver.ui.premium

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil

import app.support.AdsManager
import app.support.ActivityGate
import app.support.PrefsHolder
import app.support.BillingController
import app.support.BillingHelper
import app.support.BillingListener
import app.support.ClickListenerWrapper
import app.support.FragmentKey
import app.support.LegalLinkSpan
import app.support.PremiumPurchaseListener
import app.support.PurchaseCallback
import app.support.PurchaseClickListener
import app.support.PremiumValueCallback

import com.calvetec.saver.base.BaseActivity
import com.calvetec.saver.databinding.ActivityPremiumBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect

import java.util.concurrent.TimeUnit

class PremiumActivity : BaseActivity() {
    /**
     * Created in onCreate and registered with the BillingHelper singleton; onDestroy passes this
     * same reference to removeHandlerListener, so replacing it after registration would leave the
     * earlier listener attached.
     */
    var billingListener: BillingListener? = null
    var binding: ActivityPremiumBinding? = null

    /**
     * Read only by the trial branch of handlePurchase: while true, a tap on the trial product does
     * nothing and shows no toast.
     */
    @JvmField var isPurchasing = false
    /**
     * Starts true and is set false in onCreate when BillingController reports the in-app billing
     * service unavailable; from then on handlePurchase shows a toast instead of starting a billing
     * flow.
     */
    var isBillingAvailable = true
    /**
     * Whole days since first install; stays at its default of 1 if the package lookup in onCreate
     * throws.
     */
    @JvmField var daysSinceInstall = 1L
    /**
     * handlePurchase compares this with exact string literals, so the empty default matches no
     * branch and a tap starts no billing call.
     */
    var productId: String = ""

    companion object {
        @JvmField
        val lock = FragmentKey()

        /**
         * Обробляє натискання кнопки покупки для вибраного productId.
         */
        @JvmStatic
        fun handlePurchase(activity: PremiumActivity, billingHelper: BillingHelper) {
            // Each branch logs a click event and then, if billing is usable, starts its billing
            // call with its own pair of PurchaseCallback indices.
            if (activity.productId == "android.test.purchased1") {
                // Пробна підписка
                val ctx = activity.applicationContext
                // Analytics logging is wrapped so that any exception from it is only printed, and
                // the purchase flow still goes on.
                try {
                    Log.d("sdk_ads_tag", "logScreenAction: PremiumActivity")
                    var firebaseAnalytics: FirebaseAnalytics? = null
                    // getInstance is called only for a non-null context; otherwise
                    // firebaseAnalytics stays null and the safe call skips logEvent.
                    if (ctx != null) {
                        firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
                    }
                    // Network state is only recorded in the event; it does not gate the purchase.
                    val online = ActivityGate.isNetworkAvailable(ctx)
                    val bundle = Bundle().apply {
                        putBoolean("status_internet", online)
                        // The function_name value differs per branch, which is what tells trial,
                        // monthly and one-time clicks apart in the shared PremiumActivity event.
                        putString("function_name", "PremiumActivity@Trial")
                        putString("status", "click")
                        putLong("time_millis", System.currentTimeMillis())
                    }
                    firebaseAnalytics?.logEvent("PremiumActivity", bundle)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // In this branch the purchase-in-progress check comes before the availability
                // check, so a busy screen ignores the tap silently.
                if (!activity.isPurchasing) {
                    if (!activity.isBillingAvailable) {
                        Toast.makeText(
                            activity,
                            activity.getResourceString(R.string.txt_billing_unavailable),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Returns without calling subscribe, with the same toast that
                        // showIfBillingUnavailable shows.
                        return
                    }
                    // Starts the subscription flow for the trial product with callback indices 2
                    // and 3, distinct from the indices used by the other branches and by
                    // initBilling.
                    billingHelper.subscribe(
                        activity,
                        "android.test.purchased1",
                        {},
                        PurchaseCallback(activity, 2),
                        PurchaseCallback(activity, 3)
                    )
                }
            } else {
                // Monthly branch; unlike the trial branch it does not check isPurchasing.
                if (activity.productId == "android.test.purchased") {
                    // Оплата місяця
                    val ctx = activity.applicationContext
                    try {
                        Log.d("sdk_ads_tag", "logScreenAction: PremiumActivity")
                        var firebaseAnalytics: FirebaseAnalytics? = null
                        if (ctx != null) {
                            firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
                        }
                        val online = ActivityGate.isNetworkAvailable(ctx)
                        val bundle = Bundle().apply {
                            putBoolean("status_internet", online)
                            putString("function_name", "PremiumActivity@OneMonth")
                            putString("status", "click")
                            putLong("time_millis", System.currentTimeMillis())
                        }
                        firebaseAnalytics?.logEvent("PremiumActivity", bundle)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The helper shows the toast and returns true when billing is off, which ends
                    // the handler here.
                    if (activity.showIfBillingUnavailable()) return
                    // Subscription flow for the monthly product with callback indices 4 and 5.
                    billingHelper.subscribe(
                        activity,
                        "android.test.purchased",
                        {},
                        PurchaseCallback(activity, 4),
                        PurchaseCallback(activity, 5)
                    )
                } else if (activity.productId == "android.test.purchased1") {
                    // Разова покупка
                    val ctx = activity.applicationContext
                    try {
                        Log.d("sdk_ads_tag", "logScreenAction: PremiumActivity")
                        var firebaseAnalytics: FirebaseAnalytics? = null
                        if (ctx != null) {
                            firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
                        }
                        val online = ActivityGate.isNetworkAvailable(ctx)
                        val bundle = Bundle().apply {
                            putBoolean("status_internet", online)
                            putString("function_name", "PremiumActivity@OneTime")
                            putString("status", "click")
                            putLong("time_millis", System.currentTimeMillis())
                        }
                        firebaseAnalytics?.logEvent("PremiumActivity", bundle)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    if (activity.showIfBillingUnavailable()) return
                    billingHelper.purchase(
                        activity,
                        "android.test.purchased1",
                        {},
                        PurchaseCallback(activity, 6),
                        PurchaseCallback(activity, 7)
                    )
                }
            }
        }

        /**
         * Looks up PackageInfo through PackageManagerInvokeRedirect with this class's class loader
         * rather than through receiver; a NameNotFoundException propagates to the caller.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getPackageInfo_shadow(
            receiver: PackageManager,
            packageName: String,
            flags: Int
        ): PackageInfo {
            return PackageManagerInvokeRedirect.getPackageInfo(
                PremiumActivity::class.java.classLoader,
                packageName,
                flags
            )
        }
    }

    /**
     * Підписуємося на стан підписки та покупки.
     * Використовуємо індексовані колбеки.
     */
    fun observeBillingState() {
        // Registers three value callbacks on the shared BillingHelper, two subscription queries
        // and one purchase query; the index given to PremiumValueCallback (0, 1, 2) is what tells
        // the results apart. onCreate calls this after initBilling.
        val billing = BillingHelper.getInstance()

        // Стан підписки
        billing.getValueSubscribe("android.test.purchased1", callback = PremiumValueCallback(this, 0))
        billing.getValueSubscribe("android.test.purchased", callback = PremiumValueCallback(this, 1))

        // Стан покупки
        billing.getValuePurchase("android.test.purchased1", callback = PremiumValueCallback(this, 2))
    }

    /**
     * The order of steps matters. The layout is bound before any binding access, and billing
     * availability is decided before the buttons are wired. The listener is added before
     * initBilling is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is emptied after super.onCreate has used it, so nothing later in this method
        // reads saved values.
        savedInstanceState?.clear()

        // DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)

        // Вмикаємо immersive-режим
        val insetsController = ViewCompat.getWindowInsetsController(this.window.decorView)
        // getWindowInsetsController may return null, in which case immersive mode is skipped; with
        // the swipe behaviour the hidden bars reappear only briefly on a swipe.
        if (insetsController != null) {
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }

        // Відсоток знижки
        var discountPercent = 0
        // The config value is turned to a string and parsed, so 30 or "30" yield 30, while "30%"
        // or a missing key leave discountPercent at 0.
        val discountValue = AdsManager.instance.configMap.get("sale_percent")
        if (discountValue != null) {
            val discountString = discountValue.toString()
            val parsedDiscount = discountString.toIntOrNull()
            if (parsedDiscount != null) {
                discountPercent = parsedDiscount.toInt()
            }
        }

        // Перевіряємо, чи доступний білінг
        if (!BillingController.isIabServiceAvailable(this)) {
            Toast.makeText(
                this,
                getResourceString(R.string.txt_billing_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            // Remembered so that later purchase taps show the toast instead of opening billing.
            isBillingAvailable = false
        }

        // Розраховуємо, скільки днів після встановлення
        try {
            val pm = this.packageManager
            // firstInstallTime is in epoch milliseconds; any exception here is swallowed and
            // daysSinceInstall keeps its previous value.
            val packageInfo: PackageInfo = getPackageInfo_shadow(pm, this.packageName, 0)
            val firstInstallTime = packageInfo.firstInstallTime
            val diff = System.currentTimeMillis() - firstInstallTime
            // toDays truncates toward zero, so 36 hours since install gives 1 and 23 hours gives
            // 0.
            daysSinceInstall = TimeUnit.MILLISECONDS.toDays(diff)
        } catch (e: Exception) {
            // ігноруємо
        }

        // Ініціалізація білінгу
        billingListener = PremiumPurchaseListener(this)
        // Added to the singleton here and removed in onDestroy with the same reference.
        BillingHelper.getInstance().addHandlerListener(billingListener)
        val billing = BillingHelper.getInstance()
        // Initialises billing against the application, with callbacks indexed 0 and 1.
        billing.initBilling(
            this.application,
            PurchaseCallback(this, 0),
            PurchaseCallback(this, 1)
        )

        // Підписуємося на стани підписки та покупки
        observeBillingState()

        // Якщо немає інтернету - показати помилку
        if (!ActivityGate.isNetworkAvailable(this)) {
            // Only warns the user; setup continues offline.
            Toast.makeText(this, R.string.txt_check_internet, Toast.LENGTH_SHORT).show()
        }

        // Зберігаємо час показу PremiumActivity
        PrefsHolder.getPrefs(null).setLastShown(
            "PremiumActivity",
            System.currentTimeMillis()
        )

        // Збираємо умови політики
        val privacyText = getResourceString(R.string.text_policy)
        val termsText = getResourceString(R.string.text_policy_terms)
        // Builds "<privacy_sub> <policy> & <terms>", where the policy and terms parts are each one
        // whole clickable, bold-italic span.
        val spannableBuilder = SpannableStringBuilder("")

        // Лінки
        val privacySpannable = SpannableString(privacyText)
        val termsSpannable = SpannableString(termsText)

        // Клік для Privacy
        privacySpannable.setSpan(
            LegalLinkSpan(this, 1),
            0,
            privacySpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span and the style span cover the same full range; LegalLinkSpan index 1 goes
        // to the policy text and 0 to the terms text.
        privacySpannable.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            0,
            privacySpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Клік для Terms
        termsSpannable.setSpan(
            LegalLinkSpan(this, 0),
            0,
            termsSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsSpannable.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC),
            0,
            termsSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Підготовка тексту вигляду
        spannableBuilder.append(getResourceString(R.string.privacy_sub))
        // The separators are plain text, so only the two linked parts react to taps.
        spannableBuilder.append(" ")
        spannableBuilder.append(privacySpannable)
        spannableBuilder.append(" & ")
        spannableBuilder.append(termsSpannable)

        // Прив’язуємо до TextView
        binding?.desTrial?.text = spannableBuilder
        // LinkMovementMethod is needed for the clickable spans to receive taps; the transparent
        // highlight hides the press colour on a link.
        binding?.desTrial?.movementMethod = LinkMovementMethod.getInstance()
        binding?.desTrial?.highlightColor = Color.TRANSPARENT

        // Кнопки підписки
        val iabObj = BillingHelper.getInstance()

        // The close button and the three purchase buttons get listeners indexed by position, and
        // the purchase listeners share one BillingHelper instance.
        binding?.btnClose?.setOnClickListener(ClickListenerWrapper(this, 1))
        binding?.first?.setOnClickListener(PurchaseClickListener(this, iabObj, 0))
        binding?.second?.setOnClickListener(PurchaseClickListener(this, iabObj, 1))
        binding?.end?.setOnClickListener(PurchaseClickListener(this, iabObj, 2))
    }

    /**
     * Повертає true і показує Toast якщо білінг недоступний.
     */
    fun showIfBillingUnavailable(): Boolean {
        // Returns false with no side effect when billing is available, letting the caller go on to
        // the billing call.
        if (!isBillingAvailable) {
            Toast.makeText(
                this,
                getResourceString(R.string.txt_billing_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            return true
        }
        return false
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and pairs with the addHandlerListener call in onCreate.
        BillingHelper.getInstance().removeHandlerListener(billingListener)
        super.onDestroy()
    }
}
