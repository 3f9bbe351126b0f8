package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

/**
 * A class for parsing a text appearance style.
 */
public class TextAppearanceStyle {

    /**
     * Set once a load attempt ends, whether it succeeded or not. Later loadFont calls then return
     * the stored typeface without retrying.
     */
    public boolean fontLoaded = false;

    public float textSize;
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final int fontFamily;
    public final String fontFamilyName;
    public Typeface typeface;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final int fontId;

    public TextAppearanceStyle(Context context, int id) {
        // Attributes are read by index: 0 size, 1 family constant, 2 style, 3 color, 6 to 9
        // shadow, 10 or 12 font.
        TypedArray style = context.obtainStyledAttributes(id, R.styleable.Y);

        // Size 0 when the attribute is absent. The value is in pixels, as getDimension returns it.
        this.textSize = style.getDimension(0, 0.0f);

        this.textColor = AttributeReader.readColorStateList(context, style, 3);
        AttributeReader.readColorStateList(context, style, 4);
        AttributeReader.readColorStateList(context, style, 5);

        this.textStyle = style.getInt(2, Typeface.NORMAL);

        // The default family 1 maps to SANS_SERIF in resolveTypeface.
        this.fontFamily = style.getInt(1, 1);

        // Index 12 takes priority over index 10
        int id2 = 12;
        if (!style.hasValue(12)) {
            id2 = 10;
        }

        // fontId is 0 when the attribute is not a resource reference. fontFamilyName may still
        // hold a plain family name then.
        this.fontId = style.getResourceId(id2, 0);
        this.fontFamilyName = style.getString(id2);

        style.getBoolean(14, false);

        this.shadowColor = AttributeReader.readColorStateList(context, style, 6);
        this.shadowDx = style.getFloat(7, 0.0f);
        this.shadowDy = style.getFloat(8, 0.0f);
        this.shadowRadius = style.getFloat(9, 0.0f);

        // The first array must be recycled here; it cannot be used afterwards.
        style.recycle();


        TypedArray style2 = context.obtainStyledAttributes(id, R.styleable.H);

        // Letter spacing is applied only when set explicitly, so the 0.0 default never overrides
        // the paint.
        this.hasLetterSpacing = style2.hasValue(0);
        this.letterSpacing = style2.getFloat(0, 0.0f);

        style2.recycle();
    }

    /**
     * Falls back to a typeface created from the family name or from the family constant
     * when no typeface has been loaded yet.
     */
    public final void resolveTypeface() {
        if (this.typeface == null) {
            if (this.fontFamilyName != null) {
                // Lookup by name is tried first. The family constant is used only if that leaves
                // typeface null.
                this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
            }
        }

        if (this.typeface == null) {
            switch (this.fontFamily) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }

            // textStyle is applied on top of whichever family was chosen.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Loads the font for this TextAppearance from the fontFamily and textStyle values. The result
     * returned from this method will be a font family or coerced default. Note that this may
     * result in blocking on I/O so should be called from a background thread.
     *
     * @param context Context to use for loading the font.
     * @return Typeface specified by this TextAppearance.
     */
    public Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            // Already loaded, return it
            return typeface;
        }

