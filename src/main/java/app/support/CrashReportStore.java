/*
 * Keeps every report in one subfolder of the application context's cache directory.
 */
package app.support;

import com.calvetec.saver.MyBatteryApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.json.JSONArray;

/**
 * Where crash reports are kept. They never leave the device: upload sends nothing.
 */
public final class CrashReportStore {
    /** The folder of stored reports, in the app's cache. */
    public static File directory() {
        // Under the cache directory, so the system may delete these files when space runs low.
        return new File(MyBatteryApp.crashReporter.getAppContext().getCacheDir(), "crash_reports");
    }

    /** Writes a report under the given file name into the folder, creating the folder first. */
    public static void writeFile(String name, String content) {
        File dir = directory();
        // The result of mkdirs is not checked; a folder that already exists is fine.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Write errors are dropped, so a failed store leaves no trace.
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
        }
    }

    /** Deletes the named report from the folder. */
    public static void remove(String name) {
        // The delete result is not checked, so a name with no file behind it does nothing.
        new File(directory(), name).delete();
    }

    public static void upload(String key, JSONArray reports, ReportCallback callback) {
        // Nothing is sent, so the callback is not told of any result.
    }
}
