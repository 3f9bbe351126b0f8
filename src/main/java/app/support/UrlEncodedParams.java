/*
 * Collects key/value pairs as form-style strings, URL-encoding only the value in UTF-8 and
 * appending each result to the list passed in.
 */
package app.support;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class UrlEncodedParams implements PairCallback {
    public final ArrayList params;

    public UrlEncodedParams(ArrayList list) {
        this.params = list;
    }

    @Override
    public void onPair(String str, String str2) {
        try {
            // A null key or value throws immediately through the Kotlin null checks.
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(str2, "value");
            // The key is inserted unencoded; for example, key q with value a b&c adds q=a+b%26c.
            this.params.add(String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{str, URLEncoder.encode(str2, "UTF-8")}, 2)));
        } catch (Throwable th) {
            // rethrow never returns, so this throw only satisfies the compiler; the original
            // throwable, such as a checked encoding exception, escapes unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
