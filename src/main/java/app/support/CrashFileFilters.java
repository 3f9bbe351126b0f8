package app.support;

import java.io.FilenameFilter;

/**
 * Picks the stored crash report files by their name prefix (see CrashAndTokenHelper.classifyLogFile).
 */
public final class CrashFileFilters {
    public static final FilenameFilter defaultFilter = (dir, name) -> name.startsWith("crash_log_");
}
