package app.support

import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JunkCheckTask(

    private val fragment: CleanCacheAppsFragment

) {

    suspend fun run() {

        // The delay and the done message are shown only when scannedSize is at most 0.1. The
        // steps after this block run in either case.
        if (
            fragment.scannedSize <= 0.1
        ) {

            withContext(
                Dispatchers.Main
            ) {

                delay(1000)

            }

            val message =

                fragment.getResourceString(

                    R.string.junk_fles_disposed

                )

            // isDone is true here, and the message is the disposed-files string.
            fragment.showResultAds(

                fragment.appKind,

                true,

                message

            )

        }

        withContext(
            Dispatchers.Default
        ) {

            // The delay runs on Default, so it does not block the main thread.
            DelayedSuspendLambda(null).invokeSuspend(Unit)

        }

        // the fragment may have been detached meanwhile
        if (
            fragment.activity == null
        )

            return

        // The UI update runs on Main whichever dispatcher resumed after the delay.
        withContext(
            Dispatchers.Main
        ) {

            CleanCacheUiCoroutine(
                fragment, null
            ).invokeSuspend(Unit)

        }

    }

}
