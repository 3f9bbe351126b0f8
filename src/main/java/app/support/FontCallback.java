/*
 * Callback pair that reports either a retrieved typeface, with whether it came from memory, or a
 * failure reason code.
 */
package app.support;

import android.graphics.Typeface;

public abstract class FontCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fromMemory);

    public abstract void onFontFailed(int errorReason);
}
