/*
 * Opens one chunk of a pack slice as an InputStream. It asks the provider's service for a file
 * descriptor, blocks until the returned request completes, and then wraps the descriptor. Every
 * failure becomes a CodedRuntimeException that carries the session id.
 */
package app.support;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkFileOpener {
   public final ProviderHolder service;

   public ChunkFileOpener(ProviderHolder api) {
      this.service = api;
   }

   public final InputStream openChunkStream(int sessionId, String packageName, String sliceId, int chunk) {
      // The provider is resolved on each call rather than cached in this object.
      ServiceRequest request = ((AdEventReporter) ((LazyProvider) this.service).get()).requestChunkFileDescriptor(sessionId, packageName, sliceId, chunk);

      try {
         // Blocks the calling thread until the callback sets the request's result or the request
         // fails.
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor) AppHelpers.awaitTaskResult(request);
         // Both a missing descriptor and one whose underlying FileDescriptor is null count as
         // corrupted, and both are reported with the session, package, slice and chunk.
         if (descriptor == null || descriptor.getFileDescriptor() == null) {
            throw new CodedRuntimeException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", sessionId, packageName, sliceId, chunk), sessionId);
         } else {
            // AutoCloseInputStream closes the descriptor when the stream is closed, so the caller
            // owns the stream and must close it.
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
         }
      } catch (ExecutionException e) {
         throw new CodedRuntimeException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", sessionId, packageName, sliceId, chunk), e, sessionId);
      } catch (InterruptedException e) {
         // Interruption is reported with its own message but carries only the session id.
         throw new CodedRuntimeException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
      }
   }
}
