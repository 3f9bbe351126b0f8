// Stand-in for Tencent Shadow's plug-in runtime class com.tencent.shadow.core.runtime.ShadowService
// (no registry serves it). Without the plug-in host a service is an ordinary Android service.
package com.tencent.shadow.core.runtime;

import android.app.Service;

/**
 * Extends Service; Shadow's extends ShadowContext.
 */
public abstract class ShadowService extends Service {
}
