/*
 * Mutable holder that pairs an ad unit id with a QueryInfo and a token.
 */
package app.support;

import com.google.android.gms.ads.query.QueryInfo;

public class AdQueryHolder {
    public QueryInfo queryInfo;
    public String token;
    public String adUnitId;

    public AdQueryHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
