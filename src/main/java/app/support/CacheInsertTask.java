/*
 * Runnable that puts a request onto the dispatcher's b_3 queue, so the put runs on whichever
 * thread executes it.
 */
package app.support;

import com.mopub.volley.CacheDispatcher;
import com.mopub.volley.Request;

public class CacheInsertTask implements Runnable {

    public final CacheDispatcher cacheDispatcher;

    public final Request request;

    public CacheInsertTask(CacheDispatcher cacheDispatcher, Request request) {
        this.cacheDispatcher = cacheDispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            this.cacheDispatcher.b_3.put(this.request);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the running thread can still see it; the request is
            // not queued in this case.
            Thread.currentThread().interrupt();
        }
    }
}
