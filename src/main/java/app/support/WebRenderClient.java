/*
 * WebViewClient that logs the loss of the render process and sends every URL the page navigates to
 * into OpenUrlActivity instead of loading it in place.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.utils.Logger;

public final class WebRenderClient extends WebViewClient {
    public com.ironsource.sdk.controller.x controller;

    public WebRenderClient(com.ironsource.sdk.controller.x service, byte flag) {
        this.controller = service;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        StringBuilder sb = new StringBuilder();
        sb.append("Chromium process crashed - detail.didCrash(): ");
        sb.append(renderProcessGoneDetail.didCrash());
        Logger.e(this.controller.a_24, sb.toString());
        // Returning true reports the loss as handled, so the app process is not killed; didCrash
        // is false when the system ended the renderer to reclaim memory.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The URL and a false value go out as extras under the service's c_3 and d_5 keys.
        // Returning true keeps the WebView from loading the URL itself.
        Context context = this.controller.a_28.a();
        Intent intent = new Intent(context, OpenUrlActivity.class);
        intent.putExtra(com.ironsource.sdk.controller.x.c_3, str);
        intent.putExtra(com.ironsource.sdk.controller.x.d_5, false);
        context.startActivity(intent);
        return true;
    }
}
