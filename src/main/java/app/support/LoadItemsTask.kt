/*
 * Builds the usage list on Default with RecentAppsLoader. Back on the caller's dispatcher, it
 * passes the list to usageAdapter when one is set, then calls setContentVisible(false).
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadItemsTask(

    private val owner: BatteryUsageFragment

) {

    suspend fun run() {

        val result =

            withContext(
                Dispatchers.Default
            ) {

                // The cast throws if the loader returns anything other than an ArrayList.
                RecentAppsLoader(
                    owner, null
                ).invokeSuspend(Unit) as ArrayList<*>

            }

        owner.usageAdapter
            ?.setData(
                result
            )

        owner.setContentVisible(
            false
        )

    }

}
