/*
 * Holds a key, a value and a label string. The float constructor argument is not stored.
 */
package app.support;

public class TrackingInfo {
   public final String key;
   public final String label;
   public final String value;

   public TrackingInfo(String var1, String var2, String var3, float var4) {
      this.key = var1;
      this.value = var2;
      this.label = var3;
   }
}
