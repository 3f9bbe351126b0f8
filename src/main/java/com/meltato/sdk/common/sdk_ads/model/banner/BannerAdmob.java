/*
 * Loads AdMob banner views into a list of loaded ads kept by the base class, and later attaches
 * the best free one to a caller's container. Loading can take several routes: a per-screen load
 * through AdsManager; a config-driven custom mode that loads several ad units in normal, parallel
 * or sequential fashion; a single backup unit; or a collapsible banner that is shown at once. Each
 * route first checks the activity, network availability and two purchase flags in
 * SharedPrefsManager, then reports failures to an AdBannerListener and records analytics events.
 * Paid-event handlers turn micro-units into currency and report revenue to analytics and Adjust.
 * The loading flag set through setMOnAdsLoading makes in-app refills return early while a load is
 * running.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.support.AdBannerListener;
import app.support.AdsLoadCallback;
import app.support.AdsManager;
import app.support.ActivityGate;
import app.support.Analytics;
import app.support.IntHolder;
import app.support.Outcome;
import app.support.PaidEventHandler;
import app.support.ReflectiveLambda;
import app.support.SerializableValue;
import app.support.SharedPrefsManager;
import app.support.StringBuilders;
import app.support.StringFormatter;
import app.support.UnaryFunction;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Banner type over AdView. Its candidates live in getMListAdsObject(), a list of BaseLoadedAdsDto
 * entries. Each entry holds an AdView, a loaded flag and a priority. A priority of 0 or lower is
 * treated as the fallback tier by showAds and isAdsReady.
 */
public final class BannerAdmob extends BaseBannerAds<AdView> {

    public static final String CHILD_TAG = "BannerAdsMob";
    public static final Companion Companion = new Companion(null);

    /**
     * Each call consumes one element of the shared iterator, so repeated calls step through the
     * units in the order they were sorted. The same iterator, activity, keys and listener are
     * handed to PreLoadAdsNextListener so it can reach the remaining units.
     */
    final void preLoadAdsNext(final Iterator<AdsDetail> itIds, final ShadowActivity context, final String screenKey, final String trackingScreen, final AdBannerListener listCallback, final AdsLoadCallback callback) {
        if (itIds.hasNext()) {
            // Try the next ad unit; on failure the callback continues with the remaining ones
            loadAdsNext(context, itIds.next(), screenKey, trackingScreen, listCallback,
                    new PreLoadAdsNextListener(callback, this, itIds, context, screenKey, trackingScreen, listCallback));
            return;
        }
        // Reached only when no unit is left; listCallback hears a single failure and the
        // AdsLoadCallback is not invoked on this path.
        listCallback.onAdBannerFailed(screenKey, AdsName.AD_MOB.getValue(), trackingScreen);
    }

