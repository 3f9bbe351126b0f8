/*
 * toString returns the lowercase label, so INSTAGRAM prints as instagram instead of its constant
 * name.
 */
package app.support;

public enum SocialNetwork {
   FACEBOOK("facebook"),
   INSTAGRAM("instagram");

   public final String label;

   @Override
   public String toString() {
      return this.label;
   }

   SocialNetwork(String label) {
      this.label = label;
   }
}
