/*
 * Runnable that reads a two-element string array for the context and copies its values into the
 * environment's a_4 and a_5. It then saves a_4 and the session id to the "CRep" preferences; any
 * exception is caught and printed, so run never throws.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ironsource.environment.e_2;

/**
 * 使用SharedPreferences写入数据
 */
public final class PrefsSaveTask implements Runnable {

  public Context context;
  public e_2 environment;
  public String sessionId;

  public PrefsSaveTask(e_2 environment, Context context, String sessionId) {
    this.context = context;
    this.sessionId = sessionId;
    this.environment = environment;
  }


  @Override public final void run() {
    try {
      String[] values = com.ironsource.environment.h.C(context);
      // A null array, or any length other than two, skips both the field updates and the write.
      if (values != null && values.length == 2) {
        if (!TextUtils.isEmpty(values[0])) {
          environment.a_4 = values[0];
        }
        environment.a_5 = Boolean.parseBoolean(values[1]);
        SharedPreferences prefs = context.getSharedPreferences("CRep", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores a_4 after the update, so an empty first value keeps and saves the earlier a_4.
        editor.putString("String1", environment.a_4);
        editor.putString("sId", sessionId);
        editor.apply();
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

}
