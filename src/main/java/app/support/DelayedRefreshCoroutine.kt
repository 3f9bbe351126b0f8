package app.support

/**
 * Suspends through the shared DelayHelper with a zero-millisecond delay.
 */
suspend fun delayedRefreshCoroutine() = DelayHelper.getInstance().delay(0L)