    /**
     * Attaches the first loaded banner whose view has no parent to viewContain, then prunes the
     * list and starts a refill. With no container, only the empty action runs. With no usable ad,
     * the empty action runs, an immediate load-and-show starts when autoLoadOnHide is true, and
     * the backup unit is requested.
     */
    @Override
    public void showAds(final ShadowActivity activity, final ViewGroup viewContain, final String screen, boolean autoLoadOnHide, final AdBannerListener mAdsListener, final CommonAdsAction customAction, CommonAdsAction emptyAction) {
        Function0 value;
        BaseLoadedAdsDto<AdView> shownAds;
        BaseLoadedAdsDto<AdView> nextAds;
        BaseLoadedAdsDto<AdView> fallbackAds;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");
        if (viewContain == null) {
            if (emptyAction != null && (value = emptyAction.getAction()) != null) {
                value.invoke();
            }
            return;
        }
        // An empty list takes the same route as finding no usable entry further down, including
        // the backup load under the fixed tracking key.
        if (getMListAdsObject().isEmpty()) {
            if (emptyAction != null && (value = emptyAction.getAction()) != null) {
                value.invoke();
            }
            if (autoLoadOnHide) {
                loadAndShowAds(activity, screen, viewContain, screen, mAdsListener);
            }
            loadDefaultAds(activity, "custom_banner_screen");
            return;
        }
        // The sort is wrapped so that a comparator exception is swallowed and selection continues
        // over the list in its existing order.
        try {
            Result.Companion companion = Result.Companion;
            List mListAdsObject = getMListAdsObject();
            // Order the loaded ads by priority
            if (mListAdsObject.size() > 1) {
                CollectionsKt.sortWith(mListAdsObject, new BaseLoadedAdsComparator<>());
            }
            Result.Companion companion2 = Result.Companion;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
            Result.Companion companion2 = Result.Companion;
        }
        Iterator<BaseLoadedAdsDto<AdView>> it1 = getMListAdsObject().iterator();
        while (true) {
            if (!it1.hasNext()) {
                shownAds = null;
                break;
            }
            shownAds = it1.next();
            // Entries whose view already has a parent are skipped because Android's addView throws
            // for a child that belongs to another ViewGroup.
            if (shownAds.isLoaded() && shownAds.getLoadedAd() != null && shownAds.getLoadedAd().getParent() == null) {
                break;
            }
        }
        if (shownAds == null) {
            if (emptyAction != null && (value = emptyAction.getAction()) != null) {
                value.invoke();
            }
            if (autoLoadOnHide) {
                loadAndShowAds(activity, screen, viewContain, screen, mAdsListener);
            }
            loadDefaultAds(activity, "custom_banner_screen");
            return;
        }
        Intrinsics.checkNotNullParameter(StringBuilders.newBuilder("BaseBannerAds BannerAdsMob showAds,p=").append(shownAds.getPriority()).toString(), "message");
        // Existing children are cleared so the container holds only this banner.
        viewContain.removeAllViews();
        viewContain.addView((View) shownAds.getLoadedAd());
        // The shown entry leaves the list so the same attached view cannot be picked again.
        removeItemAds(shownAds);
        // The custom action runs only after a banner has actually been attached.
        if (customAction != null && (value = customAction.getAction()) != null) {
            value.invoke();
        }
        // A second scan over what remains finds the next candidate; its priority becomes the
        // threshold for pruning below.
        Iterator<BaseLoadedAdsDto<AdView>> it2 = getMListAdsObject().iterator();
        while (true) {
            if (!it2.hasNext()) {
                nextAds = null;
                break;
            }
            nextAds = it2.next();
            if (nextAds.isLoaded() && nextAds.getLoadedAd() != null && nextAds.getLoadedAd().getParent() == null) {
                break;
            }
        }
        if (nextAds != null) {
            // Keep the loaded ads ranked at least as high as the next candidate, plus one fallback ad
            List<BaseLoadedAdsDto<AdView>> arrayList = new ArrayList<>();
            Iterator<BaseLoadedAdsDto<AdView>> it3 = getMListAdsObject().iterator();
            while (it3.hasNext()) {
                BaseLoadedAdsDto<AdView> dto3 = it3.next();
                // Worked example: remaining usable priorities [3, 2, 0] give nextAds = 3, so only
                // the 3 is kept here and the 0 becomes the fallback, leaving the list as [0, 3].
                if (dto3.isLoaded() && dto3.getLoadedAd() != null && dto3.getPriority() >= nextAds.getPriority() && dto3.getLoadedAd().getParent() == null) {
                    arrayList.add(dto3);
                }
            }
            Iterator<BaseLoadedAdsDto<AdView>> it4 = getMListAdsObject().iterator();
            while (true) {
                if (!it4.hasNext()) {
                    fallbackAds = null;
                    break;
                }
                BaseLoadedAdsDto<AdView> dto4 = it4.next();
                if (dto4.isLoaded() && dto4.getLoadedAd() != null && dto4.getPriority() <= 0 && dto4.getLoadedAd().getParent() == null) {
                    fallbackAds = dto4;
                    break;
                }
            }
            // The list is rebuilt in a fixed order: the fallback entry first, then the kept
            // entries. Unloaded entries and entries whose view is attached elsewhere are dropped
            // at this point.
            getMListAdsObject().clear();
            if (fallbackAds != null) {
                addItemAds(fallbackAds);
            }
            getMListAdsObject().addAll(arrayList);
            Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob showAds,store p=" + nextAds.getPriority() + ",same=" + arrayList.size() + ", current=" + getMListAdsObject().size(), "message");
        } else {
            // No usable candidate remains, so every entry is discarded, including unloaded ones
            // and those whose view is attached elsewhere.
            getMListAdsObject().clear();
        }
        // After each show a refill starts under the fixed custom_banner_screen key using the
        // in-app config mode. loadCustomInAppModeAds returns early if a load is already marked as
        // running.
        loadCustomInAppModeAds(activity, "custom_banner_screen", "custom_banner_screen", mAdsListener, null, null);
    }

