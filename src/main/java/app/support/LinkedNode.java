/*
 * Map entry that carries tree links (parent, left, right, height) and a circular doubly linked
 * list through pred and succ. The no-argument constructor makes a header whose list points back to
 * itself; the other constructor splices a new node between two neighbours.
 */
package app.support;

import java.util.Map;

public final class LinkedNode implements Map.Entry {

   public final Object key;
   public Object value;
   public int height;
   public LinkedNode left;
   public LinkedNode right;
   public LinkedNode parent;
   public LinkedNode succ;
   public LinkedNode pred;


   public LinkedNode() {
      this.key = null;
      this.succ = this;
      this.pred = this;
   }

   public LinkedNode(LinkedNode parent, Object key, LinkedNode pred, LinkedNode succ) {
      this.parent = parent;
      this.key = key;
      this.height = 1;
      this.pred = pred;
      this.succ = succ;
      // Both neighbours are rewired here, so pred and succ must already be adjacent in the list.
      succ.pred = this;
      pred.succ = this;
   }


   public boolean equals(Object obj) {
      if (obj instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) obj;
         Object ownKey = this.key;
         return (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
      }
      return false;
   }

   public Object getKey() {
      return this.key;
   }

   public Object getValue() {
      return this.value;
   }

   public int hashCode() {
      Object ownKey = this.key;
      // Follows the Map.Entry rule of key hash XOR value hash; key "a" with a null value gives 97.
      int hashCode = ownKey == null ? 0 : ownKey.hashCode();
      Object ownValue = this.value;
      return hashCode ^ (ownValue != null ? ownValue.hashCode() : 0);
   }

   public String toString() {
      return this.key + "=" + this.value;
   }

   @Override
   public Object setValue(Object value) {
      Object object = this.value;
      this.value = value;
      return object;
   }
}
