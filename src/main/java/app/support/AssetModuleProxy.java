/*
 * Wraps a remote IBinder for the asset-module service interface, passing the binder and its
 * interface descriptor string to BinderProxyBase.
 */
package app.support;

import android.os.IBinder;

public final class AssetModuleProxy extends BinderProxyBase implements AssetModuleService {
    public AssetModuleProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
