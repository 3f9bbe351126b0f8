/*
 * Partial-image listener that returns false for every decode error, so the decode fails instead of
 * giving back a partly decoded image; the constructor argument is ignored.
 */
package app.support;

import android.graphics.ImageDecoder;

public class QuietPartialImageListener implements ImageDecoder.OnPartialImageListener {
    public QuietPartialImageListener(HeaderDecodeListener listener) {
    }

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
