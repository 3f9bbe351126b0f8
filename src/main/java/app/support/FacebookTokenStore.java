/*
 * Opens the private SharedPreferences file with a fixed name through the application context held
 * by AdsRuntime. That context must be available before construction.
 */
package app.support;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookTokenStore {
   public final SharedPreferences preferences;

   public FacebookTokenStore() {
      AdsRuntime runtime = AdsRuntime.INSTANCE;
      SharedPreferences sharedPreferences = AdsRuntime.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
      // Throws a NullPointerException with this message if the platform returns no preferences
      // object.
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
   }
}
