/*
 * Keeps a TextPaint in step with a TextAppearanceSpec and caches a measured text width for a
 * BadgeCallback that is held weakly. setTextAppearance applies font and draw state to the paint,
 * marks the width dirty and tells the delegate to refresh. measureTextWidth measures again only
 * while the dirty flag is set.
 */
package app.support;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextAppearanceState {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public final FontCallback fontCallback = new TypefaceCallback(this, 1);
    public float textWidth;
    public boolean textWidthDirty = true;
    public TextAppearanceSpec textAppearance;
    public WeakReference viewRef = new WeakReference<>(null);

    public TextAppearanceState(BadgeCallback delegate) {
        this.viewRef = new WeakReference<>(delegate);
    }

    /**
     * The cache does not record which text was measured. After one measurement, later calls return
     * the same width until textWidthDirty is set again, so a caller that changes the text must set
     * the flag first. A null text measures as 0.
     */
    public float measureTextWidth(String text) {
        if (this.textWidthDirty) {
            this.textWidth = text == null ? 0.0f : this.textPaint.measureText((CharSequence) text, 0, text.length());
            this.textWidthDirty = false;
        }
        return this.textWidth;
    }

    public void setTextAppearance(TextAppearanceSpec textAppearance, Context context) {
        // Passing the same instance again does nothing. Passing null clears the appearance without
        // touching the paint, but the delegate is still refreshed.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.applyFont(context, this.textPaint, this.fontCallback);
                BadgeCallback delegate = (BadgeCallback) this.viewRef.get();
                if (delegate != null) {
                    this.textPaint.drawableState = delegate.getState();
                }
                textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textWidthDirty = true;
            }
            BadgeCallback delegate2 = (BadgeCallback) this.viewRef.get();
            if (delegate2 != null) {
                delegate2.refresh();
                delegate2.onStateChange(delegate2.getState());
            }
        }
    }
}
