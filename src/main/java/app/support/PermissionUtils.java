/*
 * Static Java entry points that call kotlin.text functions directly. The mask arguments are
 * accepted and ignored, since every call passes all its arguments explicitly.
 */
package app.support;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The text helpers the app calls under this name; each is kotlin.text's function of the same
 * meaning, with the ignoreCase flag and the default-argument mask the callers pass.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // Blank means empty or only whitespace; for example, " \t" is blank.
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        // With ignoreCase false, characters are compared exactly.
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        // A limit of 0 means no limit. At each position the delimiters are tried in array order.
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** Whether the two strings are equal (ignoring case when asked); used to compare PINs. */
    public static boolean checkPin(String text, String other, boolean ignoreCase, int mask) {
        // StringsKt.equals accepts nulls: two nulls are equal, and one null against a string is
        // not.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase, int mask) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
