/*
 * Object holding the product id lists; the one in-app id also appears among the subscriptions.
 */
package common.core.utils

/**
 * The product ids billing is set up with: the one-time purchase and the subscriptions the
 * premium screen sells.
 */
object BillingConfig {
    @JvmField
    val INAPP_PRODUCTS: List<String> = listOf("android.test.purchased1")

    @JvmField
    val SUBS_PRODUCTS: List<String> = listOf("android.test.purchased", "android.test.purchased1")
}
