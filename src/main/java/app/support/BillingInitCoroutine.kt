package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the remove-ads purchase and subscription on the default dispatcher, stores the
 * purchase state, notifies all registered billing listeners and reports success when
 * remove-ads is owned.
 */

suspend fun BillingHelper.initBillingAndNotifyListeners(
    isPurchasedRemoveAds: Boolean,
    onBillingSuccess: () -> Unit
) {
    val feat = BooleanHolder()
    val sub = BooleanHolder()

    // The two checks run one after another, not concurrently.
    withContext(Dispatchers.Default) {
        PurchaseCheckCoroutine(feat, this@initBillingAndNotifyListeners).check()
    }
    withContext(Dispatchers.Default) {
        SubscriptionCheckCoroutine(sub, this@initBillingAndNotifyListeners).check()
    }

    val isPurchase = feat.flag || sub.flag

    // The stored flag reflects only the two checks. A passed-in isPurchasedRemoveAds does not
    // change it.
    SharedPrefsManager.getInstance()
        .putBoolean("KEY_APP_PURCHASE", isPurchase)

    // Listeners are notified before failed purchases are handled.
    for (l in mListener) {
        l.onBillingInitialized()
    }

    checkFailedPurchase()

    if (isPurchasedRemoveAds || feat.flag || sub.flag) {
        onBillingSuccess()
    }
}
