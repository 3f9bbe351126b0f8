/*
 * Gives a floating action button its elevation, shadow padding and ripple background using the
 * platform's native elevation. On API 21, onElevationsChanged only refreshes drawable state, and
 * onDrawableStateChanged applies elevation and translationZ directly. On later versions, a
 * StateListAnimator animates them per state. createBackground builds the tinted shape, an optional
 * gradient border drawn beneath it, and a RippleDrawable wrapping both, which becomes the content
 * background that onBackgroundTintChanged later recolors. Padding depends on the target's
 * compatPadding flag and on shouldPadInCompat.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.List;

public class FabElevationImpl extends FabImplBase {

  public FabElevationImpl(
      FloatingActionButton target,
      TypedHolder shadowViewDelegate) {
    super(target, shadowViewDelegate);
  }

  @Override
  public float getElevation() {
    return button.getElevation();
  }

  @Override
  public void onElevationsChanged(
      final float elevation, final float hoveredFocusedTranslationZ, final float pressedTranslationZ) {
    if (Build.VERSION.SDK_INT == 21) {
      // On API 21 the elevation and translationZ are applied in onDrawableStateChanged
      button.refreshDrawableState();
    } else {
      // A StateListAnimator runs the first state set that matches, in the order added, so pressed
      // must come before focused and hovered, and the empty set last catches the disabled state.
      StateListAnimator stateListAnimator = new StateListAnimator();

      // Animate elevation and translationZ to our values when pressed
      stateListAnimator.addState(
          PRESSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, pressedTranslationZ));

      // Animate translationZ to our value when focused or hovered
      stateListAnimator.addState(
          FOCUSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, hoveredFocusedTranslationZ));
      stateListAnimator.addState(
          HOVERED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, hoveredFocusedTranslationZ));
      stateListAnimator.addState(
          HOVERED_FOCUSED_ENABLED_STATE_SET,
          createElevationAnimator(elevation, hoveredFocusedTranslationZ));

      // When enabled, set the elevation and animate translationZ back to 0
      AnimatorSet set = new AnimatorSet();

      // These run one after another: elevation is set instantly, then translationZ animates to 0.
      // On API 22 to 24 an extra 100 ms step first animates to the current translationZ, so the
      // enabled transition lasts 200 ms there and 100 ms elsewhere.
      List<Animator> animations = new ArrayList<>();
      animations.add(
          ObjectAnimator.ofFloat(button, "elevation", elevation).setDuration(0L));
      if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
        animations.add(
            ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, button.getTranslationZ())
                .setDuration(100L));
      }
      animations.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, 0f).setDuration(100L));

      set.playSequentially(animations.toArray(new Animator[0]));
      set.setInterpolator(INTERPOLATOR);
      stateListAnimator.addState(ENABLED_STATE_SET, set);

      // Animate everything to 0 when disabled
      stateListAnimator.addState(
          EMPTY_STATE_SET,
          createElevationAnimator(0f, 0f));

      button.setStateListAnimator(stateListAnimator);
    }

    // Padding is recomputed only under the same condition getPadding uses for its non-zero
    // branches.
    if (shouldAddPadding()) {
      updatePadding();
    }
  }

  @Override
  public void onDrawableStateChanged(int[] state) {
    // Mirrors the animator's states by hand. When enabled, pressed takes pressedTranslationZ,
    // focused or hovered takes the hovered value, and otherwise translationZ is 0. When disabled,
    // both elevation and translationZ are zero.
    if (Build.VERSION.SDK_INT == 21) {
      if (button.isEnabled()) {
        button.setElevation(elevation);

        if (button.isPressed()) {
          button.setTranslationZ(pressedTranslationZ);
        } else if (button.isFocused() || button.isHovered()) {
          button.setTranslationZ(hoveredFocusedTranslationZ);
        } else {
          button.setTranslationZ(0f);
        }
      } else {
        button.setElevation(0f);
        button.setTranslationZ(0f);
      }
    }
  }

  @Override
  public void jumpDrawableToCurrentState() {}

  @Override
  public void onCompatShadowChanged() {
    updatePadding();
  }

  @Override
  public void onBackgroundTintChanged(ColorStateList color) {
    // A RippleDrawable is recolored through setColor, any other non-null drawable is tinted, and a
    // null drawable is left alone.
    if (rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable) rippleDrawable).setColor(RippleColors.sanitizeRippleColor(color));
    } else if (rippleDrawable != null) {
      DrawableCompat.setTintList(rippleDrawable, RippleColors.sanitizeRippleColor(color));
    }
  }

  @Override
  public void onDetachedFromWindow() {}

  /**
   * Elevation jumps with 0 ms duration while translationZ animates over 100 ms at the same time.
   */
  public final Animator createElevationAnimator(final float elevation, final float translationZ) {
    final AnimatorSet set = new AnimatorSet();

    set.play(ObjectAnimator.ofFloat(button, "elevation", elevation).setDuration(0L))
        .with(
            ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, translationZ).setDuration(100L));

    set.setInterpolator(INTERPOLATOR);

    return set;
  }

  @Override
  public void getPadding(Rect rect) {
    // Without compat padding and without padding in compat, the button is padded evenly so its
    // content reaches maxImageSize. For example, 48 and a size of 40 give 4 on each side; a
    // smaller maxImageSize gives negative padding.
    if (((FloatingActionButton) holder.target).compatPadding) {
      super.getPadding(rect);
    } else if (!shouldPadInCompat()) {
      final int minPadding = (maxImageSize - button.getSizeDimension()) / 2;
      rect.set(minPadding, minPadding, minPadding, minPadding);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  @Override
  public void createBackground(
      ColorStateList backgroundTint,
      PorterDuff.Mode backgroundTintMode,
      ColorStateList rippleColor,
      int borderWidth) {
    // shapeModel must already be set; checkNotNull throws otherwise.
    ShapeModel shapeModel = Preconditions.checkNotNull(this.shapeModel);
    shapeDrawable = new TintableShapeDrawable(shapeModel);
    shapeDrawable.setTintList(backgroundTint);
    if (backgroundTintMode != null) {
      shapeDrawable.setTintMode(backgroundTintMode);
    }

    shapeDrawable.initializeWithContext(button.getContext());

    Drawable containedDrawable;
    // A border is added only for a positive width. Its stroke width is scaled by 1.3333, so a
    // width of 3 becomes 4.0, and the shader is flagged so the gradient is rebuilt with the four
    // stroke colors.
    if (borderWidth > 0) {
      Context context = button.getContext();
      FabBorderDrawable border = new FabBorderDrawable(Preconditions.checkNotNull(this.shapeModel));
      int topOuterColor = ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
      int topInnerColor = ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
      int endInnerColor = ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
      int endOuterColor = ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
      border.topOuterStrokeColor = topOuterColor;
      border.topInnerStrokeColor = topInnerColor;
      border.endInnerStrokeColor = endInnerColor;
      border.endOuterStrokeColor = endOuterColor;
      float width = borderWidth;
      if (border.borderWidth != width) {
        border.borderWidth = width;
        border.paint.setStrokeWidth(width * 1.3333F);
        border.invalidateShader = true;
        border.invalidateSelf();
      }
      border.setBorderTint(backgroundTint);
      borderDrawable = border;
      // Layer 0 draws first, so the shape is painted over the border.
      containedDrawable =
          new LayerDrawable(
              new Drawable[] {
                  Preconditions.checkNotNull(borderDrawable), Preconditions.checkNotNull(shapeDrawable)
              });
    } else {
      borderDrawable = null;
      containedDrawable = shapeDrawable;
    }

    // The ripple has no mask, and its color is sanitized before use.
    rippleDrawable = new RippleDrawable(RippleColors.sanitizeRippleColor(rippleColor), containedDrawable, null);
    contentBackground = rippleDrawable;
  }

  @Override
  public boolean shouldAddPadding() {
    return ((FloatingActionButton) holder.target).compatPadding || !shouldPadInCompat();
  }
}
