package app.support;

import com.calvetec.saver.MyBatteryApp;
import java.io.File;
import org.json.JSONArray;

/**
 * Where crash reports are kept. They never leave the device: upload sends nothing.
 */
public final class CrashReportStore {
    /** The folder of stored reports, in the app's cache. */
    public static File directory() {
        return new File(MyBatteryApp.crashReporter.getAppContext().getCacheDir(), "crash_reports");
    }

    public static void upload(String key, JSONArray reports, ReportCallback callback) {
        // Nothing is sent, so the callback is not told of any result.
    }
}
