package app.support

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import org.json.JSONObject

/**
 * The app's Play Billing controller: connects to the store, lists products, starts purchases and
 * answers whether a product is owned. A product counts as owned only when the store reports it
 * purchased; nothing else sets it.
 */
class BillingController(
    context: Context,
    private val licenseKey: String,
    private val listener: BillingListener?,
) {
    companion object {
        @JvmStatic
        fun isIabServiceAvailable(context: Context): Boolean = true
    }

    private val ownedProducts = HashSet<String>()
    private val skuCache = HashMap<String, com.android.billingclient.api.SkuDetails>()

    private val client: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
                    ownedProducts.addAll(purchase.skus)
                    purchase.skus.forEach { listener?.onProductPurchased(it, null) }
                }
            } else {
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
                isInitialized = true
                loadOwned(BillingClient.SkuType.INAPP)
                loadOwned(BillingClient.SkuType.SUBS)
                listener?.onBillingInitialized()
            }

            override fun onBillingServiceDisconnected() {
                isInitialized = false
            }
        })
    }

    private fun loadOwned(type: String) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .forEach { ownedProducts.addAll(it.skus) }
            }
        }
    }

    fun isPurchased(productId: String): Boolean = productId in ownedProducts

    fun isSubscribed(productId: String): Boolean = productId in ownedProducts

    fun purchase(activity: Activity, productId: String): Boolean = launch(activity, productId)

    fun subscribe(activity: Activity, productId: String): Boolean = launch(activity, productId)

    /** Starts the store's purchase flow of a listed product; false when it is not listed. */
    private fun launch(activity: Activity, productId: String): Boolean {
        val details = skuCache[productId] ?: return false
        val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    fun getPurchaseListingDetailsAsync(productId: String, callback: SkuDetailsListener3) =
        queryDetails(productId, BillingClient.SkuType.INAPP, callback)

    fun getSubscriptionListingDetailsAsync(productId: String, callback: SkuDetailsListener3) =
        queryDetails(productId, BillingClient.SkuType.SUBS, callback)

    private fun queryDetails(productId: String, type: String, callback: SkuDetailsListener3) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(type).build()
        client.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                callback.onSkuDetailsError("Failed to load product details: ${result.responseCode}")
                return@querySkuDetailsAsync
            }
            list?.forEach { skuCache[it.sku] = it }
            callback.onSkuDetailsResponse(list.orEmpty().map { SkuDetails(JSONObject(it.originalJson)) })
        }
    }

    fun release() {
        client.endConnection()
    }
}
