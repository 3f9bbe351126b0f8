/*
 * Three options: no forced crop, a forced square, or a forced rectangle.
 */
package app.support;

public enum CropMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;

    CropMode() {
    }
}
