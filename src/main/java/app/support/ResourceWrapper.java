/*
 * Wraps a Drawable as a resource whose size, class, preparation and release depend on type. Type 0
 * treats it as a plain drawable. Other values treat it as an AnimatedImageWrapper and reach into
 * its AnimatedImageState and FrameDecoder. The same type field picks the branch in all four
 * overrides, so it must match the drawable passed in; a non-zero type with a plain drawable makes
 * the casts throw ClassCastException.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ResourceWrapper extends DrawableResource {
    /**
     * Set once at construction. 0 is the plain-drawable case and any other value selects the
     * animated path, though initialize checks only for 1.
     */
    public final int type;

    public ResourceWrapper(Drawable drawable, int arity) {
        super(drawable);
        this.type = arity;
    }

    @Override
    public int getByteSize() {
        switch (this.type) {
            case 0:
                // Assumes 4 bytes per pixel, so a 100 by 50 drawable gives 20000. With no
                // intrinsic size both sides are -1 and the product is 4. With only one side at -1
                // the product goes negative and max returns 1.
                return Math.max(1, super.drawable.getIntrinsicWidth() * super.drawable.getIntrinsicHeight() * 4);
            default:
                Drawable drawable = super.drawable;
                AnimatedImageState state = ((AnimatedImageWrapper) drawable).holder.state;
                FrameDecoder frameDecoder = (FrameDecoder) state.decoder;
                int size = frameDecoder.buffer.limit() + frameDecoder.data.length;
                // Counts decoded pixels at 4 bytes each, plus the buffer limit, the data array and
                // extraBytes. For example, 1000 pixels, a limit of 500, 200 data bytes and 300
                // extra give 5000.
                return frameDecoder.pixels.length * 4 + size + state.extraBytes;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (this.type) {
            case 0:
                return super.drawable.getClass();
            default:
                return AnimatedImageWrapper.class;
        }
    }

    @Override
    public void initialize() {
        switch (this.type) {
            case 1:
                ((AnimatedImageWrapper) super.drawable).getFirstFrame().prepareToDraw();
                break;
            default:
                super.initialize();
                break;
        }
    }

    @Override
    public void recycle() {
        switch (this.type) {
            case 0:
                // A plain drawable holds no pooled memory here, so nothing is released.
                break;
            default:
                Drawable drawable = super.drawable;
                ((AnimatedImageWrapper) drawable).stop();
                ((AnimatedImageWrapper) drawable).recycled = true;
                // After the wrapper is stopped and marked recycled, each pooled resource of the
                // state goes back. Pending frames are cleared, the bitmap returns to bitmapPool,
                // and each frame target is released and then nulled so it cannot be released
                // twice.
                AnimatedImageState state = ((AnimatedImageWrapper) drawable).holder.state;
                state.pendingFrames.clear();
                Bitmap bitmap = state.bitmap;
                if (bitmap != null) {
                    state.bitmapPool.put(bitmap);
                    state.bitmap = null;
                }
                state.ready = false;
                BitmapTarget bitmapTarget = state.frameTarget;
                if (bitmapTarget != null) {
                    state.targetPool.release(bitmapTarget);
                    state.frameTarget = null;
                }
                BitmapTarget bitmapTarget2 = state.nextFrameTarget;
                if (bitmapTarget2 != null) {
                    state.targetPool.release(bitmapTarget2);
                    state.nextFrameTarget = null;
                }
                BitmapTarget bitmapTarget3 = state.previousFrameTarget;
                if (bitmapTarget3 != null) {
                    state.targetPool.release(bitmapTarget3);
                    state.previousFrameTarget = null;
                }
                FrameDecoder frameDecoder = (FrameDecoder) state.decoder;
                // The listener is detached first. The data, pixels and rawData arrays then go back
                // to the array pool only when one is set, while a present frame bitmap always goes
                // to the bitmap pool.
                frameDecoder.listener = null;
                byte[] data = frameDecoder.data;
                if (data != null) {
                    ArrayPool arrayPool = (ArrayPool) frameDecoder.pools.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(data);
                    }
                }
                int[] pixels = frameDecoder.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool2 = (ArrayPool) frameDecoder.pools.arrayPool;
                    if (arrayPool2 != null) {
                        arrayPool2.put(pixels);
                    }
                }
                Bitmap bitmap2 = frameDecoder.frame;
                if (bitmap2 != null) {
                    ((BitmapPool) frameDecoder.pools.bitmapPool).put(bitmap2);
                }
                frameDecoder.frame = null;
                frameDecoder.buffer = null;
                frameDecoder.source = null;
                byte[] rawData = frameDecoder.rawData;
                if (rawData != null) {
                    ArrayPool arrayPool3 = (ArrayPool) frameDecoder.pools.arrayPool;
                    if (arrayPool3 != null) {
                        arrayPool3.put(rawData);
                    }
                }
                // The cleared flag marks the state as torn down once its resources have been
                // returned.
                state.cleared = true;
                break;
        }
    }
}