        // Restricted contexts skip resource loading and go straight to the fallback.
        if (!context.isRestricted()) {
            try {
                // A null result replaces any earlier typeface. resolveTypeface below then supplies
                // the fallback.
                typeface = ResourcesCompat.getFont(context, this.fontId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        this.resolveTypeface();
        // Set even after a failed load, so the font is never retried.
        this.fontLoaded = true;

        return this.typeface;
    }

    /**
     * Loads the font for this TextAppearance from the fontFamily and textStyle values. The result
     * of the load will be performed in a background thread and may be performed synchronously if
     * the font is already cached by the system. Result is given via {@code fontCallback}.
     *
     * @param context      Context to use for loading the font.
     * @param fontCallback FontCallback to handle the result.
     */
    public void loadFontAsync(final Context context, final FontCallback fontCallback) {
        // A cached font is loaded synchronously. Otherwise the fallback is set now, so callers
        // have a typeface before the async result arrives.
        if (this.isFontCached(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }

        // Nothing to load when there is no font resource
        if (this.fontId == 0) {
            // With no font resource, the callback gets the fallback right away.
            this.fontLoaded = true;
        }
        if (fontLoaded) {
            fontCallback.onFontRetrieved(this.typeface, true);
            return;
        }

        try {
            // FontLoadCallback completes the load and reports to fontCallback.
            ResourcesCompat.getFont(context, this.fontId, new FontLoadCallback(this, fontCallback), null);
        } catch (Resources.NotFoundException e) {
            // Not-found is reported as 1 and any other exception as -3. Both mark the font loaded
            // so it is not requested again.
            this.fontLoaded = true;
            fontCallback.onFontFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            fontCallback.onFontFailed(-3);
        }
    }

    /**
     * @return true if there is a font resource and it is cached by the system.
     * @see ResourcesCompat#getCachedFont(Context, int)
     */
    public final boolean isFontCached(Context context) {
        // fontId 0 counts as not cached without asking ResourcesCompat.
        return (this.fontId != 0 ? ResourcesCompat.getCachedFont(context, this.fontId) : null) != null;
    }

    /**
     * Applies the state of this {@link TextAppearanceStyle} to the given {@link TextPaint}:
     * font attributes, text color and shadow.
     *
     * @param context     Context to use for loading the font.
     * @param textPaint   Text paint to update.
     * @param fontCallback FontCallback to handle async loading result.
     */
    public void updateDrawState(Context context, TextPaint textPaint, FontCallback fontCallback) {
        applyFont(context, textPaint, fontCallback);

        // The color follows the paint's drawable state. Black is used when no color was given.
        if (this.textColor != null) {
            textPaint.setColor(
                    textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()));
        } else {
            textPaint.setColor(Color.BLACK);
        }

        final float shadowRadius = this.shadowRadius;
        final float shadowDx = this.shadowDx;
        final float shadowDy = this.shadowDy;
        final ColorStateList shadowColor = this.shadowColor;
        // The shadow layer is always set. Without a shadow color it is transparent, so no shadow
        // is drawn.
        if (shadowColor != null) {
            final int shadowColorValue =
                    shadowColor.getColorForState(
                            textPaint.drawableState, shadowColor.getDefaultColor());
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
        } else {
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.TRANSPARENT);
        }
    }

    /**
     * Applies the font attributes of this {@link TextAppearanceStyle} to the given
     * {@link TextPaint}.
     * <p>
     * If the font is cached it is applied right away; otherwise the fallback typeface is
     * applied and the font is loaded asynchronously.
     *
     * @param context     Context to use for loading the font.
     * @param textPaint   Text paint to update.
     * @param fontCallback FontCallback to handle async loading result.
     */
    public void applyFont(Context context, TextPaint textPaint, FontCallback fontCallback) {
        // Uncached fonts get the fallback applied now, and the paint is updated again through the
        // wrapper when the async load finishes.
        if (this.isFontCached(context)) {
            applyTypefaceToPaint(context, textPaint, loadFont(context));
        } else  {
            resolveTypeface();
            applyTypefaceToPaint(context, textPaint, typeface);
            loadFontAsync(context, new FontRequestCallbackWrapper(this, context, textPaint, fontCallback));
        }
    }

    public void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        final Typeface newTypeface =
                TypefaceResolver.resolve(context.getResources().getConfiguration(), typeface);
        // A null result from TypefaceResolver keeps the given typeface.
        if (newTypeface != null) {
            typeface = newTypeface;
        }
        textPaint.setTypeface(typeface);

        // Fake styling requirements missing in the typeface for the requested styles
        int fake = this.textStyle & ~ typeface.getStyle();
        textPaint.setFakeBoldText( (fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX( (fake & Typeface.ITALIC) != 0 ? - 0.25f : 0.0f);

        textPaint.setTextSize(textSize);

        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

}
