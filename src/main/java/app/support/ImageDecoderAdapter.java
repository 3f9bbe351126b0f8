/*
 * Decodes images through ImageDecoder from a ByteBuffer in mode 0, or from an InputStream in any
 * other mode. The resulting source goes to an ImageSourceDecoder together with the target width,
 * height and options. canDecode only casts the input to the mode's type, so it returns true for a
 * matching type and throws ClassCastException for any other type.
 */
package app.support;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements ByteSourceLoader {

    public final int mode;

    public final ImageSourceDecoder decoder;

    public ImageDecoderAdapter(int i) {
        this.mode = i;
        // Both branches build the same kind of decoder; only mode affects behavior later.
        switch (i) {
            case 1:
                this.decoder = new ImageSourceDecoder();
                return;
            default:
                this.decoder = new ImageSourceDecoder();
                return;
        }
    }

    @Override
    public boolean canDecode(Object o, Options options) {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) o;
                return true;

            default:
                InputStream inputStream = (InputStream) o;
                return true;
        }
    }

    @Override
    public BitmapResource decode(Object o, int i, int i1, Options options) throws IOException {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) o;
                ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
                return this.decoder.decodeSource(source, i, i1, options);

            default:
                InputStream stream = (InputStream) o;

                // ImageDecoder.createSource takes no InputStream, so the whole stream is read into
                // a buffer first.
                ByteBuffer buf = FileBuffers.readToBuffer(stream);
                source = ImageDecoder.createSource(buf);
                return this.decoder.decodeSource(source, i, i1, options);
        }
    }
}
