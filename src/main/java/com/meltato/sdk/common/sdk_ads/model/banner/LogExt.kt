/*
 * Lets any string log itself at error level, as in "load failed".logE().
 */
package com.meltato.sdk.common.sdk_ads.model.banner

import android.util.Log

/** Logs this text at error level under the ads tag. */
fun String.logE() {
    Log.e("sdk_ads_tag", this)
}
