/*
 * Runnable that logs one event to a request's event log and then closes the log.
 */
package app.support;

import com.mopub.volley.Request;

public class RequestFinishTask implements Runnable {
    public final Request request;
    public final String cacheKey;
    public final long timestamp;

    public RequestFinishTask(Request request, String key, long currentTimeMillis) {
        this.request = request;
        this.cacheKey = key;
        this.timestamp = currentTimeMillis;
    }

    @Override
    public void run() {
        // The entry is added before finish, so it is part of the closed log, which is labelled
        // with the request's toString.
        this.request.mEventLog.add(this.cacheKey, this.timestamp);
        request.mEventLog.finish(this.request.toString());
    }
}
