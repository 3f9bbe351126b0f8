/*
 * Turns a drawable into a full-size, low-detail background for the lock activity's root layout the
 * first time that layout is about to draw. onPreDraw unregisters itself and sizes the target from
 * the layout, or from the display when the layout has no size yet. It renders the drawable into a
 * 20 by 20 bitmap, replaces mostly transparent pixels with the next opaque colour, scales the
 * result up, and hands it to ImageUtils.setBackground as bytes. The activity and drawable are
 * fixed at construction and only read.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class LockBackgroundCapture implements ViewTreeObserver.OnPreDrawListener{
    public LockBackgroundCapture(ActGestureUnlockLock actGestureUnlockLock, Drawable drawable) {
        this.lockActivity = actGestureUnlockLock;
        this.background = drawable;
    }
    public final ActGestureUnlockLock lockActivity;
    public final Drawable background;
    @Override
    public boolean onPreDraw() {
        ViewGroup rootLayout = lockActivity.rootLayout;
        if (rootLayout != null) {
            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Removing itself first makes the work run only once, even though the method
                // returns true and later frames still draw.
                viewTreeObserver.removeOnPreDrawListener(this);
            }
        }
        ViewGroup rootLayout2 = lockActivity.rootLayout;
        if (rootLayout2 != null) {
            rootLayout2.buildDrawingCache();
        }
        ViewGroup rootLayout3 = lockActivity.rootLayout;
        int width = rootLayout3 != null ? rootLayout3.getWidth() : 0;
        ViewGroup rootLayout4 = lockActivity.rootLayout;
        int height = rootLayout4 != null ? rootLayout4.getHeight() : 0;
        // A layout that has not been measured reports 0. The display size is used instead so that
        // createBitmap below never gets a zero dimension, which it rejects.
        if (width == 0 || height == 0) {

            Display defaultDisplay = ((ShadowActivity) lockActivity).getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            width = point.x;
            height = point.y;
        }

        Drawable drawable = this.background;
        // The drawable is sampled at 20 by 20 whatever the target size. Each sample later covers a
        // block of width/20 by height/20; for a 1080 by 1920 target that is 54 by 96 pixels.
        int width2 = 20;
        int height2 = 20;

        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width2, height2);
        drawable.draw(canvas);

        // The array starts all zero, so hollow pixels with no opaque pixel after them stay fully
        // transparent.
        int[] iArray = new int[20 * 20];

        ArrayList hollowIndexes = new ArrayList<Integer>();

        // Pixels below the alpha threshold take the colour of the next opaque pixel
        for (int row = 0; row < bitmap.getHeight(); row++) {
            for (int col = 0; col < bitmap.getWidth(); col++) {
                int pixel = bitmap.getPixel(col, row);
                // The pending list is not cleared at row ends, so a hollow run at the end of one
                // row takes the first opaque colour of a later row. For example, if pixels 0, 1
                // and 2 have alpha 100 and pixel 3 is opaque red, all four become red.
                if (Color.alpha(pixel) < 200) {
                    hollowIndexes.add(row * 20 + col);
                } else if (hollowIndexes.size() > 0) {
                    Iterator iterator = hollowIndexes.iterator();
                    while (iterator.hasNext()) {
                        int index = (Integer) iterator.next();
                        iArray[index] = pixel;
                    }

                    hollowIndexes.clear();
                    iArray[row * 20 + col] = pixel;
                } else {
                    iArray[row * 20 + col] = pixel;
                }
            }
        }

        Bitmap resizedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas resizedCanvas = new Canvas(resizedBitmap);
        RectF resizedRect = new RectF(0.0F, 0.0F, (float) width, (float) height);
        Bitmap smallBitmap = Bitmap.createBitmap(iArray, 20, 20, Bitmap.Config.ARGB_8888);
        // With a null source rectangle and paint, the whole 20 by 20 bitmap is stretched over the
        // target rectangle.
        resizedCanvas.drawBitmap(smallBitmap, null, resizedRect, null);


        try {
            // An IllegalArgumentException from encoding or applying the image is caught and
            // ignored, and drawing still goes ahead.
            ImageUtils.setBackground(lockActivity, ImageUtils.toByteArray(resizedBitmap), lockActivity.rootLayout, width, height);
        } catch (IllegalArgumentException e) {

        }

        return true;
    }


}
