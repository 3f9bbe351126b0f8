package app.support

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class PurchaseCheckCoroutine(
    val `$isPurScribedAds`: BooleanHolder,
    val `this$0`: BillingHelper,
    continuation: Continuation2?
) : BaseCoroutine(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        CommonUtils2.throwOnFailure(result)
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

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return PurchaseCheckCoroutine(`$isPurScribedAds`, `this$0`, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation2?)
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation2?): Any? {
        return (create(scope, continuation) as PurchaseCheckCoroutine).invokeSuspend(Unit)
    }
}
