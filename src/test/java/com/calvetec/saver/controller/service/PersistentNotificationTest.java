package com.calvetec.saver.controller.service;

import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J55: the service's ongoing notification has quick actions; its Boost button opens phone boost. */
@RunWith(RobolectricTestRunner.class)
public class PersistentNotificationTest {

    @Test
    public void boostButtonOpensPhoneBoost() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController service = ServiceController.getInstance();
        service.onStartCommand(null, 0, 1);
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals(Notification.FLAG_ONGOING_EVENT, ongoing.flags & Notification.FLAG_ONGOING_EVENT);

        View shown = ongoing.contentView.apply(app, new FrameLayout(app));
        tap(shown.findViewById(R.id.notifyMn_ll_boost));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("data open function", -1));
    }
}
