/*
 * Bundles, as a LoginResult with final fields, what one login attempt produced: the session,
 * access token, listener, a shared AtomicBoolean flag, the requested, declined and expired
 * permission sets, and any error.
 */
package app.support;

import com.facebook.AccessToken;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginContinuation implements LoginResult {
    public final LoginSession session;
    public final LoginError error;

    public final AccessToken accessToken;
    public final LoginListener listener;
    /**
     * The AtomicBoolean is held by reference, so a change made through any other holder of the
     * same instance is visible here.
     */
    public final AtomicBoolean code;
    public final Set permissionsRequest;
    public final Set permissionsDeclined;
    public final Set permissionsExpired;

    public LoginContinuation(LoginSession session, AccessToken accessToken, LoginListener listener, AtomicBoolean code, Set permissionsRequest, Set permissionsDeclined, Set permissionsExpired, LoginError error) {
        this.session = session;
        this.accessToken = accessToken;
        this.listener = listener;
        this.code = code;
        this.permissionsRequest = permissionsRequest;
        this.permissionsDeclined = permissionsDeclined;
        this.permissionsExpired = permissionsExpired;
        this.error = error;
    }
}
