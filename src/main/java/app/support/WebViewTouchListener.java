/*
 * Touch listener that passes every event on the view to onTouchEvent of the web view's field a. It
 * consumes only move events, so the view's own handling still runs for taps and other actions but
 * not for drags.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;

public class WebViewTouchListener implements View.OnTouchListener {
    public final BaseHtmlWebView webView;

    public WebViewTouchListener(final BaseHtmlWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent ev) {
        webView.a.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                return true;
        }
        return false;
    }

}
