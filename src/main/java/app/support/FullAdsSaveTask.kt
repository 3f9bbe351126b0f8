/*
 * Writes the manager's fullAdsDto into its repository when both exist; exceptions are caught, not
 * rethrown.
 */
package app.support

class FullAdsSaveTask(private val adsManager: AdsManager) {
    suspend fun save() {
        try {
            adsManager.fullAdsDto?.let { adsManager.repository?.insertFull(it) }
        } catch (e: Exception) {
            "ConfigAds_ saveAdsList, " + e.stackTraceToString()
        }
    }
}
