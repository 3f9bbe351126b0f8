/*
 * Serves MediaDataSource reads from an in-memory ByteBuffer and reports the buffer's limit as the
 * size. The first constructor argument is not stored.
 */
package app.support;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaSource extends MediaDataSource {
   public final ByteBuffer buffer;

   public ByteBufferMediaSource(DefaultLimiter var1, ByteBuffer var2) {
      this.buffer = var2;
   }

   @Override
   public void close() {
   }

   @Override
   public long getSize() {
      return (long)this.buffer.limit();
   }

   @Override
   public int readAt(long var1, byte[] var3, int var4, int var5) {
      // Returns -1 at or past the limit. Otherwise it moves the position to the offset and copies
      // at most what remains. For example, with limit 100, offset 90 and a request of 20, it
      // copies 10 and returns 10.
      if (var1 >= (long)this.buffer.limit()) {
         var4 = -1;
      } else {
         ((Buffer)this.buffer).position((int)var1);
         int var6 = Math.min(var5, this.buffer.remaining());
         this.buffer.get(var3, var4, var6);
         var4 = var6;
      }

      return var4;
   }
}
