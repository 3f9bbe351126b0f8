/*
 * Turns a finger lift on the VAST video view into a click-through. When the video config has a
 * non-empty click-through URL, it records the click event, updates the closing state and passes
 * the click to the config. Every touch event is consumed.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.common.VideoEvent;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoViewController;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnTouchListener {
   public final VastVideoViewController controller;

   public VideoClickListener(VastVideoViewController controller) {
      this.controller = controller;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Action 1 is MotionEvent.ACTION_UP, so presses and moves are consumed but do nothing else.
      if (event.getAction() == 1) {
         CharSequence clickThroughUrl = this.controller.getVastVideoConfig().getClickThroughUrl();
         boolean isEmpty;
         // A null or zero-length URL counts as empty and skips all click handling.
         if (clickThroughUrl != null && clickThroughUrl.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (!isEmpty) {
            this.controller.a_14.recordVideoEvent(VideoEvent.AD_CLICK_THRU, this.controller.getCurrentPosition());
            VastVideoViewController current = this.controller;
            // Closing is set to whether the video has completed, so a click in the middle of the
            // video leaves it false.
            current.setClosing(current.isComplete());
            this.controller.a("com.mopub.action.fullscreen.click");
            VastVideoConfig config = this.controller.getVastVideoConfig();
            ShadowActivity activity = this.controller.getActivity();
            Integer duration = this.controller.getDuration();
            duration.intValue();
            // the full duration is reported only once the video has finished
            if (!this.controller.isComplete()) {
               duration = null;
            }

            config.handleClickForResult(activity,
                  duration != null ? duration.intValue() : this.controller.getCurrentPosition(), 1);
         }
      }

      return true;
   }
}
