/*
 * Converts patterns between cell lists and digit strings, and stores the string form. savePattern
 * and checkPattern compare through the same string, so a match means the same cells in the same
 * order.
 */
package app.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app lock pattern in AppLockPrefs ("lock_pattern") as its cells written one after
 * another, e.g. "0124", and checks a drawn pattern against it.
 */
public final class PatternHelper {
    public final AppLockPrefs prefs;

    public PatternHelper(Context context) {
        this.prefs = new AppLockPrefs(context);
    }

    public void savePattern(List pattern) {
        prefs.putString("lock_pattern", patternToString(pattern));
    }

    public boolean checkPattern(List pattern) {
        // With nothing stored, getString gives null and the check is false. A null drawn pattern
        // is also false.
        return pattern != null && patternToString(pattern).equals(prefs.getString("lock_pattern", null));
    }

    public static String patternToString(List pattern) {
        StringBuilder builder = new StringBuilder();
        for (Object cell : pattern) {
            // Each cell appends its toString, so cells above 9 write several characters; for
            // example, [1, 12] gives "112".
            builder.append(cell);
        }
        return builder.toString();
    }

    public static List<Integer> stringToPattern(String string) {
        List<Integer> pattern = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            // Each character becomes its digit value, so "0124" gives [0, 1, 2, 4]. A non-digit
            // gives its char code minus '0'.
            pattern.add(string.charAt(i) - '0');
        }
        return pattern;
    }
}
