/*
 * Receives Facebook Audience Network callbacks for one native ad and forwards them to the
 * mediation side. Each constructor fixes adType, and adType picks the target: types 0 and 1 report
 * to the FacebookAdapter's mNativeListener, while type 2 and any other value reach the default
 * branches and report to the FacebookRtbNativeAd. On load, the listener checks that the callback's
 * ad is the same object it was built with and that the context is still alive, and only then maps
 * the ad. Errors, clicks and impressions are relayed with per-type differences in logging and
 * error form.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.ads.AdError;

import java.lang.ref.WeakReference;

public class FacebookNativeAdListener
  implements AdListener, NativeAdListener
{
  /**
   * Holds a FacebookAdapter for types 0 and 1 and a FacebookRtbNativeAd for type 2. Each branch
   * casts it to the type its constructor stored.
   */
  public final Object adapter;
  // 0 = native banner ad, 1 = native ad, 2 = bidding native ad
  public int adType;
  /**
   * Held weakly so this listener does not keep the context alive. onAdLoaded reports error 107
   * once the reference has been cleared.
   */
  public WeakReference<Context> contextRef;
  /**
   * The ad this listener was built for. onAdLoaded compares the loaded ad against it by identity,
   * not by equals.
   */
  public Object nativeAd;
  
  public FacebookNativeAdListener(FacebookAdapter paramFacebookAdapter, Context paramContext, NativeAd paramNativeAd)
  {
    adapter = paramFacebookAdapter;
    contextRef = new WeakReference(paramContext);
    nativeAd = paramNativeAd;
    adType = 1;
  }
  
  /**
   * The AdapterAccessMarker is ignored; this simply delegates to the three-argument constructor.
   */
  public FacebookNativeAdListener(FacebookAdapter paramFacebookAdapter, Context paramContext, NativeAd paramNativeAd, AdapterAccessMarker paramMarker)
  {
    this(paramFacebookAdapter, paramContext, paramNativeAd);
  }
  
  public FacebookNativeAdListener(FacebookAdapter paramFacebookAdapter, Context paramContext, NativeBannerAd paramNativeBannerAd)
  {
    adType = 0;
    adapter = paramFacebookAdapter;
    contextRef = new WeakReference(paramContext);
    nativeAd = paramNativeBannerAd;
  }
  
  public FacebookNativeAdListener(FacebookAdapter paramFacebookAdapter, Context paramContext, NativeBannerAd paramNativeBannerAd, AdapterAccessMarker paramMarker)
  {
    this(paramFacebookAdapter, paramContext, paramNativeBannerAd);
  }
  
  /**
   * Builds a type 2 listener; only this constructor stores the RTB ad itself as adapter.
   */
  public FacebookNativeAdListener(FacebookRtbNativeAd paramFacebookRtbNativeAd, Context paramContext, NativeAdBase paramNativeAdBase)
  {
    adType = 2;
    adapter = paramFacebookRtbNativeAd;
    nativeAd = paramNativeAdBase;
    contextRef = new WeakReference(paramContext);
  }
  
  /**
   * Reports a click as three calls in order: clicked, opened, left application. Types 0 and 1 pass
   * the adapter to each listener call, and the default branch calls the RTB ad's a_5 object.
   */
  public void onAdClicked(Ad paramAd)
  {
    switch (adType)
    {
    default: 
      ((FacebookRtbNativeAd)adapter).a_5.reportAdClicked();
      ((FacebookRtbNativeAd)adapter).a_5.onAdOpened();
      ((FacebookRtbNativeAd)adapter).a_5.onAdLeftApplication();
      return;
    case 1: 
      ((FacebookAdapter)adapter).mNativeListener.onAdClicked((FacebookAdapter)adapter);
      ((FacebookAdapter)adapter).mNativeListener.onAdOpened((FacebookAdapter)adapter);
      ((FacebookAdapter)adapter).mNativeListener.onAdLeftApplication((FacebookAdapter)adapter);
      return;
    case 0: 
      ((FacebookAdapter)adapter).mNativeListener.onAdClicked((FacebookAdapter)adapter);
      ((FacebookAdapter)adapter).mNativeListener.onAdOpened((FacebookAdapter)adapter);
      ((FacebookAdapter)adapter).mNativeListener.onAdLeftApplication((FacebookAdapter)adapter);
      return;
    }
  }
  
  /**
   * The guards run in order. An ad that is not the same object as nativeAd fails with code 106,
   * then a cleared context fails with 107, and only after both is the ad mapped. Type 2 fails
   * through the RTB ad's a_6 and logs at error level, type 1 logs warnings, and type 0 does not
   * log.
   */
  public void onAdLoaded(Ad paramAd)
  {
    Object localObject;
    Context localContext;
    FacebookNativeAdMapper localMapper;
    switch (adType)
    {
    default: 
      if (paramAd != (NativeAdBase)nativeAd)
      {
        localObject = new AdError(106, "Ad Loaded is not a Native Ad.", "com.google.ads.mediation.facebook");
        Log.e(FacebookMediationAdapter.TAG, ((AdError)localObject).getMessage());
        ((FacebookRtbNativeAd)adapter).a_6.onFailure((AdError)localObject);
        return;
      }
      localContext = (Context)contextRef.get();
      if (localContext == null)
      {
        localObject = new AdError(107, "Context is null.", "com.google.ads.mediation.facebook");
        Log.e(FacebookMediationAdapter.TAG, ((AdError)localObject).getMessage());
        ((FacebookRtbNativeAd)adapter).a_6.onFailure((AdError)localObject);
        return;
      }
      ((FacebookRtbNativeAd)adapter).mapNativeAd(localContext, new AdHolder(this, 20));
      return;
    case 1: 
      if (paramAd != (NativeAd)nativeAd)
      {
        localObject = new AdError(106, "Ad loaded is not a native ad.", "com.google.ads.mediation.facebook");
        Log.w(FacebookMediationAdapter.TAG, ((AdError)localObject).getMessage());
        ((FacebookAdapter)adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter)adapter, (AdError)localObject);
        return;
      }
      localContext = (Context)contextRef.get();
      if (localContext == null)
      {
        localObject = new AdError(107, "Failed to create ad options view. Context is null", "com.google.ads.mediation.facebook");
        Log.w(FacebookMediationAdapter.TAG, ((AdError)localObject).getMessage());
        ((FacebookAdapter)adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter)adapter, (AdError)localObject);
        return;
      }
      // Types 0 and 1 build a mapper from the adapter and the stored ad, then pass it to
      // mapNativeAd together with a FutureResultHolder that wraps this listener and the mapper.
      localMapper = new FacebookNativeAdMapper((FacebookAdapter)adapter, (NativeAd)nativeAd);
      localMapper.mapNativeAd(localContext, new FutureResultHolder(this, localMapper, 22, null));
      return;
    case 0: 
      if (paramAd != (NativeBannerAd)nativeAd)
      {
        localObject = new AdError(106, "Ad loaded is not a native banner ad.", "com.google.ads.mediation.facebook");
        ((FacebookAdapter)adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter)adapter, (AdError)localObject);
        return;
      }
      localContext = (Context)contextRef.get();
      if (localContext == null)
      {
        localObject = new AdError(107, "Failed to create ad options view. Context is null.", "com.google.ads.mediation.facebook");
        ((FacebookAdapter)adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter)adapter, (AdError)localObject);
        return;
      }
      localMapper = new FacebookNativeAdMapper((FacebookAdapter)adapter, (NativeBannerAd)nativeAd);
      localMapper.mapNativeAd(localContext, new FutureResultHolder(this, localMapper, 21, null));
      return;
    }
  }
  
  /**
   * Converts the Facebook error with FacebookMediationAdapter.getAdError. Type 1 logs only when
   * the error message is non-empty and passes the raw integer error code rather than the converted
   * AdError. Type 0 passes the converted AdError, and type 2 sends it to the RTB ad's a_6.
   */
  public void onError(Ad paramAd, com.facebook.ads.AdError paramAdError)
  {
    AdError localAdError;
    switch (adType)
    {
    default: 
      localAdError = FacebookMediationAdapter.getAdError(paramAdError);
      Log.w(FacebookMediationAdapter.TAG, localAdError.getMessage());
      ((FacebookRtbNativeAd)adapter).a_6.onFailure(localAdError);
      return;
    case 1: 
      localAdError = FacebookMediationAdapter.getAdError(paramAdError);
      if (!TextUtils.isEmpty(paramAdError.getErrorMessage())) {
        Log.w(FacebookMediationAdapter.TAG, localAdError.getMessage());
      }
      ((FacebookAdapter)adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter)adapter, paramAdError.getErrorCode());
      return;
    case 0: 
      localAdError = FacebookMediationAdapter.getAdError(paramAdError);
      Log.w(FacebookMediationAdapter.TAG, localAdError.getMessage());
      ((FacebookAdapter)adapter).mNativeListener.onAdFailedToLoad((FacebookAdapter)adapter, localAdError);
      return;
    }
  }
  
  /**
   * Records an impression at most once per adapter. mIsImpressionRecorded is checked first and set
   * after onAdImpression, so a repeated callback is only logged. Type 2 does nothing here.
   */
  public void onLoggingImpression(Ad paramAd)
  {
    switch (adType)
    {
    default: 
      return;
    case 1: 
      if (((FacebookAdapter)adapter).mIsImpressionRecorded)
      {
        Log.d(FacebookMediationAdapter.TAG, "Received onLoggingImpression callback for a native whose impression is already recorded. Ignoring the duplicate callback.");
        return;
      }
      ((FacebookAdapter)adapter).mNativeListener.onAdImpression((FacebookAdapter)adapter);
      ((FacebookAdapter)adapter).mIsImpressionRecorded = true;
      return;
    case 0: 
      if (((FacebookAdapter)adapter).mIsImpressionRecorded)
      {
        Log.d(FacebookMediationAdapter.TAG, "Received onLoggingImpression callback for a native whose impression is already recorded. Ignoring the duplicate callback.");
        return;
      }
      ((FacebookAdapter)adapter).mNativeListener.onAdImpression((FacebookAdapter)adapter);
      ((FacebookAdapter)adapter).mIsImpressionRecorded = true;
      return;
    }
  }
  
  /**
   * Every branch only logs the same message.
   */
  public void onMediaDownloaded(Ad paramAd)
  {
    switch (adType)
    {
    default: 
      Log.d(FacebookMediationAdapter.TAG, "onMediaDownloaded");
      return;
    case 1: 
      Log.d(FacebookMediationAdapter.TAG, "onMediaDownloaded");
      return;
    case 0: 
      Log.d(FacebookMediationAdapter.TAG, "onMediaDownloaded");
      return;
    }
  }
}
