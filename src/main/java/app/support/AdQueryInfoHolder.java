/*
 * Plain mutable holder pairing a request id with a QueryInfo and a query token string.
 */
package app.support;

import com.google.android.gms.ads.query.QueryInfo;

public class AdQueryInfoHolder {
    public String requestId;
    public QueryInfo queryInfo;
    public String queryToken;

    public AdQueryInfoHolder(String requestId) {
        this.requestId = requestId;
    }
}
