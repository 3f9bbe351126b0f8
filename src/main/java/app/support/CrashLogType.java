/*
 * Each constant maps to its own file name prefix in CrashReport, and Unknown maps to the fallback.
 */
package app.support;

/**
 * The kind of a stored crash log, told apart by its file name prefix.
 */
public enum CrashLogType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck
}
