/*
 * Default handlers for the callbacks of a crash-reporting administrator. Each one rejects a null
 * context or configuration, and the boolean handlers also check their own builder, manager or
 * report data as listed. After the checks, each boolean handler returns true.
 */
package app.support;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.acra.builder.LastActivityManager;
import org.acra.builder.ReportBuilder;
import org.acra.config.CoreConfiguration;
import org.acra.config.ReportingAdministrator;
import org.acra.data.CrashReportData;

public abstract class ReportingDefaults {

    /**
     * Does nothing beyond its two null checks; the administrator argument is not checked.
     */
    public static void onInit(ReportingAdministrator reportingAdministrator, Context context, CoreConfiguration coreConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coreConfiguration, "config");
    }

    /**
     * Returns true once the context, configuration and last-activity manager pass the null check.
     */
    public static boolean onLastActivity(ReportingAdministrator reportingAdministrator, Context context, CoreConfiguration coreConfiguration, LastActivityManager lastActivityManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coreConfiguration, "config");
        Intrinsics.checkNotNullParameter(lastActivityManager, "lastActivityManager");
        return true;
    }

    /**
     * The crash report data is not checked here, so a null value still returns true.
     */
    public static boolean onBuildReport(ReportingAdministrator reportingAdministrator, Context context, CoreConfiguration coreConfiguration, ReportBuilder reportBuilder, CrashReportData crashReportData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coreConfiguration, "config");
        Intrinsics.checkNotNullParameter(reportBuilder, "reportBuilder");
        return true;
    }

    /**
     * Returns true for any non-null report data.
     */
    public static boolean onReportData(ReportingAdministrator reportingAdministrator, Context context, CoreConfiguration coreConfiguration, CrashReportData crashReportData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coreConfiguration, "config");
        Intrinsics.checkNotNullParameter(crashReportData, "crashReportData");
        return true;
    }

    /**
     * Same checks as onBuildReport, minus the report data, and it likewise returns true.
     */
    public static boolean onReportBuilt(ReportingAdministrator reportingAdministrator, Context context, CoreConfiguration coreConfiguration, ReportBuilder reportBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coreConfiguration, "config");
        Intrinsics.checkNotNullParameter(reportBuilder, "reportBuilder");
        return true;
    }
}
