/*
 * Round-trips an AutoTimeLock through an Android Parcel and checks that its title and delay come
 * back unchanged.
 */
package com.calvetec.saver.controller.lock.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoTimeLockTest {

    @Test
    public void autoLockDelaySurvivesTheParcelItTravelsIn() {
        AutoTimeLock lock = new AutoTimeLock();
        lock.setTitle("5 minutes");
        // 300000 ms is five minutes, matching the title.
        lock.setTime(300_000L);

        Parcel parcel = Parcel.obtain();
        lock.writeToParcel(parcel, 0);
        // Moves the read position back to 0, so CREATOR reads from the start of what writeToParcel
        // wrote instead of from its end.
        parcel.setDataPosition(0);
        AutoTimeLock back = AutoTimeLock.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("5 minutes", back.getTitle());
        assertEquals(300_000L, back.getTime());
    }
}
