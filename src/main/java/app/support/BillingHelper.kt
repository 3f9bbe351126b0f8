/*
 * Wraps a single BillingController behind a shared helper that reports every outcome through
 * caller-supplied lambdas. initBilling must run first, since purchase and subscribe report failure
 * while no controller exists. Price lookups pass the caller's UnaryFunction to the controller's
 * async listing calls inside wrapper callbacks. checkIAP saves whether the fixed product is owned
 * to shared preferences, then tells the registered listeners on the main thread.
 * checkFailedPurchase hands fixed product lists to a purchase-restore task on the ads manager's
 * scope.
 */
package app.support

import android.content.Context
import com.tencent.shadow.core.runtime.ShadowActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingHelper {

    companion object {
        const val TAG = "BillingHelper:"

        @JvmField
        var instance: BillingHelper? = null

        @JvmStatic
        fun getInstance(): BillingHelper = instance ?: BillingHelper().also { instance = it }
    }

    /**
     * Stays null until initBilling gets past the availability check.
     */
    @JvmField
    var mBillingProcess: BillingController? = null

    /**
     * Only checkIAP notifies these listeners, and only when the product is owned. A listener added
     * twice is notified twice.
     */
    @JvmField
    val mListener = ArrayList<BillingListener>()

    fun initBilling(
        context: Context,
        onBillingUnavailable: () -> Unit,
        onBillingSuccess: () -> Unit,
        onPurchasesUpdated: UnaryFunction? = null,
    ) {
        if (!BillingController.isIabServiceAvailable(context)) {
            onBillingUnavailable()
            return
        }
        // An already connected controller is kept, so calling this again does not replace a live
        // connection.
        if (mBillingProcess?.isConnected() == true) return
        val callbacks = BillingCallbacks(
            this@BillingHelper,
            onBillingSuccess,
            onPurchasesUpdated
        )
        // Any earlier controller that is not connected is replaced here, and the new callbacks
        // keep a reference to this helper.
        mBillingProcess = BillingController(context, "license-test", callbacks)
        try {
            if (mBillingProcess?.isInitialized == false) {
                mBillingProcess?.initialize()
            }
        } catch (e: Exception) {
        }
    }

    fun checkInitialized(): Boolean {
        // A missing controller counts as initialized, so this returns false only when a controller
        // exists and reports it is not initialized.
        return mBillingProcess?.isInitialized ?: true
    }

    /**
     * Buys the fixed product id. The overload below takes the id from the caller.
     */
    fun purchase(
        activity: ShadowActivity?,
        onProductIsBilling: (() -> Unit),
        onBillingSuccess: () -> Unit,
        onFailedPurchase: (() -> Unit)? = null
    ) {
        if (mBillingProcess == null) {
            onFailedPurchase?.invoke()
            return
        }
        val purchased =
            mBillingProcess?.purchase(activity, "android.test.purchased1")
        // Ownership is checked after the purchase call and wins in the when below. If the product
        // is already owned, onProductIsBilling runs even when purchase returned true.
        val isPurchased: Boolean =
            mBillingProcess?.isPurchased("android.test.purchased1") ?: false
        when {
            isPurchased -> onProductIsBilling.invoke()
            purchased == true -> {
                onBillingSuccess.invoke()
            }
            else -> {
                onFailedPurchase?.invoke()
            }
        }
    }

    fun subscribe(
        activity: ShadowActivity?,
        productId: String,
        onProductIsBilling: (() -> Unit),
        onBillingSuccess: () -> Unit,
        onFailedPurchase: (() -> Unit)? = null
    ) {
        if (mBillingProcess == null) {
            onFailedPurchase?.invoke()
            return
        }
        val subscribed = mBillingProcess?.subscribe(activity, productId)
        val isSubscribed: Boolean = mBillingProcess?.isSubscribed(productId) ?: false
        when {
            isSubscribed -> onProductIsBilling.invoke()
            // A null result from subscribe fails the == true test, so it goes to onFailedPurchase.
            subscribed == true -> onBillingSuccess.invoke()
            else -> onFailedPurchase?.invoke()
        }
    }

    fun purchase(
        activity: ShadowActivity?,
        productId: String,
        onProductIsBilling: (() -> Unit),
        onBillingSuccess: () -> Unit,
        onFailedPurchase: (() -> Unit)? = null
    ) {
        if (mBillingProcess == null) {
            onFailedPurchase?.invoke()
            return
        }
        val subscribed = mBillingProcess?.purchase(activity, productId)
        val isSubscribed: Boolean = mBillingProcess?.isPurchased(productId) ?: false
        when {
            isSubscribed -> onProductIsBilling.invoke()
            subscribed == true -> onBillingSuccess.invoke()
            else -> onFailedPurchase?.invoke()
        }
    }

    fun isConnected() = mBillingProcess?.isConnected()

    fun getSkuDetail(productId: String, callback: UnaryFunction) {
        mBillingProcess?.getSubscriptionListingDetailsAsync(productId, SkuDetailsCallback(callback))
    }

    fun getPurchaseSkuDetail(productId: String, callback: UnaryFunction) {
        mBillingProcess?.getPurchaseListingDetailsAsync(productId, SkuDetailsCallback(callback))
    }

    fun release() {
        mBillingProcess?.release()
    }

    /**
     * The duration is passed to PurchaseValueCallback unchanged. The subscribe variant below does
     * the same but uses the subscription listing lookup.
     */
    fun getValuePurchase(productId: String, duration: Int = 0, callback: UnaryFunction) {
        getPurchaseSkuDetail(productId, PurchaseValueCallback(duration,callback,this@BillingHelper))
    }

    fun getValueSubscribe(productId: String, duration: Int = 0, callback: UnaryFunction) {
        getSkuDetail(productId, PurchaseValueCallback(duration,callback,this@BillingHelper))
    }

    fun formatValue(value: Double): String {
        return try {
            // Locale.US fixes the grouping comma whatever the device locale is, and the pattern
            // keeps no decimals. For example, 1234567.89 becomes "1,234,568".
            val df = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
            df.format(value)
        } catch (ex: Exception) {
            value.toString()
        }
    }

    fun addHandlerListener(listener: BillingListener?) {
        // A null listener is ignored.
        listener?.let { mListener.add(it) }
    }

    fun removeHandlerListener(listener: BillingListener?) {
        listener?.let { mListener.remove(it) }
    }

    internal fun checkFailedPurchase() {
        val skuidList = mutableListOf<String>(
            "android.test.purchased", "android.test.purchased1", "android.test.purchased1"
        )
        val skuPurchaseList = listOf<String>(
            "android.test.purchased1",
        )
        val skuSubcribeList = listOf<String>(
            "android.test.purchased1",
        )
        val ad = AdsManager.instance
        // The restore task runs in AdsManager's coroutine scope, so it is tied to that scope and
        // not to this helper.
        val callback = PurchaseRestoreCallback(skuPurchaseList, skuSubcribeList, skuidList, this)
        ad.scope.launch {
            CheckPurchasesTask(ad, callback).execute()
        }
    }

    fun checkIAP(onCheckSuccess: () -> Unit) {
        val isPurchased = mBillingProcess?.isPurchased("android.test.purchased1") ?: false
        // The flag is saved right away, before the coroutine runs, so the preference is already
        // updated when this method returns.
        SharedPrefsManager.instance.putBoolean("KEY_APP_REMOVE_ADS", isPurchased)
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                // Exactly one path runs: listeners when the product is owned, otherwise
                // onCheckSuccess.
                if (isPurchased) {
                    mListener.forEach {
                        it.onProductIsBilling()
                    }
                } else {
                    onCheckSuccess()
                }
            }
        }
    }
}
