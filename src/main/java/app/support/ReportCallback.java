/*
 * Handles the Graph API response to a crash-report upload and deletes the uploaded reports from
 * local storage once the server confirms. Reports are removed only when the response has no error
 * and its JSON holds "success" set to true. Mode 0 runs this inside ExceptionGuard for
 * AnrReportLoader. It skips the work when that guard is disabled and passes any throwable to it.
 * Every other mode runs the same logic unguarded.
 */
package app.support;

import java.util.Iterator;
import java.util.List;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportCallback implements GraphRequest.Callback {

    public final int mode;
    /**
     * Each element must be a CrashReport; its name is the key removed from CrashReportStore.
     */
    public final List reports;

    public ReportCallback(List list, int i) {
        this.mode = i;
        this.reports = list;
    }

    @Override
    public final void onCompleted(GraphResponse response) {

        switch (this.mode) {

            case 0:
                Iterable iterable = this.reports;

                if (!ExceptionGuard.isDisabled(AnrReportLoader.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(iterable, "$validReports");

                        try {
                            if (response.getError() == null) {
                                JSONObject json = response.getJSONObject();

                                // A null body compares null with true and removes nothing. A
                                // missing "success" key makes getBoolean throw JSONException,
                                // which is swallowed, so nothing is removed.
                                if (Intrinsics.areEqual(json != null ? Boolean.valueOf(json.getBoolean("success")) : null, true)) {
                                    Iterator iterator = iterable.iterator();

                                    while (iterator.hasNext()) {
                                        CrashReport report = (CrashReport) iterator.next();
                                        CrashReportStore.remove(report.name);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                        }
                    } catch (Throwable th) {
                        // Only the guarded mode-0 path catches throwables; in the default path
                        // they propagate to the caller.
                        ExceptionGuard.handle(th, AnrReportLoader.class);
                    }
                }

                return;

            // Any mode other than 0, including negative values, takes this unguarded path.
            default:
                Iterable iterable2 = this.reports;
                Intrinsics.checkNotNullParameter(iterable2, "$validReports");

                try {
                    if (response.getError() == null) {
                        JSONObject json2 = response.getJSONObject();

                        if (Intrinsics.areEqual(json2 != null ? Boolean.valueOf(json2.getBoolean("success")) : null, true)) {
                            Iterator iterator2 = iterable2.iterator();

                            while (iterator2.hasNext()) {
                                CrashReport report2 = (CrashReport) iterator2.next();
                                CrashReportStore.remove(report2.name);
                            }
                        }
                    }
                } catch (JSONException e) {
                }

                return;
        }
    }
}
