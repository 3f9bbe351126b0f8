/*
 * Creates the Firebase messaging service and hands it a message intent. It then checks that
 * notification 91998 carries the message's title and body, and that its tap targets SplashScreen
 * with the requested screen.
 */
package com.calvetec.saver.controller.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.calvetec.saver.ui.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPendingIntent;

/** A push message is shown as a notification whose tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void pushIsShownAndItsTapOpensTheApp() {
        CleanFCMFirebaseMessagingService service = Robolectric.buildService(CleanFCMFirebaseMessagingService.class).create().get();
        // The gcm.notification.* extras are how Firebase encodes a message's notification title
        // and body; open_screen travels as a data entry.
        service.handleIntent(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Phone is slow")
                .putExtra("gcm.notification.body", "Boost it now")
                .putExtra("open_screen", "PHONE_BOOST"));

        Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(91998);
        assertEquals("Phone is slow", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Boost it now", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The pending intent is not sent; its saved intent is inspected instead, and open_screen
        // must come through renamed to CLEAN_FCM_OPEN_SCREEN.
        ShadowPendingIntent tap = shadowOf(shown.contentIntent);
        assertEquals(SplashScreen.class.getName(), tap.getSavedIntent().getComponent().getClassName());
        assertEquals("PHONE_BOOST", tap.getSavedIntent().getStringExtra("CLEAN_FCM_OPEN_SCREEN"));
    }
}
