/*
 * Answers whether crash data may be handled and reads dates from a Bundle. isBlocked returns true
 * on every call, so a caller that checks it never goes on to handle crash data. getDate turns a
 * Long or numeric-string bundle value into a Date offset in seconds from dateBase, and a value of
 * 0 becomes the latest date a Date can hold.
 */
package app.support;

import android.os.Bundle;
import java.util.Date;

/**
 * Checks of the device state used before crash data is handled, and bundle helpers.
 */
public final class DeviceState {
    /** Crash reports are never sent from this app, so handling them is always blocked. */
    public static boolean isBlocked() {
        return true;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Reads key as seconds after dateBase, given as a number or a numeric string. 0 means no
     * expiry (the latest date); a missing or unreadable value gives null.
     */
    public static Date getDate(Bundle bundle, String key, Date dateBase) {
        if (bundle == null) {
            return null;
        }
        // A missing key makes bundle.get return null, which matches neither instanceof test, so
        // the result is null.
        Object value = bundle.get(key);
        long seconds;
        // Only a boxed Long counts as a number; an Integer or any other numeric type takes the
        // null branch.
        if (value instanceof Long) {
            seconds = (Long) value;
        } else if (value instanceof String) {
            try {
                seconds = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        // Example: 3600 seconds with dateBase at time t gives t + 3,600,000 ms.
        return seconds == 0 ? new Date(Long.MAX_VALUE) : new Date(dateBase.getTime() + seconds * 1000L);
    }
}
