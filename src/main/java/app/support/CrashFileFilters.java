/*
 * Two name filters for listing the report folder, one for crash reports and one for ANR reports,
 * matching the prefixes CrashReport gives those types.
 */
package app.support;

import java.io.FilenameFilter;

/**
 * Picks the stored crash report files by their name prefix (see CrashAndTokenHelper.classifyLogFile).
 */
public final class CrashFileFilters {
    public static final FilenameFilter defaultFilter = (dir, name) -> name.startsWith("crash_log_");
    public static final FilenameFilter ANR_FILES = (dir, name) -> name.startsWith("anr_log_");
}
