/*
 * Sets the shared BooleanHolder to whether any product id listed under other_pur_id in the ads
 * config has already been purchased.
 */
package app.support

import com.google.gson.Gson

class PurchaseCheckCoroutine(
    val `$isPurScribedAds`: BooleanHolder,
    val `this$0`: BillingHelper
) {
    /**
     * An exception from reading or parsing the config is returned in the Result and leaves the
     * flag unchanged. A null billing process matches nothing, so the flag then becomes false.
     */
    fun check(): Result<Unit> {
        val candidates = ArrayList<String>()
        return runCatching {
            val configMap = AdsManager.instance.configMap
            val rawConfig = configMap["other_pur_id"]?.toString() ?: ""
            val gson = Gson()
            @Suppress("UNCHECKED_CAST")
            val parsed = gson.fromJson(rawConfig, List::class.java) as List<String>?
            parsed?.let { candidates.addAll(it) }
            var found: String? = null
            for (productId in candidates) {
                val billing = `this$0`.mBillingProcess
                if (billing?.isPurchased(productId) == true) {
                    found = productId
                    break
                }
            }
            `$isPurScribedAds`.flag = found != null
        }
    }
}
