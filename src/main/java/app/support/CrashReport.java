package app.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import org.json.JSONObject;

/**
 * One crash report kept as a JSON file. A report is valid when its file holds JSON with a
 * timestamp; reports sort newest first.
 */
public final class CrashReport implements Comparable<CrashReport> {
    private JSONObject json;

    public CrashReport(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            json = new JSONObject(new String(bytes, 0, read, "UTF-8"));
        } catch (Exception e) {
            json = null;
        }
    }

    public boolean isValid() {
        return json != null && json.has("timestamp");
    }

    private long timestamp() {
        return json == null ? 0L : json.optLong("timestamp");
    }

    @Override
    public int compareTo(CrashReport other) {
        return Long.compare(other.timestamp(), timestamp());
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
