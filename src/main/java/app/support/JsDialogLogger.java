/*
 * Set as a WebView's chrome client, it replaces the alert, confirm, prompt and before-unload
 * dialogs. Each handler logs the message through MoPubLog and returns true, telling the WebView
 * the dialog is handled. The WebView therefore shows no UI of its own.
 */
package app.support;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mopub.common.logging.MoPubLog;

/**
 * Logs the message of every JavaScript dialog and confirms it without showing anything.
 */
public final class JsDialogLogger extends WebChromeClient {
    @Override
    public boolean onJsAlert(
            final WebView view,
            final String url,
            final String message,
            final JsResult result) {
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsPrompt(
            final WebView view,
            final String url,
            final String message,
            final String defaultValue,
            final JsPromptResult result) {
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(
            final WebView view,
            final String url,
            final String message,
            final JsResult result) {
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, message);
        // Confirming makes the page's confirm() call return true, so scripts proceed as if the
        // user accepted.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(
            final WebView view,
            final String url,
            final String message,
            final JsResult result) {
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, message);
        // Confirming lets the page leave without asking the user.
        result.confirm();
        return true;
    }

}
