/*
 * Two-argument callback whose behaviour and owner type depend on mode. Mode 0 expects an
 * ActivityLockScreen1 owner, a Boolean and a non-null String. It writes the estimate line on the
 * lock screen and shows or hides the related views. Any other mode expects a List owner and an
 * Integer second argument, and posts an UpdateTask built from them.
 */
package app.support;

import android.widget.TextView;

import com.calvetec.saver.databinding.ActivityLockScreenAppBinding;
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1;
import com.huawei.jncell.jndcgj.R;

import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenUpdateAction extends ReflectiveLambda implements BinaryFunction {
    public final int mode;
    /**
     * Cast at call time, so an owner of the wrong type for the mode throws ClassCastException
     * inside invoke.
     */
    public final Object owner;
    public LockScreenUpdateAction(Object obj, int i) {
        super(2);
        this.mode = i;
        this.owner = obj;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                boolean booleanValue = ((Boolean) p1).booleanValue();
                String str = (String) p2;
                Intrinsics.checkNotNullParameter(str, "it");
                TextView textView = null;
                if (booleanValue) {
                    ActivityLockScreen1 activityLockScreen1 = (ActivityLockScreen1) this.owner;
                    // Failures while building or setting the text are wrapped by
                    // ResultKt.createFailure and the result is discarded. setViewsVisible(true)
                    // therefore still runs. The false branch has no such guard.
                    try {
                        Result.Companion logger2 = Result.Companion;
                        // An empty string selects the battery-full text. Otherwise the estimate
                        // prefix, a space and the string are joined; for example "2h" gives
                        // "<txt_estimate_charge> 2h".
                        String str1 = str.length() == 0 ? activityLockScreen1.getResourceString(R.string.text_battery_full) : activityLockScreen1.getResourceString(R.string.txt_estimate_charge) + " " + str;
                        ActivityLockScreenAppBinding activityLockScreenAppBinding = activityLockScreen1.binding;
                        if (activityLockScreenAppBinding != null) {
                            textView = activityLockScreenAppBinding.actLockScreen1TvEstimate;
                        }
                        if (textView != null) {
                            textView.setText(str1);
                        }
                        Result.Companion logger21 = Result.Companion;
                    } catch (Throwable th) {
                        Result.Companion logger22 = Result.Companion;
                        ResultKt.createFailure(th);
                        Result.Companion logger23 = Result.Companion;
                    }
                    ActivityLockScreen1.setViewsVisible((ActivityLockScreen1) this.owner, true);
                } else {
                    // Same format as the true branch, but with the txt_widget_available_for prefix
                    // and no empty-string case.
                    String str2 = ((ActivityLockScreen1) this.owner).getResourceString(R.string.txt_widget_available_for) + " " + str;
                    ActivityLockScreenAppBinding activityLockScreenAppBinding2 = ((ActivityLockScreen1) this.owner).binding;
                    if (activityLockScreenAppBinding2 != null) {
                        textView = activityLockScreenAppBinding2.actLockScreen1TvEstimate;
                    }
                    if (textView != null) {
                        textView.setText(str2);
                    }
                    ActivityLockScreen1.setViewsVisible((ActivityLockScreen1) this.owner, false);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) p1;
                Integer num = (Integer) p2;
                List list = (List) this.owner;
                // The first argument is not used in this branch. UpdateTask gets the Integer, the
                // owner list and the value 4.
                TimeSyncHelper.post(new UpdateTask(num, list, 4));
                return Unit.INSTANCE;
        }
    }
}
