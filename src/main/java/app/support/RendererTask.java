/*
 * Runs one action against a QuickBoostEngine: 0 draws one frame to its surface while in preview, 1
 * calls advanceFrame, and any other value calls resetState. Action 0 locks the surface canvas,
 * steps the Lottie frame, draws rootLayout into the canvas and posts it. It then reposts
 * visibilityRunnable on mainHandler 1 ms later while the engine stays visible, so frames keep
 * coming.
 */
package app.support;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.View;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class RendererTask implements Runnable {
    public final QuickBoostEngine renderer;
    public final int action;

    public RendererTask(QuickBoostEngine renderer, int action) {
        super();
        this.action = action;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Canvas c = null;
                QuickBoostEngine it = renderer;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Outside preview nothing is drawn or rescheduled, so the frame loop stops.
                if (it.isPreview()) {
                    SurfaceHolder surfaceHolder = it.getSurfaceHolder();
                    if (surfaceHolder != null) {
                        c = surfaceHolder.lockCanvas();
                    }

                    if (c != null) {
                        c.save();
                    }

                    // advance one frame, wrapping to 0 past the last one
                    int nextFrame = it.lottieView.getFrame() + 1;
                    // Example: with max frame 60, frame 60 becomes 61, which exceeds 60, so it
                    // wraps to 0; frame 59 becomes 60, so the last frame is still shown.
                    nextFrame = nextFrame > it.lottieView.getMaxFrame() ? 0 : nextFrame;
                    it.lottieView.setFrame(nextFrame);
                    if (it.clickBackground != null) {
                        it.clickBackground.setVisibility(View.GONE);
                    }


                    // Failures while drawing or posting go to ResultKt.createFailure instead of
                    // propagating, so the rescheduling below still runs.
                    try {
                        Result.Companion companionBefore = Result.Companion;
                        if (it.rootLayout != null) {
                            it.rootLayout.draw(c);
                        }

                        if (c != null) {
                            c.restore();
                        }

                        SurfaceHolder postHolder = it.getSurfaceHolder();
                        if (postHolder != null) {
                            postHolder.unlockCanvasAndPost(c);
                        }

                        Result.Companion companionAfter = Result.Companion;
                    } catch (Throwable error) {
                        Result.Companion failureBefore = Result.Companion;
                        ResultKt.createFailure(error);
                        Result.Companion failureAfter = Result.Companion;
                    }

                    // Removing any pending copy before posting keeps at most one
                    // visibilityRunnable queued, so repeated runs don't stack callbacks.
                    it.mainHandler.removeCallbacks(it.visibilityRunnable);
                    if (it.visible) {
                        it.mainHandler.postDelayed(it.visibilityRunnable, 1L);
                    }
                }

                return;

            case 1:
                it = renderer;
                Intrinsics.checkNotNullParameter(it, "this$0");
                it.advanceFrame();

                return;

            default:

                it = renderer;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Any action value other than 0 or 1 lands here.
                it.resetState();
                return;
        }

    }
}
