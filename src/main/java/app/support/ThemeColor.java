/*
 * Two constants, BLUE and BLACK, with ordinals 0 and 1 and no extra state.
 */
package app.support;

public enum ThemeColor {
   BLUE,
   BLACK;
}
