/*
 * A report is either read back from a stored file or built from a throwable, then written through
 * CrashReportStore under its name. The JSON body holds timestamp in seconds, type, reason and
 * stack trace.
 */
package app.support;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report kept as a JSON file. A report is valid when its file holds JSON with a
 * timestamp; reports sort newest first.
 */
public final class CrashReport implements Comparable<CrashReport> {
    /**
     * Null when the file could not be read or parsed; every reader checks for that.
     */
    private JSONObject json;
    /** The report's file name in the report folder. */
    public String name;

    public CrashReport(File file) {
        name = file.getName();
        try (InputStream in = new FileInputStream(file)) {
            // Sized from the file length; the loop fills it in as many reads as the stream needs
            // and stops early at end of file.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, so a short read leaves no trailing zero
            // bytes in the text.
            json = new JSONObject(new String(bytes, 0, read, "UTF-8"));
        } catch (Exception e) {
            // Any failure, I/O or bad JSON, leaves a report that isValid rejects and toString
            // prints as empty.
            json = null;
        }
    }

    /** A new report of a caught throwable, not yet stored. */
    public CrashReport(Throwable throwable, CrashLogType type) {
        // In seconds, and the file name reuses it. A CrashReport caught at second 1234 is named
        // crash_log_1234.json, so two reports of one type in the same second share a name.
        long timestamp = System.currentTimeMillis() / 1000;
        name = prefix(type) + timestamp + ".json";
        json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("type", type.name());
            json.put("reason", String.valueOf(throwable));
            json.put("callstack", Log.getStackTraceString(throwable));
        } catch (JSONException e) {
        }
    }

    /** The file name prefix CrashAndTokenHelper.classifyLogFile reads the type back from. */
    private static String prefix(CrashLogType type) {
        switch (type) {
            case Analysis: return "analysis_log_";
            case AnrReport: return "anr_log_";
            case CrashReport: return "crash_log_";
            case CrashShield: return "shield_log_";
            case ThreadCheck: return "thread_check_log_";
            default: return "unknown_log_";
        }
    }

    /** Stores the report in the report folder; it goes no further. */
    public void send() {
        if (isValid()) {
            // Invalid reports are never written; storing a report under a name already used
            // replaces that file.
            CrashReportStore.writeFile(name, json.toString());
        }
    }

    public boolean isValid() {
        return json != null && json.has("timestamp");
    }

    private long timestamp() {
        // optLong gives 0 when the key is absent, so an unreadable report counts as the oldest.
        return json == null ? 0L : json.optLong("timestamp");
    }

    @Override
    public int compareTo(CrashReport other) {
        // The arguments are swapped for descending order, so a report at 200 sorts before one at
        // 100.
        return Long.compare(other.timestamp(), timestamp());
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
