/*
 * Completion listener that runs one of two result actions, selected by kind. Kind 0 finishes an
 * app-clean screen, and every other kind finishes a power-saving screen. holder must be the
 * fragment type that matches kind, or the casts in onFinished fail.
 */
package app.support;

import android.widget.RelativeLayout;

import com.calvetec.saver.databinding.ActivitiCleanAppOtherDetailBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class ResultUpdater implements HomeAnimationListener {
    public final int kind;
    public final Object holder;
    public final Object payload;

    @Override
    public void onFinished() {
        int i = this.kind;
        RelativeLayout relativeLayout = null;
        switch (i) {
            case 0:
                // The binding may already be null, in which case hiding the animation is skipped
                // but the result ads still show.
                ActivitiCleanAppOtherDetailBinding activitiCleanAppOtherDetailBinding = (ActivitiCleanAppOtherDetailBinding) ((AppCleanDetailFragment) this.holder).binding;
                if (activitiCleanAppOtherDetailBinding != null) {
                    relativeLayout = activitiCleanAppOtherDetailBinding.actCleanDeleteAnim;
                }
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(8);
                }
                ((AppCleanDetailFragment) this.holder).showResultAds(CleanFeature.FACEBOOK, true, (String) this.payload, null, true, false, false, "first_result", false);
                return;
            default:
                String minuteFormat = ((PowerSavingHomeFragment) this.holder).getResourceString(R.string.text_minute_format);
                // A blank minute template skips the update entirely.
                if (!StringsKt.isBlank(minuteFormat)) {
                    // Picks a random minute count from 5 up to ten times the payload list size;
                    // for example, 3 items give a value between 5 and 30.
                    String format = String.format(minuteFormat, Arrays.copyOf(new Object[]{Integer.valueOf(CommonUtils2.random(new kotlin.ranges.IntRange(5, ((List) this.payload).size() * 10), Random.Default))}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    // The formatted minutes are wrapped in bold colored HTML and inserted into the
                    // battery result text, which is then passed to requestScan.
                    String format2 = String.format(((PowerSavingHomeFragment) this.holder).getResourceString(R.string.text_resutl_battery), Arrays.copyOf(new Object[]{"<font color='#FF623D'><b>" + format + "</b></font >"}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    ((PowerSavingHomeFragment) this.holder).requestScan(format2, "");
                    return;
                }
                return;
        }
    }

    public void onCancel() {
    }

    public void onFinish() {
    }

    public ResultUpdater(BaseScreenFragment baseScreenFragment, Object obj, int i) {
        this.kind = i;
        this.holder = baseScreenFragment;
        this.payload = obj;
    }
}
