/*
 * Live wallpaper engine that renders a RelativeLayout view tree onto the wallpaper surface by
 * locking a canvas, drawing and posting it. In preview mode it shows a title, a description and a
 * Lottie animation. Otherwise, once storage permission is held, it draws the system wallpaper with
 * a boost icon docked at the right edge. A drag moves the icon vertically, and a tap starts
 * advanceFrame, which slides the icon left, spins the fan and, near the end, runs a pending
 * CommonAdsAction; resetState returns everything to rest. The steps share progress, rotationAngle,
 * scrollOffset, iconBounds and labelBounds, and every handler runs on the main looper.
 * onSurfaceChanged must run before any frame, since it sets the bounds the frames use.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.ui.quick_boost.MyWallpaperService;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.Locale;
import kotlin.Pair;
import kotlin.ResultKt;

public final class QuickBoostEngine extends WallpaperService.Engine {
    public final Handler mainHandler;
    public final Handler animationHandler;
    public final MyWallpaperService service;
    public float rotationAngle;
    /**
     * Counts from 0 to 1000 in steps of 10, so a full run takes 100 frames.
     */
    public int progress;
    public boolean visible;
    /**
     * Leftward shift applied to the icon views; it grows by 20 per frame until it reaches
     * iconSize.
     */
    public int scrollOffset;
    public int surfaceWidth;
    public int surfaceHeight;
    public int textMargin;
    public ImageView iconView;
    public ImageView fanView;
    public int iconSize;
    /**
     * Action created on the first frame; it runs at most once, either at progress 900 or when the
     * run is reset.
     */
    public CommonAdsAction pendingAction;
    /**
     * True while a run is in progress; touches are ignored during that time.
     */
    public boolean isRunning;
    /**
     * Bounds for the status label, centered on the icon's vertical middle; a drag moves them
     * together with iconBounds.
     */
    public Rect labelBounds;
    public RelativeLayout rootLayout;
    /**
     * Resting square of the icon at the right edge, set by onSurfaceChanged and moved by drags.
     */
    public Rect iconBounds;
    /**
     * Number of move events in the current gesture; more than 5 turns a release into a drag rather
     * than a tap.
     */
    public int moveCount;
    public TextView statusTextView;
    /**
     * The icon rests shifted right by this many pixels, partly off screen; it is 0 when no
     * resources are available.
     */
    public final int iconOffset;
    public TextView titleView;
    public TextView descriptionView;
    public LottieAnimationView lottieView;
    public RelativeLayout clickBackground;
    public final Runnable visibilityRunnable;
    public final Runnable frameRunnable;
    public final Runnable resetRunnable;
    public final Handler delayHandler;

    public QuickBoostEngine(MyWallpaperService service) {
        // WallpaperService.Engine is an inner class, so its constructor needs the enclosing
        // service instance.
        service.super();
        this.service = service;
        mainHandler = new Handler(Looper.getMainLooper());
        animationHandler = new Handler(Looper.getMainLooper());
        visibilityRunnable = new RendererTask(this, 0);
        frameRunnable = new RendererTask(this, 1);
        visible = true;
        lottieView = new LottieAnimationView(service.getApplicationContext());
        resetRunnable = new RendererTask(this, 2);
        titleView = new TextView(service.getApplicationContext());
        descriptionView = new TextView(service.getApplicationContext());
        iconView = new ImageView(service.getApplicationContext());
        delayHandler = new Handler(Looper.getMainLooper());
        fanView = new ImageView(service.getApplicationContext());
        iconBounds = new Rect();
        statusTextView = new TextView(service.getApplicationContext());
        Context applicationContext = service.getApplicationContext();
        Resources resources = applicationContext != null ? applicationContext.getResources() : null;
        iconOffset = resources != null ? resources.getDimensionPixelOffset(R.dimen._12sdp) : 0;
        labelBounds = new Rect();
    }

    public final void advanceFrame() {
        isRunning = true;
        delayHandler.removeCallbacks(resetRunnable);
        // Full alpha makes the fan visible again, since resetState hides it with alpha 0.
        iconView.setAlpha(1.0f);
        fanView.setAlpha(1.0f);
        // Restores the idle state if no further frame arrives in time
        delayHandler.postDelayed(resetRunnable, 4000L);
        // At 1000 the run ends; pendingAction was already cleared at 900, so resetState has
        // nothing left to invoke.
        if (progress >= 1000) {
            resetState();
            return;
        }
        // The first frame at or past 900 runs the action and clears it, so with steps of 10 it
        // fires once, at frame 90.
        if (progress >= 900 && pendingAction != null) {
            CommonAdsAction action = pendingAction;
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = action.getAction();
            if (callback != null) {
                callback.invoke();
            }

            pendingAction = null;
        }

        // This check follows the 900 check, so a fresh action is created on the first frame of
        // each run.
        if (progress == 0) {
            pendingAction = new CommonAdsAction(new ActionLambda2(service, 24));
        }

        // Preview engines never advance, draw or reschedule here.
        if (!this.isPreview()) {
            progress += 10;
            rotationAngle += 20;
            if (scrollOffset < iconSize) {
                // With iconSize 96, the offset goes 0, 20, … 80, 100 and then stops, so it can
                // overshoot iconSize by up to 19.
                scrollOffset += 20;
            }

            SurfaceHolder holder = this.getSurfaceHolder();
            // lockCanvas returns null when the surface is not valid, so the code below checks the
            // canvas for null.
            Canvas canvas = holder != null ? holder.lockCanvas() : null;
            if (canvas != null) {
                canvas.save();
            }

            fanView.layout(iconBounds.left - scrollOffset, iconBounds.top, iconBounds.right - scrollOffset, iconBounds.bottom);
            // The icon sits inside the fan, inset by a sixth of iconSize on each side; with
            // iconSize 96 the inset is 16.
            int inset = iconSize / 6;
            iconView.layout(iconBounds.left + inset - scrollOffset, iconBounds.top + inset, iconBounds.right - inset - scrollOffset, iconBounds.bottom - inset);
            if (clickBackground != null) {
                clickBackground.layout(iconBounds.left - scrollOffset, iconBounds.top, iconBounds.right + iconSize + inset - scrollOffset, iconBounds.bottom);
            }

            // The label starts off the right edge, iconSize + inset to the right of labelBounds,
            // and slides in as scrollOffset grows.
            statusTextView.layout(labelBounds.left + iconSize + inset - scrollOffset, labelBounds.top, labelBounds.right + iconSize + inset - scrollOffset, labelBounds.bottom);
            if (clickBackground != null) {
                clickBackground.setVisibility(0);
            }

            statusTextView.setVisibility(0);
            fanView.setRotation(rotationAngle);

            try {
                if (rootLayout != null) {
                    rootLayout.draw(canvas);
                }

                if (canvas != null) {
                    canvas.restore();
                }

                holder = getSurfaceHolder();
                if (holder != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            } catch (Throwable e) {
                // Any drawing or posting failure is wrapped and discarded, so the frame is still
                // rescheduled below.
                ResultKt.createFailure(e);
            }

            // Removing before reposting keeps at most one frame callback queued.
            animationHandler.removeCallbacks(frameRunnable);
            if (visible) {
                // Frames are rescheduled about every 10 ms only while the wallpaper is visible.
                animationHandler.postDelayed(frameRunnable, 10L);
            }
        }
    }

    public final void resetState() {
        // An interrupted run still gets its pending action invoked here, before the state is
        // cleared.
        if (pendingAction != null) {
            CommonAdsAction action = pendingAction;
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = action.getAction();
            if (callback != null) {
                callback.invoke();
            }
        }

        pendingAction = null;
        progress = 0;
        rotationAngle = 0.0f;
        scrollOffset = 0;
        animationHandler.removeCallbacks(frameRunnable);
        SurfaceHolder holder = this.getSurfaceHolder();
        Canvas canvas = holder != null ? holder.lockCanvas() : null;
        // 4 is INVISIBLE: the label keeps its layout slot but is not drawn.
        statusTextView.setVisibility(4);
        iconView.setAlpha(0.8f);
        fanView.setAlpha(0.0f);
        // Same resting geometry as onSurfaceChanged: the stored icon bounds, icon shifted
        // right by iconOffset.
        iconView.layout(iconBounds.left + iconOffset, iconBounds.top, iconBounds.right + iconOffset, iconBounds.bottom);
        fanView.layout(iconBounds.left, iconBounds.top, iconBounds.right, iconBounds.bottom);
        if (clickBackground != null) {
            clickBackground.setVisibility(View.GONE);
        }

        try {
            if (rootLayout != null) {
                rootLayout.draw(canvas);
            }

            holder = getSurfaceHolder();
            if (holder != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Clearing this last lets onTouchEvent accept touches again.
        isRunning = false;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Posted on creation and again whenever the wallpaper becomes visible.
        mainHandler.post(visibilityRunnable);
        rootLayout = new RelativeLayout(service.getApplicationContext());
        rootLayout.setAddStatesFromChildren(true);
        if (rootLayout != null) {
            // -1 is MATCH_PARENT for both width and height.
            rootLayout.setLayoutParams(new LayoutParams(-1, -1));
        }

        if (rootLayout != null) {
            // 17 is Gravity.CENTER.
            rootLayout.setGravity(17);
        }

        boolean preview = this.isPreview();
        if (preview) {
            Analytics.tertiaryInstance.trackAllApp(this.service.getApplicationContext(), TrackingEventName.FUNCTION_ON_SCREEN, new Pair("action_name", "quick_boost"), new Pair("function_name", "quick_boost"), new Pair("status_name", "preview "));
            // The preview gets fresh views, replacing the ones built in the constructor.
            lottieView = new LottieAnimationView(service.getApplicationContext());
            titleView = new TextView(service.getApplicationContext());
            descriptionView = new TextView(service.getApplicationContext());
            titleView.setTextSize(20.0F);
            descriptionView.setTextSize(14.0F);
            descriptionView.setMaxLines(3);
            descriptionView.setSingleLine(false);
            RelativeLayout root = rootLayout;
            if (root != null) {
                root.setBackgroundResource(R.drawable.bg_gradien_quick_boost);
            }

            lottieView.setAnimation("quick_boost.json");
            Context ctx = service.getApplicationContext();
            Resources res;
            if (ctx != null) {
                res = ctx.getResources();
            } else {
                res = null;
            }

            String title;
            if (res != null) {
                // The default Locale is passed as a format argument to the string resource.
                title = res.getString(R.string.txt_quick_boost_title, Locale.getDefault());
            } else {
                title = null;
            }

            if (title == null) {
                title = "";
            }

            titleView.setText(title);
            titleView.setTextColor(ContextCompat.getColor(service.getApplicationContext(), R.color.color_white));
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            ctx = service.getApplicationContext();
            if (ctx != null) {
                res = ctx.getResources();
            } else {
                res = null;
            }

            String description = null;
            if (res != null) {
                description = res.getString(R.string.txt_quick_boost_des, Locale.getDefault());
            }

            if (description == null) {
                description = "";
            }

            descriptionView.setText(description);
            descriptionView.setTextColor(ContextCompat.getColor(service.getApplicationContext(), R.color.color_white));
            // -2 is WRAP_CONTENT; 13 is CENTER_IN_PARENT.
            LayoutParams textParams = new LayoutParams(surfaceWidth, -2);
            textParams.addRule(13);
            textParams.setMargins(textMargin, 0, textMargin, 0);
            titleView.setLayoutParams(textParams);
            descriptionView.setLayoutParams(textParams);
            descriptionView.setGravity(17);
            titleView.setGravity(17);
            if (surfaceHolder != null) {
                surfaceHolder.setFormat(PixelFormat.RGBA_8888);
            }

            LayoutParams fullParams = new LayoutParams(-1, -1);
            root = rootLayout;
            if (root != null) {
                root.addView(titleView);
            }

            root = rootLayout;
            if (root != null) {
                root.addView(descriptionView);
            }

            root = rootLayout;
            if (root != null) {
                // The Lottie view is added last, so it is drawn above the text views.
                root.addView(lottieView, fullParams);
            }

            if ((root = rootLayout) != null) {
                root.invalidate();
            }

            int margin = 0;
            Context marginContext = this.service.getApplicationContext();
            Resources marginResources = marginContext != null ? marginContext.getResources() : null;
            if (marginResources != null) {
                margin = marginResources.getDimensionPixelOffset(R.dimen._24sdp);
            }

            // The preview text is actually placed by onSurfaceChanged, which reads this margin.
            this.textMargin = margin;
        } else {
            Context appContext = this.service.getApplicationContext();

            // Nothing is drawn until the storage permissions are granted
            boolean permissionMissing;
            if (appContext != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                // 0 is PERMISSION_GRANTED, so any other result counts as missing.
                permissionMissing = ContextCompat.checkSelfPermission(appContext, "android.permission.READ_EXTERNAL_STORAGE") != 0;
                // Above API 29, all-files access is enough; otherwise the read permission must be
                // granted.
                if (sdkInt > 29) {
                    if (Environment.isExternalStorageManager()) {
                        permissionMissing = false;
                    }
                } else {
                    // At API 29 or below, a missing read or a missing write permission blocks
                    // drawing; the inner sdkInt test is always false in this branch.
                    permissionMissing = permissionMissing
                            || ContextCompat.checkSelfPermission(appContext, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                            && !(sdkInt > 29 && Environment.isExternalStorageManager());
                }
            } else {
                // Without an application context no check is possible, and setup proceeds.
                permissionMissing = false;
            }

            if (permissionMissing) {
                // Returning here adds no views and leaves iconSize at 0.
                return;
            }

            Analytics.tertiaryInstance.trackAllApp(this.service.getApplicationContext(), TrackingEventName.FUNCTION_ON_SCREEN, new Pair("action_name", "quick_boost"), new Pair("function_name", "quick_boost"), new Pair("status_name", "apply "));
            WallpaperService wallpaperService = service;

            try {
                if (rootLayout != null) {
                    // The current system wallpaper becomes the background, so the engine draws
                    // over the user's own wallpaper.
                    rootLayout.setBackground(wallpaperService.getWallpaper());
                }
            } catch (Throwable e) {
                // A failure to load the wallpaper is discarded, and setup continues without a
                // background.
                ResultKt.createFailure(e);
            }

            // The icon and fan views are rebuilt here, so the views created in the constructor are
            // not the ones drawn.
            this.iconView = new ImageView(service.getApplicationContext());
            this.fanView = new ImageView(service.getApplicationContext());
            statusTextView.setTextSize(12.0F);
            statusTextView.setTypeface(Typeface.DEFAULT_BOLD);
            statusTextView.setTextColor(ContextCompat.getColor(service.getApplicationContext(), R.color.color_white));
            descriptionView.setLayoutParams(new LayoutParams(iconSize * 2, -2));
            Context statusContext = service.getApplicationContext();
            Resources statusResources;
            if (statusContext != null) {
                statusResources = statusContext.getResources();
            } else {
                statusResources = null;
            }

            String statusText;
            if (statusResources != null) {
                statusText = statusResources.getString(R.string.txt_quick_boost, Locale.getDefault());
            } else {
                statusText = null;
            }

            if (statusText == null) {
                statusText = "";
            }

            statusTextView.setText(statusText);
            this.clickBackground = new RelativeLayout(service.getApplicationContext());
            iconView.setImageResource(R.drawable.icon_quick_boost_home);
            iconView.setAlpha(0.8f);
            // At rest the icon is slightly faded and the fan is fully hidden.
            fanView.setAlpha(0.0f);
            fanView.setImageResource(R.drawable.icon_quick_boost_home_fan);
            int size = 0;
            Context sizeContext = this.service.getApplicationContext();
            Resources sizeResources = sizeContext != null ? sizeContext.getResources() : null;
            if (sizeResources != null) {
                size = sizeResources.getDimensionPixelOffset(R.dimen._48sdp);
            }

            this.iconSize = size;
            if (clickBackground != null) {
                clickBackground.setLayoutParams(new LayoutParams(-2, -2));
            }

            if (clickBackground != null) {
                clickBackground.setBackgroundResource(R.drawable.background_click_quick_boost);
            }

            if (clickBackground != null) {
                // 8 is GONE; the highlight only appears while a run is in progress.
                clickBackground.setVisibility(8);
            }

            RelativeLayout root;
            if ((root = rootLayout) != null) {
                // The highlight is twice the icon width and a tenth taller than the icon.
                root.addView(this.clickBackground, new LayoutParams(iconSize * 2, iconSize / 10 + iconSize));
            }

            if ((root = rootLayout) != null) {
                root.addView(fanView, new LayoutParams(iconSize, iconSize));
            }

            if ((root = rootLayout) != null) {
                // The icon is added after the fan, so it is drawn above it; the status label is
                // added last and drawn above both.
                root.addView(this.iconView, new LayoutParams(iconSize, iconSize));
            }

            if ((root = rootLayout) != null) {
                root.addView(statusTextView);
            }

            if ((root = rootLayout) != null) {
                root.invalidate();
            }
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // These are stored first because touch handling and the preview text layout read them.
        surfaceWidth = width;
        surfaceHeight = height;
        super.onSurfaceChanged(holder, format, width, height);
        if (this.isPreview()) {
            if (rootLayout != null) {
                rootLayout.layout(0, 0, width, height);
            }

            double heightValue = (double) height;
            // With height 2000 this gives 298.5, rounded to a Lottie top of 299.
            double topRatio = heightValue / 6.7;
            int lottieTop = (int) Math.round(topRatio);
            int lottieOffset = (int) Math.round(topRatio);
            double lottieRatio = heightValue / 2.7;
            // With height 2000 the Lottie bottom is 299 + round(740.7) = 1040.
            lottieView.layout(0, lottieTop, width, (int) Math.round(lottieRatio) + lottieOffset);
            int topOffset = (int) Math.round(topRatio);
            int lottieBottom = (int) Math.round(lottieRatio) + topOffset;
            int margin = textMargin;
            // With textMargin 48 the title starts at 1040 + 96 = 1136 and is 48 tall.
            int titleTop = lottieBottom + margin + margin;
            titleView.layout(margin, titleTop, width - margin, titleTop + margin);
            int descriptionMargin = textMargin;
            // With the same numbers the description starts at 1136 + 48 + 12 = 1196 and is 96
            // tall.
            int descriptionTop = descriptionMargin / 4 + (titleTop + margin);
            descriptionView.layout(descriptionMargin, descriptionTop, width - descriptionMargin, descriptionMargin * 2 + descriptionTop);
        } else {
            SurfaceHolder surfaceHolder = this.getSurfaceHolder();
            Canvas canvas;
            if (surfaceHolder != null) {
                canvas = surfaceHolder.lockCanvas();
            } else {
                canvas = null;
            }

            if (rootLayout != null) {
                rootLayout.layout(0, 0, width, height);
            }

            int centerY = height / 2;
            // The icon square hugs the right edge, with its top edge (not its center) at
            // mid-height.
            iconBounds = new Rect(width - iconSize, centerY, width, iconSize + centerY);
            iconView.layout(width - iconSize + iconOffset, centerY, iconOffset + width, iconSize + centerY);
            fanView.layout(width - iconSize, centerY, width, iconSize + centerY);
            if (clickBackground != null) {
                // The highlight extends iconSize / 20 beyond the icon at the top and at the
                // bottom.
                clickBackground.layout(width - iconSize, centerY - iconSize / 20, width, iconSize / 20 + (centerY + iconSize));
            }

            // A zero measure spec is UNSPECIFIED, so the label takes its natural text height.
            statusTextView.measure(0, 0);
            // With iconSize 96, centerY 1000 and a text height of 30, the label spans 1033 to
            // 1063, centered on 1048.
            labelBounds = new Rect(width - iconSize, iconSize / 2 + centerY - statusTextView.getMeasuredHeight() / 2, width, statusTextView.getMeasuredHeight() / 2 + (iconSize / 2 + centerY));
            statusTextView.layout(iconBounds.left, iconSize / 2 + centerY - statusTextView.getMeasuredHeight() / 2, iconBounds.right, statusTextView.getMeasuredHeight() / 2 + (iconSize / 2 + centerY));
            // The label stays hidden at rest and is shown again by advanceFrame.
            statusTextView.setVisibility(4);

            try {
                if (rootLayout != null) {
                    rootLayout.draw(canvas);
                }

                surfaceHolder = this.getSurfaceHolder();
                if (surfaceHolder != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Clearing this stops advanceFrame from rescheduling itself.
        visible = false;
        mainHandler.removeCallbacks(visibilityRunnable);
        animationHandler.removeCallbacks(frameRunnable);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Touches are ignored while a run is in progress.
        if (isRunning) {
            return;
        }

        float touchX = event.getX();
        int touchY = (int) event.getY();
        SurfaceHolder holder = this.getSurfaceHolder();
        int[] location = new int[]{0, 0};
        iconView.getLocationInWindow(location);
        // Only touches around the icon and away from the top and bottom edges count
        if (touchX >= iconView.getX() - iconSize / 4 && touchX <= iconView.getX() + iconSize + iconSize / 4 && (float) touchY >= iconView.getY() - iconSize && (float) touchY <= iconView.getY() + iconSize + iconSize && touchY > iconSize && touchY < surfaceHeight - iconSize) {
            // 2 is ACTION_MOVE: the icon follows the finger vertically, centered on the touch
            // point.
            if (event.getAction() == 2) {
                Canvas canvas = null;
                try {
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        iconView.layout(surfaceWidth - iconSize + iconOffset, touchY - iconSize / 2, surfaceWidth + iconOffset, touchY + iconSize / 2);
                        // The label offset is computed from the old iconBounds.top, so it must
                        // happen before iconBounds is moved.
                        labelBounds.offset(0, touchY - iconSize / 2 - iconBounds.top);
                        iconBounds.offsetTo(iconBounds.left, touchY - iconSize / 2);
                        if (rootLayout != null) {
                            rootLayout.draw(canvas);
                        }
                    }
                } finally {
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }

                ++moveCount;
                AppUtils3.logDebug("boostAction,is move");
                // Returning here keeps moveCount from being cleared during the drag.
                return;
            }

            // 1 is ACTION_UP: a release counts as a tap only if the gesture had at most 5 moves.
            if (event.getAction() == 1) {
                if (moveCount > 5) {
                    // This return skips the reset below; moveCount is cleared by the next
                    // ACTION_DOWN inside the hit area.
                    return;
                }

                int halfWidth = iconSize / 2;
                int halfHeight = iconSize / 2;
                this.advanceFrame();
                AppUtils3.logDebug("boostAction,is draw");
            }

            // Reached on ACTION_DOWN and on a tap, which starts counting a new gesture from 0.
            moveCount = 0;
            AppUtils3.logDebug("boostAction1," + event.getAction() + ",s=" + Math.abs(iconView.getY() - (float) touchY));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            // Only the flag and this repost happen when the wallpaper is shown; a run in progress
            // is not resumed here.
            mainHandler.post(visibilityRunnable);
        } else {
            mainHandler.removeCallbacks(visibilityRunnable);
            // Both callbacks are removed, so no frame is drawn while the wallpaper is hidden.
            animationHandler.removeCallbacks(frameRunnable);
        }
    }
}
