/*
 * Attaches exception to cause with Throwable.addSuppressed when the recorded SDK level is unknown
 * or at least 19, the level that introduced that method. Otherwise it defers to the parent helper.
 */
package app.support;

public class SuppressingExceptionHandler extends SuppressedExceptionHelper {
    @Override
    public void addSuppressedException(Throwable cause, Throwable exception) {
        Integer sdkVersion = AndroidSdkVersion.SDK_INT_VALUE;
        if (sdkVersion == null || sdkVersion.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressedException(cause, exception);
        }
    }
}
