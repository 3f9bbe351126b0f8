/*
 * Font callback decorator. When a typeface arrives, the applier first sets it on the stored paint
 * with the stored context, and then the same result goes to the delegate. A failure skips the
 * paint and passes the reason straight through.
 */
package app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public class FontRequestCallbackWrapper extends FontCallback {
    public final TextAppearanceStyle applier;
    public final Context context;
    public final android.text.TextPaint paint;
    public final FontCallback delegate;

    public FontRequestCallbackWrapper(
            TextAppearanceStyle applier,
            Context context,
            TextPaint paint,
            FontCallback delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public void onFontRetrieved(Typeface typeface,
            boolean fontResolvedSynchronously) {
        // The paint is updated before the delegate is notified, so the delegate already sees the
        // new typeface on the paint.
        applier.applyTypefaceToPaint(context, paint, typeface);

        delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontFailed(int reason) {
        delegate.onFontFailed(reason);
    }

}
