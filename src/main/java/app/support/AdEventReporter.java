/*
 * Contract for creating service requests for events and for reporting tracked events, progress,
 * batches, failures and completion.
 */
package app.support;

import java.util.List;
import java.util.Map;

public interface AdEventReporter {
    ServiceRequest createRequest(Map map);

    ServiceRequest createEventRequest(int i, String str, String str2, int i2);

    void onComplete();

    void onProgress(int i);

    void reportBatch(List list);

    void reportFailure(int i, String str);

    void trackEvent(int i, String str, String str2, int i2);
}
