package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.internal.AFb1xSDK;
import com.calvetec.saver.base.model.LanguageDto;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import org.acra.config.CoreConfiguration;
import org.acra.sender.LegacySenderService;

/**
 * One Runnable type that stands in for many small callbacks. kind picks the call, and first,
 * second and third are its arguments. Each slot is cast to the type that kind expects. A
 * mismatched slot fails with ClassCastException when run is called, not at construction.
 */
public final class SwitchDispatcher implements Runnable {

    public final Object first;

    public final Object third;

    public final int kind;

    public final Object second;

    public SwitchDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Only 0 to 15 are listed. Any other kind, including negatives, falls to the default
        // branch.
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.b.g.a.f((com.applovin.exoplayer2.b.g.a) this.first, (com.applovin.exoplayer2.v) this.second, (com.applovin.exoplayer2.c.h) this.third);
                return;
            case 1:
                com.applovin.exoplayer2.d.g.a.a((com.applovin.exoplayer2.d.g.a) this.first, (com.applovin.exoplayer2.d.g) this.second, (Exception) this.third);
                return;
            case 2:
                com.applovin.exoplayer2.h.q.a.c((com.applovin.exoplayer2.h.q.a) this.first, (com.applovin.exoplayer2.h.q) this.second, (com.applovin.exoplayer2.h.m) this.third);
                return;
            case 3:
                com.applovin.exoplayer2.m.n.a.c((com.applovin.exoplayer2.m.n.a) this.first, (com.applovin.exoplayer2.v) this.second, (com.applovin.exoplayer2.c.h) this.third);
                return;
            case 4:
                AFb1xSDK.a((AFb1xSDK) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 5:
                FragmentManager fragmentManager = (FragmentManager) this.first;
                AskPermissionDialog askPermissionDialog = (AskPermissionDialog) this.second;
                String str = (String) this.third;
                CacheCleanDialog cacheCleanDialog = AskPermissionDialog.defaultHelper;
                Intrinsics.checkNotNullParameter(fragmentManager, "$manager");
                Intrinsics.checkNotNullParameter(askPermissionDialog, "this$0");
                // commitAllowingStateLoss is used so showing the dialog after state save does not
                // throw for that reason.
                try {
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
                    beginTransaction.add(askPermissionDialog, str);
                    beginTransaction.commitAllowingStateLoss();
                    return;
                } catch (IllegalStateException e) {
                    DialogCallback dialogCallback = askPermissionDialog.listener;
                    if (dialogCallback != null) {
                        dialogCallback.onSuccess();
                    }
                    Intrinsics.checkNotNullParameter("show: " + e.getMessage(), "message");
                    return;
                }
            case 6:
                LanguageDto languageDto = (LanguageDto) this.first;
                LanguageDto languageDto2 = (LanguageDto) this.second;
                LanguageDialog languageDialog = (LanguageDialog) this.third;
                Intrinsics.checkNotNullParameter(languageDialog, "this$0");
                // The callback fires only when the chosen language differs from the current one.
                // Picking the same one just dismisses.
                if (!Intrinsics.areEqual(languageDto, languageDto2)) {
                    UnaryFunction unaryFunction = languageDialog.onLanguageSelected;
                    if (unaryFunction != null) {
                        unaryFunction.invoke(languageDto2);
                    }
                }
                // Dismiss failures are swallowed, because the selection has already been
                // delivered.
                try {
                    languageDialog.dismissAllowingStateLoss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 7:
                BillingController.handlePurchase((BillingController) this.first, (String) this.second, (PurchaseInfo) this.third);
                return;
            case 8:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.first;
                LoginClient.Request request = (LoginClient.Request) this.second;
                Bundle bundle = (Bundle) this.third;
                Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$values");
                // o is reached on both paths. On success it gets the values and a null error. On
                // FacebookException it gets no values and the exception.
                try {
                    customTabLoginMethodHandler.j(request, bundle);
                    customTabLoginMethodHandler.o(request, bundle, null);
                    return;
                } catch (FacebookException e2) {
                    customTabLoginMethodHandler.o(request, null, e2);
                    return;
                }
            case 9:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) this.first;
                LoginClient.Request request2 = (LoginClient.Request) this.second;
                Bundle bundle2 = (Bundle) this.third;
                Intrinsics.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request2, "$request");
                Intrinsics.checkNotNullParameter(bundle2, "$extras");
                try {
                    nativeAppLoginMethodHandler.j(request2, bundle2);
                    nativeAppLoginMethodHandler.v(request2, bundle2);
                    return;
                } catch (FacebookServiceException e3) {
                    FacebookRequestError facebookRequestError = e3.a;
                    nativeAppLoginMethodHandler.u(request2, facebookRequestError.a_6, facebookRequestError.c(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (FacebookException e4) {
                    // Only the message is passed for a generic failure. The other two fields are
                    // null.
                    nativeAppLoginMethodHandler.u(request2, (String) null, e4.getMessage(), (String) null);
                    return;
                }
            case 10:
                SessionManager.a((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            case 11:
                TransportManager.e((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 12:
                TransportManager.f((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 13:
                TransportManager.a((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 14:
                ConfigGetParameterHandler.a((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
            case 15:
                AdAdapter adAdapter = (AdAdapter) this.first;
                MoPubReward moPubReward = (MoPubReward) this.second;
                String str2 = (String) this.third;
                MoPubReward moPubReward2 = (MoPubReward) MoPubRewardedAdManager.a_4.a_10.f.get(adAdapter);
                // The stored reward for this adapter replaces the given one only when the given
                // one succeeded and a stored one exists.
                if (moPubReward.isSuccessful() && moPubReward2 != null) {
                    moPubReward = moPubReward2;
                }
                HashSet hashSet = new HashSet<>();
                // A null or empty id means every id from b for this adapter. Otherwise only the
                // given id is reported.
                if (TextUtils.isEmpty(str2)) {
                    hashSet.addAll(MoPubRewardedAdManager.a_4.a_10.b(adAdapter));
                } else {
                    hashSet.add(str2);
                }
                MoPubLog.log(MoPubLog.AdLogEvent.SHOULD_REWARD, Integer.valueOf(moPubReward.getAmount()), moPubReward.getLabel());
                MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.a_4.a_6;
                // With no listener set, the reward is logged but nobody is notified.
                if (moPubRewardedAdListener != null) {
                    moPubRewardedAdListener.onRewardedAdCompleted(hashSet, moPubReward);
                    return;
                }
                return;
            default:
                LegacySenderService.a((LegacySenderService) this.first, (CoreConfiguration) this.second, (Intent) this.third);
                return;
        }
    }
}
