/*
 * Keeps one service binding open for a group of callers. It reference-counts connect and
 * disconnect calls and runs the actual work on a background handler thread named by tag. connect
 * registers the request, hooks its completion, counts it and posts a ConnectTask. disconnect
 * unregisters and posts a DisconnectTask only when no other caller remains. notifyBinderDied fails
 * each request still registered.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    /** Handlers keyed by thread name, kept for the life of the process. */
    public static final Map<String, Handler> handlerByName = new HashMap<>();

    public final Context context;
    public final ServiceLogger logger;
    public final String tag;
    public final Intent serviceIntent;
    public final BinderProvider listener;

    public final List pendingRequests = new ArrayList<>();

    /**
     * A set, so adding the same request twice keeps one entry and fails it once on binder death.
     */
    public final Set<PendingRequest> activeRequests = new HashSet<>();
    /**
     * Guards activeRequests and the read-modify sequences on connectionCount.
     */
    public final Object lock = new Object();

    public final WeakReference callbackRef;

    public boolean bound;

    public IInterface service;
    public ServiceConnection connection;
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathListener(this);
    /**
     * Number of connect calls not yet matched by a disconnect.
     */
    public final AtomicInteger connectionCount = new AtomicInteger(0);

    public ServiceConnectionManager(
        Context context,
        ServiceLogger logger,
        String tag,
        Intent serviceIntent,
        BinderProvider listener,
        Supplier2 callback
    ) {
        this.context = context;
        this.logger = logger;
        this.tag = tag;
        this.serviceIntent = serviceIntent;
        this.listener = listener;

        this.callbackRef = new WeakReference(null);
    }

    /**
     * Lazily creates one background-priority HandlerThread per tag, under the map's lock so two
     * callers cannot both create one.
     */
    public Handler getHandler() {
        synchronized (handlerByName) {
            if (!handlerByName.containsKey(tag)) {
                HandlerThread handlerThread;

                handlerThread = new HandlerThread(
                    tag,
                    Process.THREAD_PRIORITY_BACKGROUND
                );

                // The thread must be started first, because getLooper returns null for a thread
                // that is not alive.
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());

                handlerByName.put(
                    tag,
                    handler
                );
            }
            return handlerByName.get(tag);
        }
    }

    public void connect(
        ConnectionRequest connectionRequest,
        PendingRequest pendingRequest
    ) {
        synchronized (lock) {
            this.activeRequests.add(pendingRequest);
            TaskResult task = pendingRequest.task;
            // Hooks a RequestCompletionListener for this request onto the task's completion,
            // wrapped with the serial executor.
            RequestCompletionListener completionListener = new RequestCompletionListener(
                this,
                pendingRequest
            );
            Objects.requireNonNull(task);
            task.completion.addListener(
                new ExecutorTask(
                    ExecutorHolder.SERIAL_EXECUTOR,
                    completionListener
                )
            );
            task.notifyListeners();
        }

        synchronized (lock) {
            // getAndIncrement returns the old count. The first caller sees 0 and logs nothing, and
            // later callers log, but the ConnectTask below is posted in both cases.
            if (connectionCount.getAndIncrement() > 0) {
                logger.debug("Already connected to the service.");
            }
        }

        getHandler().post(new ConnectTask(
            this,
            connectionRequest.target,
            connectionRequest,
            1));
    }

    public void disconnect(PendingRequest pendingRequest) {
        synchronized (lock) {
            this.activeRequests.remove(pendingRequest);
        }
        synchronized (lock) {
            // The check short-circuits. A count of 2 drops to 1 and returns, 1 drops to 0 and
            // disconnects. A count already at 0 is left at 0 and still posts a disconnect.
            if (connectionCount.get() > 0
                    && (connectionCount.decrementAndGet() > 0)
            ) {
                logger.info("Leaving the connection open for other ongoing calls.");
                return;
            }
        }

        getHandler().post(
            new DisconnectTask(this, 0)
        );
    }

    /**
     * Fails each registered request with a RemoteException naming the tag, then empties the set,
     * all under the lock so no request is added midway.
     */
    public void notifyBinderDied() {
        synchronized (lock) {
            for (PendingRequest next : activeRequests) {
                next.fail(
                    new RemoteException(tag + " : Binder has died.")
                );
            }
            activeRequests.clear();
        }
    }
}
