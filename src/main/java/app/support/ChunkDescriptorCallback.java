/*
 * Callback bound to a pending request that reacts when the service reports a chunk file
 * descriptor. The type chosen at construction decides whether the request receives the descriptor
 * or is only marked finished.
 */
package app.support;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class ChunkDescriptorCallback extends PackServiceCallback {
   public final int type;

   public ChunkDescriptorCallback(PackServiceClient service, PendingRequest request, int type) {
      super(service, request);
      this.type = type;
   }

   @Override
   public void onGetChunkFileDescriptor(Bundle bundle, Bundle metadata) {
      // Every type finishes the task and logs. Only type 1 hands the "chunk_file_descriptor"
      // parcelable to the request, so other types leave its result unset.
      switch (this.type) {
         case 1:
            super.service.connectionManager.finishTask(super.request);
            PackServiceClient.LOGGER.info("onGetChunkFileDescriptor");
            // The descriptor may be null if the bundle lacks that key; the opener that awaits it
            // rejects a null value.
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
            super.request.setResult(descriptor);
            break;
         default:
            super.service.connectionManager.finishTask(super.request);
            PackServiceClient.LOGGER.info("onGetChunkFileDescriptor");
      }

   }
}
