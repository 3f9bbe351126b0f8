/*
 * Wraps a BillingClient. initialize connects and, once setup succeeds, starts async loads of owned
 * in-app products and subscriptions into ownedPurchases. It then tells the listener at once, so
 * ownership may still be loading. Details queries fill skuCache, which launch needs before it can
 * open a purchase flow. New purchases arrive through the client's listener and join the same map
 * after the signature check, so isPurchased and the PurchaseInfo getters all read one map.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import org.json.JSONObject
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * The app's Play Billing controller: connects to the store, lists products, starts purchases and
 * answers whether a product is owned. A product counts as owned only when the store reports it
 * purchased with data signed for the licence key; nothing else sets it.
 */
class BillingController(
    context: Context,
    private val licenseKey: String,
    private val listener: BillingListener?,
) {
    companion object {
        @JvmStatic
        fun isIabServiceAvailable(context: Context): Boolean = true

        /** Passes a billing error to the controller's listener. */
        @JvmStatic
        fun reportError(controller: BillingController, code: Int, error: Throwable?) {
            // Does nothing when the controller was built without a listener.
            controller.listener?.onBillingError(code, error)
        }
    }

    /**
     * Keyed by product id, so a purchase covering several products is stored under each of them.
     * Entries are only ever added, so a product stays owned for this controller's life.
     */
    private val ownedPurchases = HashMap<String, Purchase>()
    /**
     * Filled only by queryDetails, and launch refuses any product that has not been listed here
     * first.
     */
    private val skuCache = HashMap<String, com.android.billingclient.api.SkuDetails>()

    private val client: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Pending or unsigned purchases are skipped without any error, and an OK result
                // with a null list does nothing.
                purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && isSigned(it) }?.forEach { purchase ->
                    purchase.skus.forEach { ownedPurchases[it] = purchase }
                    // The product is put in the map before the callback runs, so getPurchaseInfo
                    // called inside the callback already finds it.
                    purchase.skus.forEach { listener?.onProductPurchased(it, getPurchaseInfo(it)) }
                }
            } else {
                // A user cancel also lands here, as a non-OK code with no Throwable.
                listener?.onBillingError(result.responseCode, null)
            }
        }
        .build()

    var isInitialized = false
        private set

    fun isConnected(): Boolean = client.isReady

    fun initialize() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: com.android.billingclient.api.BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    listener?.onBillingError(result.responseCode, null)
                    return
                }
                // The flag is set before the owned-purchase queries start. Those queries are
                // async, so onBillingInitialized can fire before ownedPurchases is filled.
                isInitialized = true
                loadOwned(BillingClient.SkuType.INAPP)
                loadOwned(BillingClient.SkuType.SUBS)
                listener?.onBillingInitialized()
            }

            override fun onBillingServiceDisconnected() {
                // Only initialize calls startConnection, so after a disconnect nothing reconnects
                // until it is called again.
                isInitialized = false
            }
        })
    }

    /**
     * Adds the signed, purchased entries of one product type to ownedPurchases. The listener, when
     * given, hears whether the query succeeded.
     */
    private fun loadOwned(type: String, listener: PurchaseListener? = null) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && isSigned(it) }
                    .forEach { purchase -> purchase.skus.forEach { ownedPurchases[it] = purchase } }
                listener?.onPurchasesSuccess()
            } else {
                listener?.onPurchasesError()
            }
        }
    }

    /** Reloads the products the store reports as owned, then tells listener. */
    fun loadOwnedPurchasesFromGoogleAsync(listener: PurchaseListener) {
        loadOwned(BillingClient.SkuType.INAPP)
        // Only the subscription query reports to listener, so its success says nothing about the
        // in-app query, which may still be running or may have failed.
        loadOwned(BillingClient.SkuType.SUBS, listener)
    }

    /**
     * True only when the purchase data carries a valid signature of the app's licence key
     * (Base64 X.509 RSA public key, SHA1withRSA). A key that cannot be read rejects every purchase.
     */
    private fun isSigned(purchase: Purchase): Boolean = try {
        // The key is decoded and parsed again for every purchase checked. A malformed licenseKey
        // throws here and ends in the catch as false.
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(licenseKey, Base64.DEFAULT)))
        Signature.getInstance("SHA1withRSA").run {
            initVerify(key)
            // The signature covers the exact original JSON, fed in as its UTF-8 bytes by Kotlin's
            // toByteArray.
            update(purchase.originalJson.toByteArray())
            verify(Base64.decode(purchase.signature, Base64.DEFAULT))
        }
    } catch (e: Exception) {
        false
    }

    fun isPurchased(productId: String): Boolean = productId in ownedPurchases

    fun isSubscribed(productId: String): Boolean = productId in ownedPurchases

    /** The store's record of an owned one-time product; null when it is not owned. */
    fun getPurchaseInfo(productId: String): PurchaseInfo? =
        ownedPurchases[productId]?.let { PurchaseInfo(it.originalJson, it.signature) }

    /** The store's record of an owned subscription; null when it is not owned. */
    fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? = getPurchaseInfo(productId)

    fun purchase(activity: Activity?, productId: String): Boolean = launch(activity, productId)

    fun subscribe(activity: Activity?, productId: String): Boolean = launch(activity, productId)

    /** Starts the store's purchase flow of a listed product; false when it is not listed. */
    private fun launch(activity: Activity?, productId: String): Boolean {
        // Products must first be listed through getPurchaseListingDetailsAsync or
        // getSubscriptionListingDetailsAsync. Otherwise this returns false without any store call.
        val details = skuCache[productId] ?: return false
        if (activity == null) return false
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        // OK only means the flow opened; the outcome arrives later through the client's purchases
        // listener.
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    fun getPurchaseListingDetailsAsync(productId: String, callback: SkuDetailsListener3) =
        queryDetails(productId, BillingClient.SkuType.INAPP, callback)

    fun getSubscriptionListingDetailsAsync(productId: String, callback: SkuDetailsListener3) =
        queryDetails(productId, BillingClient.SkuType.SUBS, callback)

    private fun queryDetails(productId: String, type: String, callback: SkuDetailsListener3) {
        // Queries one product at a time, and the results are cached by sku for launch.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(type).build()
        client.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                callback.onSkuDetailsError("Failed to load product details: ${result.responseCode}")
                return@querySkuDetailsAsync
            }
            list?.forEach { skuCache[it.sku] = it }
            // An OK result with a null list is reported as an empty list.
            callback.onSkuDetailsResponse(list.orEmpty().map { SkuDetails(JSONObject(it.originalJson)) })
        }
    }

    fun release() {
        client.endConnection()
    }
}
