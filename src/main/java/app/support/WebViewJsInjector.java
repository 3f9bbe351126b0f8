/*
 * Runnable that passes the stored JavaScript to evaluateJavascript on adUnitHolder.c with no
 * result callback. Anything thrown is caught and logged with the ad unit id and API level instead
 * of propagating.
 */
package app.support;

import android.os.Build;
import android.util.Log;

public final class WebViewJsInjector implements Runnable {

	public com.ironsource.sdk.b.b adUnitHolder;
	public String script;
	public String adUnitId;

	public WebViewJsInjector(com.ironsource.sdk.b.b adUnitHolder, String js, String adUnitId) {
		this.adUnitHolder = adUnitHolder;
		this.script = js;
		this.adUnitId = adUnitId;
	}

	@Override public final void run() {
		try {
			adUnitHolder.c.evaluateJavascript(script, null);
		} catch (Throwable throwable) {
			Log.e(adUnitHolder.e, "injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: " + adUnitId + "Android API level: " + Build.VERSION.SDK_INT);
		}
	}

}
