/*
 * Bridges ResourcesCompat font loading to a FontCallback and a TextAppearanceStyle. On success it
 * applies the style's textStyle to the retrieved typeface, stores the result on the style and
 * forwards it. On failure it forwards the reason code. Both paths set fontLoaded.
 */
package app.support;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceStyle style;
    public final FontCallback callback;

    public FontLoadCallback(TextAppearanceStyle style, FontCallback callback) {
        this.style = style;
        this.callback = callback;
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public void onFontRetrievalFailed(int i) {
        // fontLoaded is set on failure too, so it marks that loading finished, not that it
        // succeeded.
        this.style.fontLoaded = true;
        this.callback.onFontFailed(i);
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public void onFontRetrieved(Typeface typeface) {
        TextAppearanceStyle style = this.style;
        style.typeface = Typeface.create(typeface, style.textStyle);
        // The typeface is stored before the callback runs, so the callback sees the styled
        // typeface on the style.
        this.style.fontLoaded = true;
        this.callback.onFontRetrieved(this.style.typeface, false);
    }
}
