/*
 * Font-loading callback serving two kinds of target. With kind 0 the target is a Chip, whose text
 * is reapplied when a font arrives. With any other kind it is a TextAppearanceState, whose text
 * width is marked stale and whose view, if still present, is told the text size changed.
 */
package app.support;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public class TypefaceCallback extends FontCallback {
    public final int kind;
    public final Object target;

    public TypefaceCallback(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean isLoaded) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                // The drawable's text is used when the chip draws text itself; otherwise the
                // view's text is set again, and the layout and redraw pick up the new typeface.
                chip.setText(chip.chipDrawable.shouldDrawText ? chip.chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // The badge path reacts only when isLoaded is false.
                if (!isLoaded) {
                    TextAppearanceState state = (TextAppearanceState) this.target;
                    state.textWidthDirty = true;
                    BadgeCallback view = (BadgeCallback) state.viewRef.get();
                    if (view != null) {
                        view.onTextSizeChange();
                    }
                }
                break;
        }
    }

    @Override
    public void onFontFailed(int reason) {
        switch (this.kind) {
            case 0:
                // A failed font leaves a chip as it is.
                break;
            default:
                TextAppearanceState state = (TextAppearanceState) this.target;
                // A failure is handled like a retrieved font, so the width is measured again with
                // the fallback font.
                state.textWidthDirty = true;
                BadgeCallback view = (BadgeCallback) state.viewRef.get();
                if (view != null) {
                    view.onTextSizeChange();
                }
                break;
        }
    }
}
