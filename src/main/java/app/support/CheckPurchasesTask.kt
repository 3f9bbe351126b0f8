/*
 * Hands every billing entry from the ads manager's repository to the callback, or an empty list
 * when there is no repository, and does nothing when there is no callback.
 */
package app.support

class CheckPurchasesTask(private val repositoryProvider: AdsManager, private val callback: UnaryFunction?){
    suspend fun execute() {
        callback?.invoke(repositoryProvider.repository?.getAllUserBilling() ?: emptyList<Any>())
    }
}
