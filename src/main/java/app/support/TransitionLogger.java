/*
 * Holds one message string used two ways: logEvent(true) parses it as a stored crash report and
 * writes it to a file, and getInterpolation passes it with the progress to Transition.f.
 */
package app.support;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.facebook.FacebookException;

public final class TransitionLogger implements Interpolator, EventLogCallback {

    public final String message;

    public TransitionLogger(String str) {
        this.message = str;
    }

    @Override
    public void logEvent(boolean success) {
        String message = this.message;
        int exceptionMarker = FacebookException.a;
        if (success) {
            try {
                StoredReport report = new StoredReport(message);
                // The file is written only when both header and body were parsed; any exception
                // from parsing or writing is dropped.
                if ((report.header != null && report.body != null) != false) {
                    CrashReportStore.writeFile(report.fileName, report.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public float getInterpolation(float progress) {
        return Transition.f(this.message, progress);
    }
}
