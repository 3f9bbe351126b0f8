/*
 * Drives the junk-clean screen from a running ValueAnimator: each frame's animated value is taken
 * as a byte count and shown in the rolling-memory text. Once FragmentNavigator's formatted size
 * reads "0", that frame tells homeListener it finished, swaps the start animation for the done
 * animation, fills the notice text and recolours the main frame. view, homeListener and valueText
 * are fixed at construction and read on every frame.
 */
package app.support;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.widget.CleanCompressImageView;
import com.huawei.jncell.jndcgj.R;

import java.text.DecimalFormat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class JunkCleanAnimUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final CleanCompressImageView view;
    public final HomeAnimationListener homeListener;
    public final String valueText;

    @Override
    public final void onAnimationUpdate(ValueAnimator anima)
    {
        final CleanCompressImageView view = this.view;
        final HomeAnimationListener homeListener = this.homeListener;
        final String valueText = this.valueText;
        // Kotlin null checks; each throws NullPointerException if its field is null.
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(homeListener, "$mAnimationListenerHome");
        Intrinsics.checkNotNullParameter(valueText, "$valueClearJunkFle");
        Object itemValue = anima.getAnimatedValue();
        Float multiple = null;
        if (itemValue instanceof Float) {
            multiple = (Float)itemValue;
        }
        // A value that is null or not a Float leaves the count at 0; otherwise the cast drops the
        // fraction, so 12.9f becomes 12.
        long tempItemCn = 0L;
        if (multiple != null) {
            tempItemCn = (long)multiple.floatValue();
        }
        Pair formatSizeTemp = FragmentNavigator.formatByteSize(tempItemCn);
        String sizeText = "";
        // Requiring a positive count keeps log10 away from zero; at 0 the rolling text is set to
        // the empty string.
        if (tempItemCn > 0L) {
            int cursor = 0;
            double size = tempItemCn;
            // cursor is the power of 1024 below size; for 500 the log ratio is about 0.9, so
            // cursor is 0 and the text reads "500 %".
            cursor = (int)(Math.log10(size) / Math.log10(1024.0));
            final String[] suffix = new String[]{"%"};
            sizeText = StringBuilders.concatThree(new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, cursor)), " ", suffix[cursor]);
        }
        final TextView rollingMemory = (TextView) (view.getViewById(R.id.junkClean_rollingMemory));
        if (rollingMemory != null) {
            rollingMemory.setText(sizeText);
        }
        // The finish branch is chosen from the formatted pair for tempItemCn, not from tempItemCn
        // itself.
        if (FragmentNavigator.formatStorageSize(formatSizeTemp).equals("0")) {
            (homeListener).onFinished();
            LottieAnimationView lavDone = (LottieAnimationView) (view.getViewById(R.id.junkClean_av_clean_file_start));
            if (lavDone != null) {
                lavDone.cancelAnimation();
            }
            ImageView firstImg = (LottieAnimationView) view.getViewById(R.id.junkClean_av_clean_file_start);
            if (firstImg != null) {
                // 8 is View.GONE; the 0 passed below is View.VISIBLE.
                firstImg.setVisibility(8);
            }
            ImageView finishImg = (LottieAnimationView) view.getViewById(R.id.junkClean_avCleanFileDone);
            if (finishImg != null) {
                finishImg.setVisibility(0);
            }
            TextView noticeView;
            // A non-blank valueText becomes the notice; otherwise the testFail_err string is
            // shown.
            if (!PermissionUtils.isBlank(valueText)) {
                noticeView = (TextView)view.getViewById(R.id.junkClean_noticeLoad);
                if (noticeView != null) {
                    noticeView.setText(valueText);
                }
            }
            else {
                noticeView = (TextView)view.getViewById(R.id.junkClean_noticeLoad);
                if (noticeView != null) {
                    noticeView.setText(view.getContext().getString(R.string.testFail_err));
                }
            }

            TextView markMemory = (TextView)view.getViewById(R.id.junkClean_rollingMemory);
            if (markMemory != null) {
                markMemory.setVisibility(0);
            }

            LottieAnimationView testAnima = (LottieAnimationView) view.getViewById(R.id.junkClean_avCleanFileDone);
            if (testAnima != null) {
                // The done animation is started before its listener is attached;
                // AnimationEndCallback receives homeListener and view.
                testAnima.playAnimation();
            }
            LottieAnimationView testAnimaCall = (LottieAnimationView) view.getViewById(R.id.junkClean_avCleanFileDone);
            if (testAnimaCall != null) {
                AnimationEndCallback callBack = new AnimationEndCallback(homeListener, view);
                // registers the callback with the animation's listener set
                testAnimaCall.addAnimatorListener(callBack);
            }
            ConstraintLayout frameMain = (ConstraintLayout) view.getViewById(R.id.layoutAnim_frameMain);
            if (frameMain != null) {
                // The colour is resolved against the view's own context.
                frameMain.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_blue_base));
            }
        }
    }


    public JunkCleanAnimUpdater(final CleanCompressImageView view, final HomeAnimationListener homeListener, final String valueText)
    {
        this.view = view;
        this.homeListener = homeListener;
        this.valueText = valueText;
    }
}
