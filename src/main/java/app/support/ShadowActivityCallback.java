/*
 * Callback interface that receives a ShadowActivity once it is ready.
 */
package app.support;

import com.tencent.shadow.core.runtime.ShadowActivity;

public interface ShadowActivityCallback {
  void onActivityReady(ShadowActivity activity);
}
