/*
 * Reports the size and padding of an ExtendedFloatingActionButton for one of two modes fixed at
 * construction. Mode 0 uses the button's measured height, its h and i fields, and wrap-content
 * layout params. Any other mode uses the collapsed size for both dimensions, the collapsed padding
 * on both sides, and layout params sized exactly to that.
 */
package app.support;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Size provider that can give the pixel sizes of a {@link ExtendedFloatingActionButton}'s
 * different modes.
 */
public class FabSizeProvider implements FabSizeSource {
  // 0: extended sizes, otherwise collapsed sizes
  public final int mode;

    public final ExtendedFloatingActionButton button;

  public FabSizeProvider(ExtendedFloatingActionButton button, int mode) {
      this.mode = mode;
      this.button = button;
  }

  @Override
  public int getHeight() {
      switch (this.mode) {
          case 0:
              return this.button.getMeasuredHeight();
          default:
              return this.button.getCollapsedSize();
      }
  }

  @Override
  public ViewGroup.LayoutParams createLayoutParams() {
      switch (this.mode) {
          case 0:
              // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
              return new ViewGroup.LayoutParams(-2, -2);
          default:
              return new ViewGroup.LayoutParams(getWidth(), getHeight());
      }
  }

  @Override
  public int getPaddingStart() {
      switch (this.mode) {
          case 0:
              return this.button.i;
          default:
              return this.button.getCollapsedPadding();
      }
  }

  @Override
  public int getPaddingEnd() {
      switch (this.mode) {
          case 0:
              return this.button.h;
          default:
              return this.button.getCollapsedPadding();
      }
  }

  @Override
  public int getWidth() {
      switch (this.mode) {
          case 0:
              ExtendedFloatingActionButton extendedFloatingActionButton = this.button;
              // Measured width plus h and i, minus twice the collapsed padding. Example: width
              // 200, h 16, i 16 and padding 12 give 200 + 16 - 24 + 16 = 208.
              return (extendedFloatingActionButton.h + extendedFloatingActionButton.getMeasuredWidth()) - (this.button.getCollapsedPadding() * 2) + this.button.i;
          default:
              return this.button.getCollapsedSize();
      }
  }
}
