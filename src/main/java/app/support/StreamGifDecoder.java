/*
 * Decoder step that turns an InputStream GIF source into a ByteBuffer for another
 * ByteSourceLoader. canHandle accepts the stream only when the DISABLE_ANIMATION option is false
 * and the header parsers report the type as GIF. decode reads the whole stream into memory and
 * passes the bytes, size and options unchanged to frameDecoder.
 */
package app.support;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ByteSourceLoader {
    public final List parsers;
    public final ByteSourceLoader frameDecoder;
    public final ArrayPool byteArrayPool;
    public StreamGifDecoder(List parsers, ByteSourceLoader frameDecoder, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.frameDecoder = frameDecoder;
        this.byteArrayPool = byteArrayPool;
    }
    @Override
    public boolean canHandle(Object obj, CacheOptions options) {
        InputStream is = ( InputStream ) obj;
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)) && FragmentNavigator.getImageType(this.parsers, is, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }
    @Override
    public BitmapResource decode(Object obj, int i, int i2, CacheOptions options) throws IOException {
        byte[] b;
        InputStream is = ( InputStream ) obj;
        // Reads in 16384-byte chunks until read returns -1. The whole file is kept in memory, so
        // memory use grows with the GIF's size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            while (true) {
                int read = is.read(data);
                if (read != -1) {
                    baos.write(data, 0, read);
                } else {
                    baos.flush();
                    b = baos.toByteArray();
                    break;
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            b = null;
        }
        if (b == null) {
            return null;
        }
        ByteBuffer wrap = ByteBuffer.wrap(b);
        return this.frameDecoder.decode(wrap, i, i2, options);
    }
}
