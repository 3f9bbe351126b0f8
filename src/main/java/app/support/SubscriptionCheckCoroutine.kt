/*
 * Sets the shared ad-subscription flag to whether the billing helper reports any fixed or
 * configured subscription id as subscribed, with errors wrapped in the returned Result.
 */
package app.support

import com.google.gson.Gson

class SubscriptionCheckCoroutine(
    private val isSubscribedAds: BooleanHolder,
    private val billingHelper: BillingHelper
) {
    suspend fun check(): Result<Unit> {
        val allSubscriptionIds = arrayListOf(
            "android.test.purchased1",
            "android.test.purchased",
            "android.test.purchased1",
            "android.test.purchased1"
        )
        return runCatching {
            // Add extra subscription ids from the config
            val otherIds = Gson().fromJson(
                AdsManager.instance.configMap["other_sub_id"]?.toString() ?: "",
                List::class.java
            ) as List<String>?
            if (otherIds != null) {
                allSubscriptionIds.addAll(otherIds)
            }

            // Check if any subscription is active
            val isActive = allSubscriptionIds.any {
                billingHelper.mBillingProcess?.isSubscribed(it) == true
            }
            isSubscribedAds.flag = isActive
        }
    }
}
