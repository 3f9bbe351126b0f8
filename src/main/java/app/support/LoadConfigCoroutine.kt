/*
 * A suspending wrapper that passes the context to the repository's loadConfig.
 */
package app.support

import android.content.Context

internal suspend fun loadConfig(
    repository: AdsManager,
    context: Context
) {
    repository.loadConfig(context)
}
