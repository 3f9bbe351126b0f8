/*
 * Handles the result of a conversion tracking request. Errors go to
 * MoPubResponseChecks.checkNetworkError. A successful response writes two boolean flags through
 * the tracker's preferences editor, unless skipReport was set at construction.
 */
package app.support;

import com.mopub.mobileads.MoPubConversionTracker;
import com.mopub.network.MoPubNetworkError;
import com.mopub.network.TrackingRequest;

public class ConversionTrackingListener
  implements TrackingRequest.Listener
{
  public final boolean skipReport;
  public final MoPubConversionTracker tracker;
  
  public ConversionTrackingListener(MoPubConversionTracker paramMoPubConversionTracker, boolean paramBoolean)
  {
    tracker = paramMoPubConversionTracker;
    skipReport = paramBoolean;
  }
  
  public void onErrorResponse(MoPubNetworkError paramMoPubNetworkError)
  {
    MoPubResponseChecks.checkNetworkError(this, paramMoPubNetworkError);
  }
  
  public void onResponse(String paramString)
  {
    if (skipReport) {
      return;
    }
    // Both flags go into one edit and are written with apply, so they are stored together.
    tracker.a_5.edit().putBoolean(tracker.b, true).putBoolean(tracker.a_4, false).apply();
  }
}
