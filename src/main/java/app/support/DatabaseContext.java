/*
 * Returns the application context held by the crash reporter, which lives as long as the process
 * rather than any one screen.
 */
package app.support;

import android.content.Context;
import com.calvetec.saver.MyBatteryApp;

/**
 * The context the database is opened with: the application's.
 */
public final class DatabaseContext {
    public static Context get() {
        return MyBatteryApp.crashReporter.getAppContext();
    }
}
