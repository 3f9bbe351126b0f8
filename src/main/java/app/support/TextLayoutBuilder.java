/*
 * Builds a StaticLayout from text, paint and width, with defaults set in the constructor and
 * adjustable through public fields. build() uses StaticLayout.Builder on API 23 and up. Below
 * that, it looks up a 13-argument StaticLayout constructor by reflection and caches it, with a
 * text direction, in static fields shared by every instance. Failures on the reflective path are
 * wrapped in StaticLayoutException.
 */
package app.support;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

public final class TextLayoutBuilder {
    /**
     * Filled on the first build below API 23 and reused afterwards; constructorInitialized marks
     * it as set.
     */
    public static Constructor staticLayoutConstructor;
    public static Object textDirection;
    public static boolean constructorInitialized;
    public CharSequence source;
    public final TextPaint paint;
    public final int width;
    public int end;
    public boolean isRtl;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    /**
     * 1 is Layout.HYPHENATION_FREQUENCY_NORMAL; 0 is used on older platforms.
     */
    public static final int DEFAULT_HYPHENATION_FREQUENCY = Build.VERSION.SDK_INT >= 23 ? 1 : 0;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.source = charSequence;
        this.paint = textPaint;
        this.width = width;
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE leaves the line count unlimited.
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutException {
        // The field itself is replaced, so a null source stays empty on later builds.
        if (this.source == null) {
            this.source = "";
        }
        // Negative widths are clamped to 0 for both layout paths.
        int layoutWidth = Math.max(0, this.width);
        CharSequence charSequence = this.source;
        // Single-line text is shortened first to fit layoutWidth pixels, so a long string ends
        // with an ellipsis before any layout is built.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, layoutWidth, this.ellipsize);
        }
        // Written back so the reflective path uses the same bound. Example: a 20-char source
        // shortened to 12 chars turns an end of 20 into 12.
        int textEnd = Math.min(charSequence.length(), this.end);
        this.end = textEnd;
        if (Build.VERSION.SDK_INT >= 23) {
            // Changes the field itself, so the opposite alignment persists on this builder for
            // later builds.
            if (this.isRtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, textEnd, this.paint, layoutWidth);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            TextUtils.TruncateAt truncateAt = this.ellipsize;
            if (truncateAt != null) {
                builder.setEllipsize(truncateAt);
            }
            builder.setMaxLines(this.maxLines);
            float spacingAdd = this.lineSpacingAdd;
            // Line spacing is set only when it differs from the defaults of 0 added and a
            // multiplier of 1.
            if (spacingAdd != 0.0f || this.lineSpacingMultiplier != 1.0f) {
                builder.setLineSpacing(spacingAdd, this.lineSpacingMultiplier);
            }
            // Hyphenation is applied only when more than one line is allowed.
            if (this.maxLines > 1) {
                builder.setHyphenationFrequency(this.hyphenationFrequency);
            }
            return builder.build();
        }
        // Older platforms: look up the hidden StaticLayout constructor once via reflection
        if (!constructorInitialized) {
            try {
                // This code runs only below API 23, so rtl is false and textDirection caches LTR
                // for every later call.
                boolean rtl = this.isRtl && Build.VERSION.SDK_INT >= 23;
                Class intType = Integer.TYPE;
                textDirection = rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                // Parameter order: text, start, end, paint, width, alignment, direction, spacing
                // multiplier, spacing add, includePad, ellipsize, ellipsized width, max lines.
                Constructor declaredConstructor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, intType, intType, TextPaint.class, intType, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, intType, intType);
                staticLayoutConstructor = declaredConstructor;
                declaredConstructor.setAccessible(true);
                constructorInitialized = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }
        try {
            // Passes a fixed spacing of 1.0 and 0.0 and a null ellipsize, so on this path only
            // single-line text gets shortened, by the earlier step.
            return (StaticLayout) Preconditions.checkNotNull(staticLayoutConstructor).newInstance(charSequence, 0, this.end, this.paint, Integer.valueOf(layoutWidth), this.alignment, Preconditions.checkNotNull(textDirection), Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(layoutWidth), Integer.valueOf(this.maxLines));
        } catch (Exception e2) {
            throw new StaticLayoutException(e2);
        }
    }
}
