/*
 * Holds one push message's strings as given; all are non-null, and empty values are passed through
 * unchanged.
 */
package com.calvetec.saver.controller.model

/**
 * A push message as CleanFCMFirebaseMessagingService reads it: the notification's title, body and
 * image, the screen to open, and the non-blank "data1".."data9" values, which travel on to
 * SplashScreen in the launch intent.
 */
class FcmNotifyDto(
    val title: String,
    val message: String,
    val imageUrl: String,
    val openScreen: String,
    eventParams: List<Pair<String, String>>,
) {
    /**
     * ArrayList(eventParams) copies the pairs, so later changes to the caller's list do not reach
     * data.
     */
    val data = ArrayList(eventParams)
}
