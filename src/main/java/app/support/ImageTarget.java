/*
 * Receiver for one image load. It gets the load's lifecycle callbacks (started, failed, ready with
 * a Transition, cleared), measures its size through SizeReadyCallback, and keeps the Request2
 * currently attached to it.
 */
package app.support;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends ComponentLifecycle {
    void onLoadFailed(Drawable drawable);
    void onLoadStarted(Drawable drawable);
    void getSize(SizeReadyCallback sizeReadyCallback);
    void removeSizeCallback(SizeReadyCallback sizeReadyCallback);
    Request2 getRequest();
    void onLoadCleared(Drawable drawable);
    void onResourceReady(Object obj, Transition transition);
    void setRequest(Request2 request);
}
