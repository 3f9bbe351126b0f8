/*
 * Decodes an image source through the wrapped ImageDecoder2, with kind choosing the source form: 0
 * means a ByteBuffer, any other value a ParcelFileDescriptor. handles accepts every source when
 * kind is 0. Otherwise it accepts a descriptor only if the manufacturer size check passes and
 * com.bumptech.glide.load.data.a.b() returns true. buildLoadData wraps the source in a
 * ContextHolder2 together with the decoder's bitmap and array pools.
 */
package app.support;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ByteOrDescriptorLoader implements ByteSourceLoader {

   public final ImageDecoder2 decoder;
   public final int kind;

   public ByteOrDescriptorLoader(ImageDecoder2 decoder, int kind) {
      this.kind = kind;

      this.decoder = decoder;
   }

   @Override
   public boolean handles(Object source, Options options) {
      int kind = this.kind;
      if (kind!=0) {
         // The cast comes before any other check, so a nonzero kind with a source that is not a
         // ParcelFileDescriptor throws ClassCastException.
         if (isDescriptorSupported((ParcelFileDescriptor)source)) {
            Objects.requireNonNull(decoder);
            if (com.bumptech.glide.load.data.a.b()) {
               return true;
            }
         }
         return false;
      } else {
         Objects.requireNonNull(decoder);
         return true;
      }
   }

   @Override
   public BitmapResource buildLoadData(Object source, int width, int height, Options options) throws IOException {
      int kind = this.kind;

      if (kind==0) {
         return decoder.decode(new ContextHolder2((ByteBuffer) source, decoder.bitmapPool, decoder.arrayPool, 1), width, height, options, ImageDecoder2.DEFAULT_CALLBACK);
      }

      return decoder.decode(new ContextHolder2((ParcelFileDescriptor)source, decoder.bitmapPool, decoder.arrayPool), width, height, options, ImageDecoder2.DEFAULT_CALLBACK);
   }

   // Huawei and Honor devices only take descriptors of at most 512 MiB
   public boolean isDescriptorSupported(ParcelFileDescriptor descriptor) {
      String manufacturer = Build.MANUFACTURER;
      // Any other manufacturer passes without a size check. equalsIgnoreCase also matches
      // mixed-case names such as "Huawei".
      return !"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) ? true : descriptor.getStatSize() <= 536870912L;
   }
}
