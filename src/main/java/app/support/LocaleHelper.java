/*
 * The constructor only wraps base. wrapContext is a static entry to AppHelper.instance.wrapLocale,
 * whose returned wrapper is used in place of context.
 */
package app.support;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A context whose resources use the language chosen in the app (see AppHelper.wrapLocale).
 */
public class LocaleHelper extends ContextWrapper {
    public LocaleHelper(Context base) {
        super(base);
    }

    /** Wraps context in the locale of languageCode ("zh-TW" gives language and country). */
    public static ContextWrapper wrapContext(Context context, String languageCode) {
        return AppHelper.instance.wrapLocale(context, languageCode);
    }
}
