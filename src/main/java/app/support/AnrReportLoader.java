package app.support;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * Entry point is the static loadAnrReports; INSTANCE holds no state of its own.
 */
public final class AnrReportLoader {
    public static final AnrReportLoader INSTANCE;
    public static final AtomicBoolean started;

    static {
        INSTANCE = new AnrReportLoader();
        started = new AtomicBoolean(false);
    }

    public static final void loadAnrReports() {
        // Returns without work when CrashShield reports this class as tracked.
        if (CrashShield.isTracked(AnrReportLoader.class)) {
            return;
        }
        try {
            if (DeviceState.isRestricted()) {
                return;
            }
            File reportDir = CrashReportStore.getReportDir();
            // A missing report directory, or a null from listFiles, becomes an empty list, so
            // nothing is sent.
            File[] files = reportDir == null
                ? new File[0]
                : reportDir.listFiles(CrashFileFilters.ANR_FILES);
            if (files == null) {
                files = new File[0];
            }
            ArrayList reports = new ArrayList(files.length);
            int len = files.length;
            int i = 0;
            while (i < len) {
                reports.add(AppUtils.readReport(files[i]));
                ++i;
            }
            ArrayList validReports = new ArrayList();

            for (Object report : reports) {
                // Only valid reports are sorted and sent; invalid ones are dropped.
                if (((CrashReport) report).isValid()) {
                    validReports.add(report);
                }
            }

            List sorted = CollectionOps.sortedWith(validReports, ItemComparator.BY_SCORE_ORDER);
            JSONArray array = new JSONArray();
            // At most the first five sorted reports are sent
            IntSequenceIterator indices = CommonUtils2.reversedRange(0, Math.min(sorted.size(), 5)).iterator();
            while (((IntStepIterator) indices).hasNext) {
                array.put(sorted.get(indices.nextInt()));
            }

            // The callback gets the whole sorted list, not only the reports put in the array.
            CrashReportStore.sendReports("anr_reports", array, new ReportCallback(sorted, 0));
        } catch (Throwable e) {
            CrashShield.report(e, AnrReportLoader.class);
        }
    }
}
