/*
 * Coroutine body that decides from remote configuration whether the installed app is too old.
 * After a one-second sleep it reads the "update_app_config" JSON from the owner's
 * FirebaseRemoteConfig and parses it into an UpdateAppDto. It stores the direct link in
 * directLinkState and the force flag in forceUpdateState. It returns TRUE only when the configured
 * minimum version code is above the installed one. A blank config or any exception yields FALSE.
 * invoke and create build new instances that share the same owner and holder objects, so the
 * caller sees the values written to the holders.
 */
package app.support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.meltato.sdk.common.sdk_ads.model.dto.UpdateAppDto;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateAppChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager owner;
    public final SerializableValue directLinkState;
    public final BooleanHolder forceUpdateState;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The first argument is ignored; a fresh instance is built with arg2 as its continuation
        // and run at once with Unit.
        return new UpdateAppChecker(owner, directLinkState, forceUpdateState, (Continuation) arg2).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Kotlin Result.
        ResultKt.throwOnFailure(obj);
        try {
            // Blocks the current thread; an interruption is caught by the outer catch and returns
            // FALSE.
            Thread.sleep(1000L);
            FirebaseRemoteConfig firebaseRemoteConfig = this.owner.remoteConfig;
            // A missing remote config is treated as an empty string, which the blank check then
            // turns into FALSE.
            String string = firebaseRemoteConfig == null ? null : firebaseRemoteConfig.getString("update_app_config");
            if (string == null) {
                string = "";
            }
            if (!PermissionUtils.isBlank(string)) {
                String str = string;
                Object e = new com.google.gson.Gson().fromJson(str, UpdateAppDto.class);
                UpdateAppDto updateAppDto = UpdateAppDto.class.cast(e);
                SerializableValue itemHolder = this.directLinkState;
                // The direct link is stored before the version check, so it is set even when the
                // result is FALSE or the package lookup fails.
                itemHolder.value = updateAppDto.getDirectLink();
                try {
                    PackageInfo packageInfo = UpdateAppChecker.getPackageInfo_shadow(AdjustActivityCallbacks.utils.getAppContext().getPackageManager(), AdjustActivityCallbacks.utils.getAppContext().getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo, "MyAdsApp.context().packa\u2026                        )");
                    // The force flag is written only after the package lookup succeeds; on
                    // NameNotFoundException it keeps its previous value.
                    this.forceUpdateState.flag = updateAppDto.getForceUpdateApp();
                    long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    // The comparison is strict: with minVersionCode 42 and an installed version of
                    // 40 the result is TRUE, but with 42 installed it is FALSE.
                    if (updateAppDto.getMinVersionCode() > longVersionCode) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                    return Boolean.FALSE;
                }
            } else {
                return Boolean.FALSE;
            }
        } catch (Exception e3) {
            // Any exception above ends here, including a JSON parse error or an interrupted sleep,
            // and the result is FALSE.
            String message = StringBuilders.newBuilder("ConfigAds_ RemoteConfig checkUpdateApp, error:").append(e3.getMessage()).toString();
            Intrinsics.checkNotNullParameter(message, "message");
            return Boolean.FALSE;
        }
    }

    // The lookup goes through the Shadow plugin runtime; the given manager is not used.
    public static PackageInfo getPackageInfo_shadow(PackageManager packageManager, String str, int i) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getPackageInfo(UpdateAppChecker.class.getClassLoader(), str, i);
    }

    public UpdateAppChecker(AdsManager adController, SerializableValue itemHolder, BooleanHolder itemHolder2, Continuation continuation2) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation2);
        this.owner = adController;
        this.directLinkState = itemHolder;
        this.forceUpdateState = itemHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance receives the same holder objects, so its writes reach the caller.
        return new UpdateAppChecker(this.owner, this.directLinkState, this.forceUpdateState, continuation2);
    }
}
