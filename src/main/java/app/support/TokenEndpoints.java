/*
 * Selects an endpoint path and token name pair by type: type 1 gives the refresh_access_token
 * pair, and every other value gives the oauth/access_token pair.
 */
package app.support;

public final class TokenEndpoints implements TokenProvider {
    public final int type;
    public final String endpoint;
    public final String tokenName;

    public TokenEndpoints(int i) {
        this.type = i;
        if (i != 1) {
            this.endpoint = "oauth/access_token";
            this.tokenName = "fb_extend_sso_token";
            return;
        }
        this.endpoint = "refresh_access_token";
        this.tokenName = "ig_refresh_token";
    }
}
