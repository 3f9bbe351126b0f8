/*
 * Returns a new Handler bound to the main thread's Looper on every invocation.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.os.Handler
import android.os.Looper

internal object AdsLoadingHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

}