    /**
     * Shared gate, then asks AdsManager for the config of screen. The result goes to
     * BannerAdmob$loadAndShowAds$1 together with this instance, the activity, the container and
     * the listener.
     */
    @Override
    public void loadAndShowAds(ShadowActivity activity, String screen, ViewGroup viewContain, String trackingScreen, AdBannerListener mAdsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(viewContain, "viewContain");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");
        ShadowActivity mContext = new WeakReference<>(activity).get();
        Analytics analytics = Analytics.tertiaryInstance;
        ActionAdsName adsName = ActionAdsName.BANNER;
        ActionWithAds value = ActionWithAds.LOAD_ADS;
        // BEFORE_LOAD is recorded before any check, so every attempt is counted whatever its
        // outcome.
        analytics.trackAllAds(mContext, adsName, StatusAdsResult.BEFORE_LOAD, trackingScreen, value, "before_load_ads_name");
        // A null context clears the loading flag, tracks ACTIVITY_DESTROY and fails the listener.
        if (mContext == null) {
            setMOnAdsLoading(false);
            StatusAdsResult status = StatusAdsResult.ACTIVITY_DESTROY;
            AdsName name = AdsName.AD_MOB;
            analytics.trackAllAds(mContext, adsName, status, trackingScreen, value, name.getValue());
            mAdsListener.onAdBannerFailed(screen, name.getValue(), trackingScreen);
        } else if (ActivityGate.isNetworkAvailable(mContext) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            AdsManager companion = AdsManager.getInstance();
            companion.loadAdsForScreen(screen, new BannerAdmob$loadAndShowAds$1(mContext, trackingScreen, this, activity, viewContain, screen, mAdsListener));
        } else {
            // Offline or purchased: tracked as NO_INTERNET_OR_PURCHASED, and the listener fails
            // without touching the loading flag.
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, value, "before_load_ads_name");
            mAdsListener.onAdBannerFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
        }
    }

    /**
     * Starts one AdView load per ad unit in the same pass, in the order given by
     * ParallelAdsDetailComparator. Every unit's loaded and failed actions receive the same
     * IntHolder counter and the unit total. The same gate and failure reporting as the other
     * routes apply, but each listener call is guarded against a null listCallback.
     */
    private final void fetAdsParallel(final ShadowActivity activity, String screenKey, final AdBannerListener listCallback, List<AdsDetail> list, final String trackingScreen) {
        final ShadowActivity mContext = new WeakReference<>(activity).get();
        Analytics analytics = Analytics.tertiaryInstance;
        ActionAdsName ads = ActionAdsName.BANNER;
        ActionWithAds action = ActionWithAds.LOAD_ADS;
        AdsName adsName = AdsName.AD_MOB;
        analytics.trackAllAds(mContext, ads, StatusAdsResult.BEFORE_LOAD, trackingScreen, action, adsName.getValue());
        if (mContext == null) {
            setMOnAdsLoading(false);
            analytics.trackAllAds(mContext, ads, StatusAdsResult.ACTIVITY_DESTROY, trackingScreen, action, adsName.getValue());
            if (listCallback != null) {
                listCallback.onAdBannerFailed(screenKey, adsName.getValue(), trackingScreen);
            }
        } else if (ActivityGate.isNetworkAvailable(mContext) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            try {
                analytics.trackAllAds(mContext, ads, StatusAdsResult.START_LOAD, trackingScreen, action, adsName.getValue());
                // One counter instance is created before the loop so every unit's actions update
                // the same value.
                final IntHolder count = new IntHolder();
                // The flag is set before any request goes out, so an in-app refill arriving
                // meanwhile returns early with ADS_LOAD_FAST.
                setMOnAdsLoading(true);
                Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel: start load ads " + screenKey, "message");
                if (listCallback != null) {
                    listCallback.onAdStartLoad(trackingScreen, adsName.getValue(), trackingScreen);
                }
                // The total is taken from the unsorted input list; sortedWith returns a new list
                // of the same size.
                final int size = list.size();
                for (final AdsDetail itemAds : (List<AdsDetail>) CollectionsKt.sortedWith(list, new ParallelAdsDetailComparator<>())) {
                    // Each unit gets a fresh AdView sized by getAdmobAdSize for this activity and
                    // a plain request without network extras.
                    final AdView adView = new AdView(activity);
                    adView.setAdSize(getAdmobAdSize(activity));
                    adView.setAdUnitId(itemAds.getIdAds());
                    AdRequest build = new AdRequest.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                    adView.loadAd(build);
                    // The trailing int differs by route: 2 for collapsible, 3 for sequential, 4
                    // here.
                    BannerPaidEventListener paidEventHandler = new BannerPaidEventListener(mContext, itemAds, adView, 4);
                    adView.setOnPaidEventListener(paidEventHandler);
                    // The actions are stored in SerializableValue boxes, which ParallelAdListener
                    // receives together with the listener, keys and unit.
                    SerializableValue onAdsLoaded = new SerializableValue();
                    onAdsLoaded.value = new ParallelAdsLoadedAction(mContext, this, itemAds, adView, count, size, listCallback, screenKey, trackingScreen);
                    SerializableValue onAdsLoadFail = new SerializableValue();
                    onAdsLoadFail.value = new ParallelAdsLoadFailAction(mContext, trackingScreen, count, size, this, listCallback, screenKey, itemAds);
                    adView.setAdListener(new ParallelAdListener(listCallback, screenKey, itemAds, trackingScreen, mContext, onAdsLoadFail, onAdsLoaded));
                }
            } catch (Exception e) {
                setMOnAdsLoading(false);
                StatusAdsResult status2 = StatusAdsResult.EXCEPTION;
                analytics.trackAllAds(mContext, ads, status2, trackingScreen, action, adsName.getValue());
                if (listCallback != null) {
                    listCallback.onAdBannerFailed(screenKey, adsName.getValue(), trackingScreen);
                }
                // The recorded detail has the form "<screenKey>: <exception text>".
                analytics.trackAdsResult(mContext, ads, status2, adsName.getValue(), StringBuilders.newBuilderWithTwo(screenKey, ": ").append(e).toString());
                e.printStackTrace();
            }
        } else {
            analytics.trackAllAds(mContext, ads, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, action, "before_load_ads_name");
            if (listCallback != null) {
                listCallback.onAdBannerFailed(screenKey, adsName.getValue(), trackingScreen);
            }
        }
    }

    /**
     * Revenue for a parallel-loaded unit. Micros are divided by one million, e.g. 2500000 micros
     * becomes 2.5 in the reported currency. The amount is reported as an analytics paid impression
     * tagged with the unit id and mediation adapter, as an Adjust ad revenue event with source
     * admob_sdk, and as raw micros to trackAdjustRevenueMicros.
     */
    private static final void trackParallelRevenue$lambda$3(ShadowActivity activity, AdsDetail itemAds, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        adRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        Analytics analytics = Analytics.tertiaryInstance;
        AdsName adsPlatformName = AdsName.AD_MOB;
        double revenue = adValue.getValueMicros() / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String idAds = itemAds.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String mediationAdapterClassName;
        // Uses "unknown" when the view has no response info yet or the response names no adapter.
        if (responseInfo == null || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "unknown";
        }
        analytics.trackPaidAdImpression(activity, adsPlatformName, revenue, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adRevenue);
        long valueMicros = adValue.getValueMicros();
        String currencyCode2 = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analytics.trackAdjustRevenueMicros(valueMicros, currencyCode2);
    }

    /**
     * Same gate and START_LOAD tracking as fetAdsParallel, but loads units one at a time through
     * preLoadAdsNext. Two listeners are involved. listCallback receives onAdStartLoad and the
     * null-context failure. firstCallback receives the offline and exception failures, serves as
     * the per-unit listener and exhausted-list target in preLoadAdsNext, and is wrapped in
     * SequentAdsLoadCallback.
     */
    private final void fetAdsSequent(final ShadowActivity activity, String screenKey, final AdBannerListener listCallback, List<AdsDetail> list, final String trackingScreen, AdBannerListener firstCallback) {
        ShadowActivity mContext = new WeakReference<>(activity).get();
        Analytics analytics = Analytics.tertiaryInstance;
        ActionAdsName ads = ActionAdsName.BANNER;
        ActionWithAds action = ActionWithAds.LOAD_ADS;
        AdsName adsName = AdsName.AD_MOB;
        analytics.trackAllAds(mContext, ads, StatusAdsResult.BEFORE_LOAD, trackingScreen, action, adsName.getValue());
        if (mContext == null) {
            setMOnAdsLoading(false);
            analytics.trackAllAds(mContext, ads, StatusAdsResult.ACTIVITY_DESTROY, trackingScreen, action, adsName.getValue());
            if (listCallback != null) {
                listCallback.onAdBannerFailed(screenKey, adsName.getValue(), trackingScreen);
            }
        } else if (ActivityGate.isNetworkAvailable(mContext) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            try {
                analytics.trackAllAds(mContext, ads, StatusAdsResult.START_LOAD, trackingScreen, action, adsName.getValue());
                setMOnAdsLoading(true);
                Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel: start load ads " + screenKey, "message");
                if (listCallback != null) {
                    listCallback.onAdStartLoad(trackingScreen, adsName.getValue(), trackingScreen);
                }
                // Load the ad units one after another, highest priority first
                preLoadAdsNext(CollectionsKt.sortedWith(list, new SequentAdsDetailComparator<>()).iterator(),
                        mContext, screenKey, trackingScreen, firstCallback, new SequentAdsLoadCallback(firstCallback, screenKey, trackingScreen));
            } catch (Exception e) {
                setMOnAdsLoading(false);
                StatusAdsResult status2 = StatusAdsResult.EXCEPTION;
                analytics.trackAllAds(mContext, ads, status2, trackingScreen, action, adsName.getValue());
                firstCallback.onAdBannerFailed(screenKey, adsName.getValue(), trackingScreen);
                analytics.trackAdsResult(mContext, ads, status2, adsName.getValue(), StringBuilders.newBuilderWithTwo(screenKey, ": ").append(e).toString());
                e.printStackTrace();
            }
        } else {
            analytics.trackAllAds(mContext, ads, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, action, "before_load_ads_name");
            firstCallback.onAdBannerFailed(screenKey, adsName.getValue(), trackingScreen);
        }
    }

    /**
     * Loads one unit into a new AdView. Its loaded and failed actions both receive the
     * AdsLoadCallback, and the AdListener built from them also gets mAdsListener, the keys and the
     * unit. No gate or flag handling happens here; callers are expected to have done that.
     */
    private final void loadAdsNext(final ShadowActivity activity, final AdsDetail itemAds, String screenKey, final String trackingScreen, final AdBannerListener mAdsListener, final AdsLoadCallback callback) {
        AdView adView = new AdView(activity);
        adView.setAdSize(getAdmobAdSize(activity));
        adView.setAdUnitId(itemAds.getIdAds());
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        adView.loadAd(build);
        // Tag 3 marks the sequential route's paid-event listener.
        adView.setOnPaidEventListener(new BannerPaidEventListener(activity, itemAds, adView, 3));
        SerializableValue onAdsLoaded = new SerializableValue();
        onAdsLoaded.value = new BannerAdmob$loadAdsNext$onAdsLoaded$1(activity, this, itemAds, adView, callback);
        SerializableValue onAdsLoadFail = new SerializableValue();
        onAdsLoadFail.value = new BannerAdmob$loadAdsNext$onAdsLoadFail$1(activity, callback);
        adView.setAdListener(new BannerAdmob$loadAdsNext$2(mAdsListener, screenKey, itemAds, trackingScreen, activity, onAdsLoadFail, onAdsLoaded));
    }

    /**
     * Revenue reporting identical to the parallel handler, for sequentially loaded units; here the
     * activity is also required to be non-null.
     */
    private static final void trackLoadNextRevenue$lambda$6(ShadowActivity activity, AdsDetail itemAds, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(itemAds, "$itemAds");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        adRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        Analytics analytics = Analytics.tertiaryInstance;
        AdsName adsPlatformName = AdsName.AD_MOB;
        double revenue = adValue.getValueMicros() / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String idAds = itemAds.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String mediationAdapterClassName;
        if (responseInfo == null || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "unknown";
        }
        analytics.trackPaidAdImpression(activity, adsPlatformName, revenue, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adRevenue);
        long valueMicros2 = adValue.getValueMicros();
        String currencyCode2 = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analytics.trackAdjustRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * Loads the single backup unit held in AdsManager.backUpAds into a new AdView. No listener is
     * called on any path, so outcomes appear only in analytics and in the LoadedAction /
     * LoadFailAction pair. Tracking uses the backup_before_load_ads_name label instead of the
     * normal one.
     */
    public final void loadDefaultAds(final ShadowActivity context, final String trackingScreen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        final ShadowActivity mContext = new WeakReference<>(context).get();
        Analytics analytics = Analytics.tertiaryInstance;
        ActionAdsName adsName = ActionAdsName.BANNER;
        ActionWithAds value = ActionWithAds.LOAD_ADS;
        analytics.trackAllAds(mContext, adsName, StatusAdsResult.BEFORE_LOAD, trackingScreen, value, "backup_before_load_ads_name");
        if (mContext == null) {
            setMOnAdsLoading(false);
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.ACTIVITY_DESTROY, trackingScreen, value, AdsName.AD_MOB.getValue());
        } else if (ActivityGate.isNetworkAvailable(mContext) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            AdsManager companion = AdsManager.getInstance();
            final BackUpAdsDto adsDto = companion.backUpAds;
            // isBlank treats both empty and whitespace-only ids as missing, which leads to
            // ADS_NOT_VALID below.
            if (!StringsKt.isBlank(adsDto.getIdAds())) {
                analytics.trackAllAds(mContext, adsName, StatusAdsResult.START_LOAD, trackingScreen, value, "backup_before_load_ads_name");
                // The flag is set before the request, so in-app refills return early until it is
                // cleared.
                setMOnAdsLoading(true);
                AdView adView = new AdView(context);
                adView.setAdSize(getAdmobAdSize(context));
                adView.setAdUnitId(adsDto.getIdAds());
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                adView.loadAd(build);
                // The backup route uses PaidEventHandler with tag 0 instead of
                // BannerPaidEventListener, since its unit is a BackUpAdsDto.
                adView.setOnPaidEventListener(new PaidEventHandler(mContext, adsDto, adView, 0));
                SerializableValue onAdsLoaded = new SerializableValue();
                onAdsLoaded.value = new LoadedAction(mContext, this, adsDto, adView);
                SerializableValue onAdsLoadFail = new SerializableValue();
                onAdsLoadFail.value = new LoadFailAction(mContext);
                adView.setAdListener(new LoadDefaultAdsListener(mContext, this, onAdsLoadFail, onAdsLoaded));
                // The return keeps the blank-id handling below from running after a request was
                // made.
                return;
            }
            // A blank backup id clears the flag and records ADS_NOT_VALID without creating a view.
            setMOnAdsLoading(false);
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.ADS_NOT_VALID, trackingScreen, value, "backup_before_load_ads_name");
        } else {
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, value, "backup_before_load_ads_name");
        }
    }

    /**
     * Revenue reporting for the backup unit; the unit id comes from BackUpAdsDto rather than
     * AdsDetail, and otherwise matches the other handlers.
     */
    private static final void trackDefaultRevenue$lambda$9(ShadowActivity mContext, BackUpAdsDto adsDto, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(adsDto, "$adsDto");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        adRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        Analytics analytics = Analytics.tertiaryInstance;
        AdsName adsPlatformName = AdsName.AD_MOB;
        double revenue = adValue.getValueMicros() / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String idAds = adsDto.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String mediationAdapterClassName;
        if (responseInfo == null || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "unknown";
        }
        analytics.trackPaidAdImpression(mContext, adsPlatformName, revenue, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adRevenue);
        long valueMicros2 = adValue.getValueMicros();
        String currencyCode2 = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analytics.trackAdjustRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * With priority false, returns true when any entry is loaded and has a view. With priority
     * true, at least one such entry must also have a priority above 0. For example, a list whose
     * only loaded entry has priority 0 gives false with true and true with false. Neither scan
     * checks whether the view already has a parent.
     */
    @Override
    public boolean isAdsReady(boolean priority) {
        Object obj;
        if (getMListAdsObject().isEmpty()) {
            return false;
        }
        if (priority) {
            Iterator<BaseLoadedAdsDto<AdView>> it = getMListAdsObject().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                BaseLoadedAdsDto dto = (BaseLoadedAdsDto) obj;
                if (dto.isLoaded() && dto.getLoadedAd() != null && dto.getPriority() > 0) {
                    break;
                }
            }
            if (obj == null) {
                return false;
            }
        }
        // This scan runs in both modes; whenever the priority scan found an entry, that entry also
        // satisfies this one.
        Iterator<BaseLoadedAdsDto<AdView>> it2 = getMListAdsObject().iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            BaseLoadedAdsDto dto2 = (BaseLoadedAdsDto) obj;
            if (dto2.isLoaded() && dto2.getLoadedAd() != null) {
                break;
            }
        }
        return obj != null;
    }

    /**
     * Same gate as loadAndShowAds but with no container. The config for screen goes to
     * BannerAdmob$loadAds$1 along with this instance, the activity, the listener and both keys.
     */
    @Override
    public void loadAds(final ShadowActivity context, final String screen, final AdBannerListener adsListener, final String trackingScreen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adsListener, "adsListener");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        ShadowActivity mContext = new WeakReference<>(context).get();
        Analytics analytics = Analytics.tertiaryInstance;
        ActionAdsName adsName = ActionAdsName.BANNER;
        ActionWithAds value = ActionWithAds.LOAD_ADS;
        analytics.trackAllAds(mContext, adsName, StatusAdsResult.BEFORE_LOAD, trackingScreen, value, "before_load_ads_name");
        if (mContext == null) {
            setMOnAdsLoading(false);
            StatusAdsResult status = StatusAdsResult.ACTIVITY_DESTROY;
            AdsName name = AdsName.AD_MOB;
            analytics.trackAllAds(mContext, adsName, status, trackingScreen, value, name.getValue());
            adsListener.onAdBannerFailed(screen, name.getValue(), trackingScreen);
        } else if (ActivityGate.isNetworkAvailable(mContext) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            AdsManager companion = AdsManager.getInstance();
            companion.loadAdsForScreen(screen, new BannerAdmob$loadAds$1(mContext, trackingScreen, this, context, adsListener, screen));
        } else {
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, value, "before_load_ads_name");
            adsListener.onAdBannerFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
        }
    }

    /**
     * Fetches the banner config from AdsManager and picks a route by loadCustomMode. NORMAL, or an
     * empty filtered list, goes to loadAds; PARALLEL goes to fetAdsParallel; SEQUENTIALLY goes to
     * fetAdsSequent; any other value fails the wrapped callback. There is no network check and no
     * loading-flag check before the config request.
     */
    @Override
    public void loadCustomModeAds(final ShadowActivity context, final String screen, final String trackingScreen, final AdBannerListener mAdsListener, CommonAdsAction customAction, CommonAdsAction emptyAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");
        // The listener is wrapped together with the custom and empty actions, and that wrapper is
        // what the routes report to.
        final BannerAdmob$loadCustomModeAds$callback$1 callback = new BannerAdmob$loadCustomModeAds$callback$1(mAdsListener, emptyAction, customAction);
        // Function object handed to loadBannerAdsConfig. It copies the call's arguments into
        // fields so invoke can run whenever the config is delivered.
        final class CustomTypeScreenManager extends ReflectiveLambda implements UnaryFunction {
            public final ShadowActivity $context;
            public final String $screen;
            public final BannerAdmob$loadCustomModeAds$callback$1 $callback;
            public final String $trackingScreen;
            public final AdBannerListener $mAdsListener;

            @Override
            public Object invoke(Object o) {
                invoke((BannerAdsDto) o);
                return Unit.INSTANCE;
            }

            public final void invoke(BannerAdsDto bannerAdsDto) {
                ArrayList<AdsDetail> arrayList;
                List<AdsDetail> adsDetails;
                // A null config or null detail list yields an empty list, which sends the call to
                // loadAds.
                if (bannerAdsDto != null && (adsDetails = bannerAdsDto.getAdsDetails()) != null) {
                    arrayList = new ArrayList<>();
                    // Keep only the ad units whose priority has no loaded banner yet
                    for (AdsDetail adsDetail : adsDetails) {
                        Object obj;
                        Iterator<BaseLoadedAdsDto<AdView>> it = BannerAdmob.this.getMListAdsObject().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            // Matching is by priority alone, loaded or not. For example, details
                            // with priorities 1, 2, 3 and a list entry with priority 2 leave units
                            // 1 and 3 to load.
                            if (((BaseLoadedAdsDto) obj).getPriority() == adsDetail.getPriority()) {
                                break;
                            }
                        }
                        if (obj == null) {
                            arrayList.add(adsDetail);
                        }
                    }
                } else {
                    arrayList = new ArrayList<>();
                }
                List<AdsDetail> list = arrayList;
                Intrinsics.checkNotNullParameter(StringBuilders.newBuilder("BaseBannerAds BannerAdsMob loadCustomModeAds mode=").append(bannerAdsDto != null ? bannerAdsDto.getLoadCustomMode() : null).append(",size=").append(list.size()).toString(), "message");
                // NORMAL wins even when units remain; a null config can only get here with an
                // empty list, so it also lands in loadAds.
                if (Intrinsics.areEqual(bannerAdsDto != null ? bannerAdsDto.getLoadCustomMode() : null, OpenAdsType.NORMAL.getValue()) || list.isEmpty()) {
                    BannerAdmob.this.loadAds($context, $screen, $callback, $trackingScreen);
                } else {
                    if (Intrinsics.areEqual(bannerAdsDto != null ? bannerAdsDto.getLoadCustomMode() : null, OpenAdsType.PARALLEL.getValue())) {
                        // Both multi-unit routes receive screen as the tracking key in place of
                        // trackingScreen.
                        BannerAdmob.this.fetAdsParallel($context, $screen, $callback, list, $screen);
                    } else {
                        if (Intrinsics.areEqual(bannerAdsDto != null ? bannerAdsDto.getLoadCustomMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
                            // The sequential route gets both the wrapper and the raw listener;
                            // fetAdsSequent decides which events go to which.
                            BannerAdmob.this.fetAdsSequent($context, $screen, $callback, list, $screen, $mAdsListener);
                        } else {
                            // An unknown mode string is reported as an AdMob failure under the
                            // original tracking key.
                            $callback.onAdBannerFailed($screen, AdsName.AD_MOB.getValue(), $trackingScreen);
                        }
                    }
                }
            }

            public CustomTypeScreenManager(ShadowActivity context, String screen, BannerAdmob$loadCustomModeAds$callback$1 callback, String trackingScreen, AdBannerListener mAdsListener) {
                // Arity 1 matches the single config argument.
                super(1);
                this.$context = context;
                this.$screen = screen;
                this.$callback = callback;
                this.$trackingScreen = trackingScreen;
                this.$mAdsListener = mAdsListener;
            }
        }
        AdsManager companion = AdsManager.getInstance();
        companion.loadBannerAdsConfig(new CustomTypeScreenManager(context, screen, callback, trackingScreen, mAdsListener));
    }

    /**
     * In-app counterpart of loadCustomModeAds, driven by loadCustomInAppMode; showAds calls it to
     * refill. It accepts a null context, reporting ACTIVITY_DESTROY and failing the wrapper. It
     * checks network and purchase flags before asking for config, and returns without any callback
     * while a load is marked as running.
     */
    public final void loadCustomInAppModeAds(final ShadowActivity context, final String screen, final String trackingScreen, final AdBannerListener mAdsListener, CommonAdsAction customAction, CommonAdsAction emptyAction) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");
        final BannerAdmob$loadCustomInAppModeAds$callback$1 callback = new BannerAdmob$loadCustomInAppModeAds$callback$1(mAdsListener, emptyAction, customAction);
        if (context == null) {
            setMOnAdsLoading(false);
            StatusAdsResult status = StatusAdsResult.ACTIVITY_DESTROY;
            AdsName name = AdsName.AD_MOB;
            Analytics.tertiaryInstance.trackAllAds(context, ActionAdsName.BANNER, status, trackingScreen, ActionWithAds.LOAD_ADS, name.getValue());
            callback.onAdBannerFailed(screen, name.getValue(), trackingScreen);
            return;
        }
        if (ActivityGate.isNetworkAvailable(context) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            // A running load ends the call with only an ADS_LOAD_FAST event, so repeated refills
            // do not stack requests; no listener hears about it.
            if (getMOnAdsLoading()) {
                Analytics.tertiaryInstance.trackAllAds(context, ActionAdsName.BANNER, StatusAdsResult.ADS_LOAD_FAST, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name");
                return;
            }
            // Same filtering and routing as the custom-mode loader, but it reads the in-app mode
            // field from the config.
            final class CustomInAppModeLoader extends ReflectiveLambda implements UnaryFunction {
                public final ShadowActivity $context;
                public final String $screen;
                public final BannerAdmob$loadCustomInAppModeAds$callback$1 $callback;
                public final String $trackingScreen;
                public final AdBannerListener $mAdsListener;

                @Override
                public Object invoke(Object o) {
                    invoke((BannerAdsDto) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(BannerAdsDto bannerAdsDto) {
                    ArrayList<AdsDetail> arrayList;
                    List<AdsDetail> adsDetails;
                    if (bannerAdsDto != null && (adsDetails = bannerAdsDto.getAdsDetails()) != null) {
                        arrayList = new ArrayList<>();
                        // Keep only the ad units whose priority has no loaded banner yet
                        for (AdsDetail adsDetail : adsDetails) {
                            Object obj;
                            Iterator<BaseLoadedAdsDto<AdView>> it = BannerAdmob.this.getMListAdsObject().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                if (((BaseLoadedAdsDto) obj).getPriority() == adsDetail.getPriority()) {
                                    break;
                                }
                            }
                            if (obj == null) {
                                arrayList.add(adsDetail);
                            }
                        }
                    } else {
                        arrayList = new ArrayList<>();
                    }
                    List<AdsDetail> list = arrayList;
                    Intrinsics.checkNotNullParameter(StringBuilders.newBuilder("BaseBannerAds BannerAdsMob loadCustomModeAds mode=").append(bannerAdsDto != null ? bannerAdsDto.getLoadCustomInAppMode() : null).append(",size=").append(list.size()).toString(), "message");
                    // NORMAL or nothing left to load falls back to a single per-screen load via
                    // loadAds.
                    if (Intrinsics.areEqual(bannerAdsDto != null ? bannerAdsDto.getLoadCustomInAppMode() : null, OpenAdsType.NORMAL.getValue()) || list.isEmpty()) {
                        BannerAdmob.this.loadAds($context, $screen, $callback, $trackingScreen);
                    } else {
                        if (Intrinsics.areEqual(bannerAdsDto != null ? bannerAdsDto.getLoadCustomInAppMode() : null, OpenAdsType.PARALLEL.getValue())) {
                            BannerAdmob.this.fetAdsParallel($context, $screen, $callback, list, $screen);
                        } else if (Intrinsics.areEqual(bannerAdsDto != null ? bannerAdsDto.getLoadCustomInAppMode() : null, OpenAdsType.SEQUENTIALLY.getValue())) {
                            BannerAdmob.this.fetAdsSequent($context, $screen, $callback, list, $screen, $mAdsListener);
                        } else {
                            $callback.onAdBannerFailed($screen, AdsName.AD_MOB.getValue(), $trackingScreen);
                        }
                    }
                }

                public CustomInAppModeLoader(ShadowActivity context, String screen, BannerAdmob$loadCustomInAppModeAds$callback$1 callback, String trackingScreen, AdBannerListener mAdsListener) {
                    super(1);
                    this.$context = context;
                    this.$screen = screen;
                    this.$callback = callback;
                    this.$trackingScreen = trackingScreen;
                    this.$mAdsListener = mAdsListener;
                }
            }
            // The config request is asynchronous; the loading flag is not set here, so the chosen
            // route sets it.
            AdsManager.getInstance().loadBannerAdsConfig(new CustomInAppModeLoader(context, screen, callback, trackingScreen, mAdsListener));
            return;
        }
        // Offline or purchased: the wrapper fails and the flag is left unchanged.
        Analytics.tertiaryInstance.trackAllAds(context, ActionAdsName.BANNER, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name");
        callback.onAdBannerFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
    }

    /**
     * Loads one unit as a collapsible banner and attaches the AdView to viewContain at once,
     * before the ad has loaded. The request carries a network extras bundle with collapsible set
     * to bottom for the AdMob adapter. This method sets no loading flag and adds nothing to the
     * loaded-ads list.
     */
    public final void loadAndShowCollapsibleAds(final ShadowActivity activity, String screen, final ViewGroup viewContain, final String trackingScreen, final AdsDetail adsDetail, final AdBannerListener mAdsListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(viewContain, "viewContain");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsDetail, "adsDetail");
        Intrinsics.checkNotNullParameter(mAdsListener, "mAdsListener");
        ShadowActivity mContext = new WeakReference<>(activity).get();
        Analytics analytics = Analytics.tertiaryInstance;
        ActionAdsName adsName = ActionAdsName.BANNER;
        ActionWithAds value = ActionWithAds.LOAD_ADS;
        analytics.trackAllAds(mContext, adsName, StatusAdsResult.BEFORE_LOAD, trackingScreen, value, "before_load_ads_name");
        if (mContext == null) {
            StatusAdsResult status = StatusAdsResult.ACTIVITY_DESTROY;
            AdsName name = AdsName.AD_MOB;
            analytics.trackAllAds(mContext, adsName, status, trackingScreen, value, name.getValue());
            mAdsListener.onAdBannerFailed(screen, name.getValue(), trackingScreen);
        } else if (ActivityGate.isNetworkAvailable(mContext) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false) && !SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.START_LOAD, trackingScreen, value, "before_load_ads_name");
            AdView adView = new AdView(activity);
            adView.setAdSize(getAdmobAdSize(activity));
            adView.setAdUnitId(adsDetail.getIdAds());
            AdRequest.Builder builder = new AdRequest.Builder();
            Bundle extras = new Bundle();
            // The extras bundle is the only difference from the plain requests used elsewhere in
            // this class.
            extras.putString("collapsible", "bottom");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adView.loadAd(builder.build());
            // Tag 2 marks the collapsible route's paid-event listener.
            adView.setOnPaidEventListener(new BannerPaidEventListener(mContext, adsDetail, adView, 2));
            Object result;
            // Attachment is wrapped so a failure, such as the view already having a parent, does
            // not stop the listener from being set below; only a message records it.
            try {
                Result.Companion companion = Result.Companion;
                viewContain.removeAllViews();
                viewContain.addView(adView);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(th);
            }
            if (Outcome.exceptionOrNull(result) != null) {
                Intrinsics.checkNotNullParameter(StringBuilders.newBuilder("banner ").append(AdsName.AD_MOB.getValue()).append(" cant add ads").toString(), "message");
            }
            // The listener also receives this instance, the activity and the container, along with
            // the unit and the keys.
            adView.setAdListener(new BannerAdmob$loadAndShowCollapsibleAds$4(mAdsListener, screen, adsDetail, trackingScreen, mContext, this, activity, viewContain));
        } else {
            analytics.trackAllAds(mContext, adsName, StatusAdsResult.NO_INTERNET_OR_PURCHASED, trackingScreen, value, "before_load_ads_name");
            mAdsListener.onAdBannerFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
        }
    }

    /**
     * Revenue reporting for collapsible banners, with the unit id taken from the AdsDetail passed
     * in; otherwise the same as the other handlers.
     */
    private static final void trackCollapsibleRevenue$lambda$13(ShadowActivity activity, AdsDetail adsDetail, AdView adView, AdValue adValue) {
        Intrinsics.checkNotNullParameter(adsDetail, "$adsDetail");
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        adRevenue.setRevenue(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode());
        Analytics analytics = Analytics.tertiaryInstance;
        AdsName platformName = AdsName.AD_MOB;
        double revenue = adValue.getValueMicros() / 1000000.0d;
        String currencyCode = adValue.getCurrencyCode();
        String idAds = adsDetail.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String adapterClassName;
        if (responseInfo == null || (adapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            adapterClassName = "unknown";
        }
        analytics.trackPaidAdImpression(activity, platformName, revenue, currencyCode, idAds, adapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adRevenue);
        long valueMicros2 = adValue.getValueMicros();
        String currencyCode2 = adValue.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analytics.trackAdjustRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * Static entry point that lets paid-event listener classes reach the private collapsible
     * revenue handler; the arguments pass through unchanged.
     */
    public static void onCollapsiblePaidEvent(ShadowActivity activity, AdsDetail detail, AdView view, AdValue value) {
        trackCollapsibleRevenue$lambda$13(activity, detail, view, value);
    }

    /**
     * Forwards to the sequential revenue handler with the same arguments.
     */
    public static void onLoadNextPaidEvent(ShadowActivity activity, AdsDetail detail, AdView view, AdValue value) {
        trackLoadNextRevenue$lambda$6(activity, detail, view, value);
    }

    /**
     * Forwards to the parallel revenue handler with the same arguments.
     */
    public static void onParallelPaidEvent(ShadowActivity activity, AdsDetail detail, AdView view, AdValue value) {
        trackParallelRevenue$lambda$3(activity, detail, view, value);
    }

    /**
     * Forwards to the backup revenue handler; it takes a BackUpAdsDto instead of an AdsDetail.
     */
    public static void onDefaultPaidEvent(ShadowActivity activity, BackUpAdsDto dto, AdView view, AdValue value) {
        trackDefaultRevenue$lambda$9(activity, dto, view, value);
    }

    /**
     * Holds no state; it exists only as the static Companion instance created above.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Accepts a DefaultConstructorMarker that is ignored and delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
