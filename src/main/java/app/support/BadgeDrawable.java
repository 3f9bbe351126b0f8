/*
 * Draws a badge over an anchor view: a filled, rounded shape with optional centered number text.
 * All settings come from BadgeConfig's currentState. updateCenterAndBounds turns those settings
 * and the anchor's drawing rect into centerX, centerY, the half extents, the radius and
 * badgeBounds, which draw and the intrinsic sizes then read. Context, anchor and container are
 * held through weak references, so each use checks for null, and positioning quietly does nothing
 * once they are cleared. The badge has no anchor until updateBadgeCoordinates is called, and
 * badgeBounds stays empty until then.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.badge.BadgeState$State;
import com.huawei.jncell.jndcgj.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class BadgeDrawable extends Drawable implements BadgeCallback {
    public final Rect badgeBounds;
    public float centerX;
    public float centerY;
    /**
     * Weakly held, so every read can yield null; methods that need resources return empty results
     * or skip work in that case.
     */
    public final WeakReference contextRef;
    public final ShapeDrawable2 backgroundDrawable;
    public WeakReference anchorRef;
    public WeakReference containerRef;
    public float halfTextWidth;
    public float halfHeight;
    public final TextAppearanceState textHelper;
    /**
     * Largest number shown as digits; anything above it is rendered with the overflow pattern
     * instead.
     */
    public int maxNumber;
    /**
     * Holds currentState, which the other methods read, and overridingState; setAlpha writes to
     * both.
     */
    public final BadgeConfig badgeState;
    public float radius;

    public BadgeDrawable(Context context, int defStyleAttr, int defStyleRes, int labelBadgeDefStyle, BadgeState$State savedState) {
        this.contextRef = new WeakReference<>(context);
        StyleableResolver.checkTheme(context, StyleableResolver.THEME_ATTR, "Theme.MaterialComponents");
        badgeBounds = new Rect();
        backgroundDrawable = new ShapeDrawable2();
        textHelper = new TextAppearanceState(this);
        // Center alignment makes the x passed to drawText the middle of the text, so draw can pass
        // centerX directly.
        textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
        Context styleContext = (Context) contextRef.get();
        if (styleContext != null) {
            TextAppearanceSpec textAppearance = new TextAppearanceSpec(styleContext, R.style.TextAppearance_MaterialComponents_Badge);
            // The appearance is applied only when the object differs from the current one, and
            // applying it triggers a re-layout so the text metrics take effect.
            if (textHelper.textAppearance != textAppearance) {
                Context appearanceContext = (Context) contextRef.get();
                if (appearanceContext != null) {
                    textHelper.setTextAppearance(textAppearance, appearanceContext);
                    updateCenterAndBounds();
                }
            }
        }
        this.badgeState = new BadgeConfig(context, defStyleAttr, defStyleRes, labelBadgeDefStyle, savedState);
        // Derives the overflow limit from the character count: with maxCharacterCount 4 this is
        // 10^3 − 1 = 999, so 1000 and above show the overflow text; with 1 it is 10^0 − 1 = 0.
        maxNumber = (int) Math.pow(10.0, badgeState.currentState.maxCharacterCount - 1.0) - 1;
        // Marking the text width dirty makes the next getTextWidth call re-measure before bounds
        // are recomputed.
        textHelper.textWidthDirty = true;
        updateCenterAndBounds();
        invalidateSelf();
        textHelper.textWidthDirty = true;
        updateCenterAndBounds();
        invalidateSelf();
        // Text alpha follows the badge alpha stored in the config.
        textHelper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
        ColorStateList bgColor = ColorStateList.valueOf(badgeState.currentState.backgroundColor);
        // The comparison is by reference, so the fill is replaced whenever the stored
        // ColorStateList is a different object.
        if (backgroundDrawable.drawableState.fillColor != bgColor) {
            backgroundDrawable.setFillColor(bgColor);
            invalidateSelf();
        }
        textHelper.textPaint.setColor(badgeState.currentState.badgeTextColor.intValue());
        invalidateSelf();
        WeakReference anchorWeakRef = this.anchorRef;
        if (anchorWeakRef != null && anchorWeakRef.get() != null) {
            View anchorView = (View) this.anchorRef.get();
            WeakReference containerWeakRef = this.containerRef;
            updateBadgeCoordinates(anchorView, containerWeakRef != null ? (FrameLayout) containerWeakRef.get() : null);
        }
        updateCenterAndBounds();
        // Initial visibility comes from the saved state; false means any animation is not
        // restarted.
        setVisible(badgeState.currentState.isVisible, false);
    }

    @Override
    public void onBadgeChanged() {
        invalidateSelf();
    }

    /**
     * Numberless badges report 0, so comparisons against maxNumber and 9 treat them as short
     * badges.
     */
    public int getNumber() {
        if (hasNumber()) {
            return badgeState.currentState.number;
        }
        return 0;
    }

    public boolean hasNumber() {
        // -1 is the sentinel for a badge without a number.
        return badgeState.currentState.number != -1;
    }

    /**
     * Example: with maxNumber 999, number 42 is formatted in numberLocale as "42", while 1000 is
     * formatted through the suffix resource with 999 and "+". It returns an empty string if the
     * context has been collected.
     */
    public final String getBadgeText() {
        if (getNumber() <= maxNumber) {
            return NumberFormat.getInstance(badgeState.currentState.numberLocale).format((long) getNumber());
        }
        Context context = (Context) contextRef.get();
        if (context == null) {
            return "";
        }
        return String.format(badgeState.currentState.numberLocale, context.getString(R.string.mtrl_exceed_max_badge_number_suffix), Integer.valueOf(maxNumber), "+");
    }

    /**
     * Returns null when the badge is hidden, when no quantity-strings resource is set (0), or when
     * the context is gone. Numbered badges within the limit use the plural resource with the
     * number, and larger numbers use the exceeds-max string with maxNumber. Numberless badges
     * return the configured text.
     */
    public CharSequence getContentDescription() {
        if (!isVisible()) {
            return null;
        }
        if (hasNumber()) {
            if (badgeState.currentState.contentDescriptionQuantityStrings == 0) {
                return null;
            }
            Context context = (Context) contextRef.get();
            if (context == null) {
                return null;
            }
            if (getNumber() <= maxNumber) {
                return context.getResources().getQuantityString(badgeState.currentState.contentDescriptionQuantityStrings, getNumber(), Integer.valueOf(getNumber()));
            }
            return context.getString(badgeState.currentState.contentDescriptionExceedsMaxBadgeNumberRes, Integer.valueOf(maxNumber));
        }
        return badgeState.currentState.contentDescriptionNumberless;
    }

    /**
     * The parent must be a ViewGroup; a null or different parent fails here. Clipping is turned
     * off so a badge extending past the anchor's edges is still drawn.
     */
    public void updateBadgeCoordinates(View anchorView, FrameLayout customBadgeParent) {
        anchorRef = new WeakReference<>(anchorView);
        containerRef = new WeakReference<>(customBadgeParent);
        ViewGroup parent = (ViewGroup) anchorView.getParent();
        parent.setClipChildren(false);
        parent.setClipToPadding(false);
        updateCenterAndBounds();
        invalidateSelf();
    }

    public FrameLayout getContainer() {
        return containerRef != null ? (FrameLayout) containerRef.get() : null;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (!bounds.isEmpty() && getAlpha() != 0 && isVisible()) {
            backgroundDrawable.draw(canvas);
            if (hasNumber()) {
                Rect textBounds = new Rect();
                String badgeText = getBadgeText();
                textHelper.textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
                canvas.drawText(badgeText, centerX, centerY + ((float) (textBounds.height() / 2)), textHelper.textPaint);
            }
        }
    }

    /**
     * Does nothing if the context or anchor has been collected. The previous bounds are copied
     * first so the background receives setBounds only when the rectangle actually changed.
     */
    public final void updateCenterAndBounds() {
        Context context = (Context) this.contextRef.get();
        WeakReference weakReference = this.anchorRef;
        ViewGroup containerView = null;
        View anchorView = weakReference != null ? (View) weakReference.get() : null;
        if (context != null && anchorView != null) {
            Rect originalBounds = new Rect(this.badgeBounds);
            Rect anchorRect = new Rect();
            anchorView.getDrawingRect(anchorRect);
            WeakReference containerWeakRef = this.containerRef;
            if (containerWeakRef != null) {
                containerView = (FrameLayout) containerWeakRef.get();
            }
            // With a custom container, the anchor rect is converted into the container's
            // coordinates; otherwise the anchor's own drawing rect is used as is.
            if (containerView != null) {
                (containerView == null ? (ViewGroup) anchorView.getParent() : containerView).offsetDescendantRectToMyCoords(anchorView, anchorRect);
            }
            // Text and dot badges have separate vertical offsets, and the additional offset is
            // added on top of whichever one applies.
            int dimension = hasNumber() ? this.badgeState.currentState.verticalOffsetWithText.intValue() : this.badgeState.currentState.verticalOffsetWithoutText.intValue();
            int totalVerticalOffset = this.badgeState.currentState.additionalVerticalOffset.intValue() + dimension;
            int verticalGravity = this.badgeState.currentState.badgeGravity;
            // 8388691 and 8388693 are the bottom-start and bottom-end gravities
            if (verticalGravity == 8388691 || verticalGravity == 8388693) {
                this.centerY = ((float) anchorRect.bottom) - ((float) totalVerticalOffset);
            } else {
                this.centerY = ((float) anchorRect.top) + ((float) totalVerticalOffset);
            }
            // Numberless or single-digit badges are circles: the half width equals the half height
            // equals the radius. From 10 upward, and for overflow text, the half width is half the
            // measured text plus horizontal padding, which makes a pill.
            if (getNumber() <= 9) {
                this.radius = !hasNumber() ? this.badgeState.badgeRadius : this.badgeState.badgeWithTextRadius;
                this.halfHeight = this.radius;
                this.halfTextWidth = this.radius;
            } else {
                this.radius = this.badgeState.badgeWithTextRadius;
                this.halfHeight = this.radius;
                this.halfTextWidth = (this.textHelper.getTextWidth(getBadgeText()) / 2.0f) + this.badgeState.horizontalPadding;
            }
            // Text badges and dot badges use different edge-offset dimensions.
            int horizontalEdgeOffset = context.getResources().getDimensionPixelSize(hasNumber() ? R.dimen.mtrl_badge_text_horizontal_edge_offset : R.dimen.mtrl_badge_horizontal_edge_offset);
            int offsetForState = hasNumber() ? this.badgeState.currentState.horizontalOffsetWithText.intValue() : this.badgeState.currentState.horizontalOffsetWithoutText.intValue();
            int horizontalOffset = this.badgeState.currentState.additionalHorizontalOffset.intValue() + offsetForState;
            int horizontalGravity = this.badgeState.currentState.badgeGravity;
            // 8388659 and 8388691 are the top-start and bottom-start gravities
            if (horizontalGravity == 8388659 || horizontalGravity == 8388691) {
                this.centerX = ViewCompat.getLayoutDirection(anchorView) == 0 ? anchorRect.left - this.halfTextWidth + horizontalEdgeOffset + horizontalOffset : anchorRect.right + this.halfTextWidth - horizontalEdgeOffset - horizontalOffset;
            } else {
                this.centerX = ViewCompat.getLayoutDirection(anchorView) == 0 ? anchorRect.right + this.halfTextWidth - horizontalEdgeOffset - horizontalOffset : anchorRect.left - this.halfTextWidth + horizontalEdgeOffset + horizontalOffset;
            }
            // Edges are the center plus or minus the half extents, truncated to int.
            this.badgeBounds.set((int) (this.centerX - this.halfTextWidth), (int) (this.centerY - this.halfHeight), (int) (this.centerX + this.halfTextWidth), (int) (this.centerY + this.halfHeight));
            // With corner size equal to the radius and height twice the radius, the background is
            // fully rounded, either as a circle or as a pill.
            ShapeModel shapeModel = this.backgroundDrawable.drawableState.shapeModel.withCornerSize(this.radius);
            this.backgroundDrawable.drawableState.shapeModel = shapeModel;
            this.backgroundDrawable.invalidateSelf();
            if (!originalBounds.equals(this.badgeBounds)) {
                this.backgroundDrawable.setBounds(this.badgeBounds);
            }
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return super.onStateChange(stateSet);
    }

    @Override
    public boolean isStateful() {
        // Reports not stateful, so state changes do not drive redraws.
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        BadgeConfig config = this.badgeState;
        // Writing both states keeps the alpha when currentState is rebuilt from the overriding
        // values.
        config.overridingState.alpha = alpha;
        config.currentState.alpha = alpha;
        textHelper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return badgeState.currentState.alpha;
    }

    @Override
    public int getIntrinsicHeight() {
        // Intrinsic size is the computed badge rectangle, which is zero until an anchor has been
        // positioned.
        return badgeBounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return badgeBounds.width();
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
