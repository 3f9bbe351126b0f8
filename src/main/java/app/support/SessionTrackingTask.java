/*
 * Runnable with two jobs chosen by the constructor used: one passes its target, argument and time
 * to com.applovin.exoplayer2.m.n.a.j, the other tracks an app session from an activity event. The
 * session job works on the shared LifecycleTracker.currentSession. With no session it starts one
 * and logs an activation. If the gap since the last event exceeds the timeout, it logs a
 * deactivation and an activation and starts a new session. A gap over 1000 but within the timeout
 * counts as an interruption. The session job then always stamps the event time on the current
 * session and saves it.
 */
package app.support;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTrackingTask implements Runnable {
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                com.applovin.exoplayer2.m.n.a.j((com.applovin.exoplayer2.m.n.a) activityName, appContext, timestamp);
                break;
            default:
                long eventTime = timestamp;
                String name = (String) activityName;
                Context context = (Context) appContext;
                LifecycleTracker tracker = LifecycleTracker.INSTANCE;
                Intrinsics.checkNotNullParameter(name, "$activityName");
                SessionRecord session = LifecycleTracker.currentSession;
                // The previous stamp is read before any branch replaces the session, so the gap is
                // measured against the old session.
                Long lastEventTime = session == null ? null : session.lastEventTime;
                if (LifecycleTracker.currentSession == null) {
                    LifecycleTracker.currentSession = new SessionRecord(eventTime, null, null, 4);
                    CoroutineKeys logger = CoroutineKeys.INSTANCE;
                    String appId = LifecycleTracker.appId;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    CoroutineKeys.logActivate(name, null, appId, context);
                } else if (lastEventTime != null) {
                    long elapsed = eventTime - lastEventTime;
                    // getSessionTimeoutSeconds is scaled by 1000 to match the gap; with 60 it
                    // gives 60000, so a gap of 60001 starts a new session while 1500 only adds an
                    // interruption.
                    if (elapsed > LifecycleTracker.INSTANCE.getSessionTimeoutSeconds() * 1000) {
                        CoroutineKeys deactivateLogger = CoroutineKeys.INSTANCE;
                        CoroutineKeys.logDeactivate(name, LifecycleTracker.currentSession, LifecycleTracker.appId);
                        CoroutineKeys activateLogger = CoroutineKeys.INSTANCE;
                        String appId = LifecycleTracker.appId;
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        CoroutineKeys.logActivate(name, null, appId, context);
                        // The old session has already gone to logDeactivate before it is replaced
                        // here.
                        LifecycleTracker.currentSession = new SessionRecord(eventTime, null, null, 4);
                    } else if (elapsed > 1000) {
                        SessionRecord current = LifecycleTracker.currentSession;
                        if (current != null) {
                            ++current.interruptionCount;
                        }
                    }
                }

                SessionRecord updated = LifecycleTracker.currentSession;
                if (updated != null) {
                    updated.lastEventTime = eventTime;
                }

                SessionRecord toSave = LifecycleTracker.currentSession;
                if (toSave != null) {
                    toSave.save();
                }
                break;
        }

    }

    public final int taskType;

    public SessionTrackingTask(com.applovin.exoplayer2.m.n.a target, Object argument, long time) {
        this.taskType = 0;
        this.activityName = target;
        this.appContext = argument;
        this.timestamp = time;
    }

    public SessionTrackingTask(long time, String name, Context context) {
        this.taskType = 1;
        this.timestamp = time;
        this.activityName = name;
        this.appContext = context;
    }

    public final Object activityName;
    public final long timestamp;
    public final Object appContext;
}
