/*
 * Filter whose answer for a DataSource depends only on the integer mode fixed at construction.
 */
package app.support;

public class CacheStrategy extends TaskFilter {
   public final int mode;

   public CacheStrategy(int mode) {
      this.mode = mode;
   }

   @Override
   public boolean matches(DataSource source) {
      boolean result;
      // Mode 1 matches nothing, mode 2 matches every source except the disk and memory caches, and
      // any other mode matches only REMOTE.
      switch(this.mode) {
      case 1:
         result = false;
         break;
      case 2:
         if (source == DataSource.DATA_DISK_CACHE || source == DataSource.MEMORY_CACHE) {
            result = false;
            return result;
         }

         result = true;
         break;
      default:
         result = source == DataSource.REMOTE;
      }

      return result;
   }
}
