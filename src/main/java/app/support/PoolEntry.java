/*
 * Reusable key of an object, a count and a category. Entries are taken from and returned to a
 * shared static queue, and each access synchronizes on that queue.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

public final class PoolEntry {
   public static final Queue POOL;
   public int category;
   public Object key;
   public int count;

   static {
      char[] chars = CharTable.CHARS;
      POOL = new ArrayDeque<>(0);
   }

   /**
    * Reuses a queued entry when one exists and otherwise allocates one. In both cases all three
    * fields are overwritten, so no earlier values survive.
    */
   public static PoolEntry obtain(Object key, int count, int category) {
      PoolEntry entry;
      synchronized (POOL) {
         entry = (PoolEntry) POOL.poll();
      }

      if (entry == null) {
         entry = new PoolEntry();
      }

      entry.key = key;
      entry.count = count;
      entry.category = category;
      return entry;
   }

   public boolean equals(Object var1) {
      boolean var2 = false;
      if (var1 instanceof PoolEntry) {
         PoolEntry var3 = (PoolEntry)var1;
         // key must be non-null, since equals and hashCode both call methods on it.
         if (this.count == var3.count && this.category == var3.category && this.key.equals(var3.key)) {
            var2 = true;
         }
      }

      return var2;
   }

   public int hashCode() {
      // For example, category 1, count 2 and a key hash of 5 give (31+2)*31+5 = 1028.
      return (this.category * 31 + this.count) * 31 + this.key.hashCode();
   }

   /**
    * Once recycled, the entry can be handed out again by obtain with new values, so the caller
    * must stop using it.
    */
   public void recycle() {
      synchronized (POOL) {
         POOL.offer(this);
      }
   }
}
