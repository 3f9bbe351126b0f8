/*
 * Runnable that sends the given event data over HTTP using the tracker's config, choosing the form
 * from the config's method string b_3. POST sends the data as a body; GET sends it as the encoded
 * query. Both attach a copy of the config's a_6 list. Any other method sends nothing and logs the
 * empty response's code. Logging happens only when the config's a flag is true, and exceptions are
 * printed rather than thrown.
 */
package app.support;

import android.net.Uri;
import android.util.Log;

import com.tencent.shadow.core.runtime.UriConverter;

import java.util.ArrayList;

public final class EventRequestTask implements Runnable {
    public String data;
    public com.ironsource.a.b eventsTracker;

    public EventRequestTask(com.ironsource.a.b eventsTracker, String data) {
        this.eventsTracker = eventsTracker;
        this.data = data;
    }

    @Override
    public final void run() {
        try {
            com.ironsource.d.c response = new com.ironsource.d.c();
            com.ironsource.a.a config = this.eventsTracker.a;
            // Copied so the request gets its own list instead of sharing the config's.
            ArrayList list = new ArrayList<>(config.a_6);
            if ("POST".equals(this.eventsTracker.a.b_3)) {
                response = com.ironsource.d.b.a(this.eventsTracker.a.a_4, this.data, list);
            } else if ("GET".equals(this.eventsTracker.a.b_3)) {
                // The data replaces any existing query unescaped: base URL a_4 with data x=1
                // becomes a_4?x=1.
                Uri uri = UriConverter.build(UriConverter.parse(this.eventsTracker.a.a_4).buildUpon().encodedQuery(this.data));
                com.ironsource.d.b.a.a_2 request = new com.ironsource.d.b.a.a_2();
                request.b = uri.toString();
                request.d = this.data;
                request.c = "GET";
                request.a(list);
                response = com.ironsource.d.b.a(request.a());
            }
            String message = "response status code: " + response.a;
            if (this.eventsTracker.a.a) {
                Log.d("EventsTracker", message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
