/*
 * Load target that keeps the loaded bitmap and posts itself to a Handler as message what 1 at the
 * fixed time deliveryTime, so the receiver reads bitmap and index from the message object.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

/**
 * 在指定时间通过 Handler 投递位图的目标。
 */
public class BitmapTarget extends LoadTarget {
    public final Handler handler;
    public final int index;
    public final long deliveryTime;
    public Bitmap bitmap;

    public BitmapTarget(Handler handler, int index, long deliveryTime) {
        this.handler = handler;
        this.index = index;
        this.deliveryTime = deliveryTime;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.bitmap = null;
    }

    @Override
    public void onResourceReady(Object resource, TargetTransition transition) {
        this.bitmap = (Bitmap) resource;
        Message message = this.handler.obtainMessage(1, this);
        // sendMessageAtTime takes an uptimeMillis value, so deliveryTime must be on that clock; a
        // time already past is delivered right away.
        this.handler.sendMessageAtTime(message, this.deliveryTime);
    }
}
