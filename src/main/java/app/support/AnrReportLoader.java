/*
 * Collects ANR crash report files from the crash report directory, keeps the ones that report
 * themselves valid, sorts them with ItemComparator.BY_SCORE_ORDER and uploads at most five of them
 * as a JSON array under "anr_reports". The pass returns early when CrashShield tracks this class
 * or DeviceState reports a block, and any Throwable goes to CrashShield.report instead of
 * propagating. A missing directory or an unreadable listing counts as zero files, so an upload
 * with an empty array still happens. ReportCallback receives the whole sorted list, not only the
 * uploaded slice.
 */
package app.support;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import org.json.JSONArray;

public final class AnrReportLoader {
    public static final AnrReportLoader INSTANCE;
    public static final AtomicBoolean started;

    static {
        INSTANCE = new AnrReportLoader();
        started = new AtomicBoolean(false);
    }

    public static final void loadAnrReports() {
        if (CrashShield.isTracked(AnrReportLoader.class)) {
            return;
        }
        try {
            if (DeviceState.isBlocked()) {
                return;
            }
            File reportDir = CrashReportStore.directory();
            File[] files = reportDir == null
                ? new File[0]
                : reportDir.listFiles(CrashFileFilters.ANR_FILES);
            // listFiles returns null when the path is not a readable directory, so null is
            // normalised to an empty array before sizing the list.
            if (files == null) {
                files = new File[0];
            }
            ArrayList reports = new ArrayList(files.length);
            int len = files.length;
            int i = 0;
            while (i < len) {
                reports.add(new CrashReport(files[i]));
                ++i;
            }
            ArrayList validReports = new ArrayList();

            for (Object report : reports) {
                if (((CrashReport) report).isValid()) {
                    validReports.add(report);
                }
            }

            List sorted = CollectionsKt.sortedWith(validReports, ItemComparator.BY_SCORE_ORDER);
            JSONArray array = new JSONArray();
            // At most the first five sorted reports are sent
            IntIterator indices = CommonUtils2.exclusiveRange(0, Math.min(sorted.size(), 5)).iterator();
            while (indices.hasNext()) {
                array.put(sorted.get(indices.nextInt()));
            }

            // Example: 8 valid reports give an array of 5 entries, while the callback still holds
            // all 8.
            CrashReportStore.upload("anr_reports", array, new ReportCallback(sorted, 0));
        } catch (Throwable e) {
            CrashShield.report(e, AnrReportLoader.class);
        }
    }
}
