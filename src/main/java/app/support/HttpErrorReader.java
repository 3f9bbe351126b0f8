/*
 * Wraps an HttpURLConnection to turn a non-2xx response into readable error text. readErrorBody
 * returns null for a 2xx status. Otherwise it builds "Unable to fetch <url>. Failed with <code>"
 * and appends each line of the error stream, ending each with a newline. An IOException on the way
 * is logged and its message returned instead. close disconnects the connection.
 */
package app.support;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpErrorReader implements CloseableResource {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public String readErrorBody() {
        String result;
        boolean success = false;
        try {
            // Integer division maps 200 to 299 to 2, for example 204 / 100 = 2 but 404 / 100 = 4.
            // If the code cannot be read, success stays false.
            if (this.connection.getResponseCode() / 100 == 2) {
                success = true;
            }
        } catch (IOException ignored) {
        }
        try {
            if (success) {
                return null;
            }
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ");
            message.append(this.connection.getURL());
            message.append(". Failed with ");
            // getResponseCode is called again here; if it throws now, the outer catch returns the
            // exception's message.
            message.append(this.connection.getResponseCode());
            message.append("\n");
            HttpURLConnection httpURLConnection = this.connection;
            InputStream errorStream = httpURLConnection.getErrorStream();
            // Without an error stream, only the status message is returned.
            if (errorStream == null) {
                return message.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            try {
                StringBuilder body = new StringBuilder();
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    body.append(line);
                    body.append('\n');
                }
                // The reader is closed before the result is built, and close failures are ignored.
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                result = message.append((Object) body).toString();
                return result;
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                throw th;
            }
        } catch (IOException e) {
            AppLog.logError("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override // app.support.CloseableResource
    public void close() {
        this.connection.disconnect();
    }
}
