/*
 * Value object wrapping a list of log requests, with equality, hash and text form based only on
 * that list.
 */
package app.support;

import java.util.List;

public final class BatchedLogRequest extends BaseLogRequest {
   public final List logRequests;

   /**
    * Rejects null with NullPointerException, so the other methods can use logRequests without
    * checks.
    */
   public BatchedLogRequest(List var1) {
      if (var1 != null) {
         this.logRequests = var1;
      } else {
         throw new NullPointerException("Null logRequests");
      }
   }

   public boolean equals(Object var1) {
      boolean var2 = true;
      if (var1 == this) {
         return var2;
      } else {
         boolean var3;
         if (var1 instanceof BatchedLogRequest && this.logRequests.equals(((BatchedLogRequest)var1).logRequests)) {
            var3 = var2;
         } else {
            var3 = false;
         }

         return var3;
      }
   }

   public int hashCode() {
      // XORs the list's hash with 1000003, so two requests with equal lists always hash alike.
      return this.logRequests.hashCode() ^ 1000003;
   }

   public String toString() {
      return StringBuilders.newBuilder("BatchedLogRequest{logRequests=").append(this.logRequests).append("}").toString();
   }
}
