/*
 * Adapts a dialog completion callback to a WebViewLoginMethodHandler. The handler and login
 * request are fixed at construction, and each completion passes that request, the result bundle
 * and any FacebookException to the handler's o method.
 */
package app.support;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.WebLoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;

public final class LoginCompleteCallback implements DialogCompleteListener {
    public final WebViewLoginMethodHandler handler;
    public final LoginClient.Request request;

    public LoginCompleteCallback(WebViewLoginMethodHandler handler, LoginClient.Request request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onComplete(Bundle bundle, FacebookException facebookException) {
        WebLoginMethodHandler webLoginMethodHandler = this.handler;
        webLoginMethodHandler.o(this.request, bundle, facebookException);
    }
}
