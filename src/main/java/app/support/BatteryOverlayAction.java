/*
 * A zero-argument Kotlin callback bound to a BatteryDetailFragment and an integer; each invoke()
 * dispatches on that integer to one step of the fragment's battery detail screen. Case 3 builds a
 * second instance with id 2 as a confirm dialog's listener, so one callback can chain to another
 * through the dialog. The activity is checked for null before each use, so back navigation and the
 * dialog are skipped while the fragment has none.
 */
package app.support;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.databinding.FragmentBatteryDetailBinding;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The action id selects which fragment action this callback runs
public final class BatteryOverlayAction extends ReflectiveLambda implements Function0<Unit> {
    public final int actionId;
    public final BatteryDetailFragment fragment;

    public BatteryOverlayAction(BatteryDetailFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Kotlin's Function0 needs a return value, so the work lives in invoke_2 and Unit.INSTANCE
        // stands for no result.
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * Runs the step chosen by actionId. 0 goes back, 1 hides the header divider, 2 and 4 ask
     * for the overlay permission, and 3 fades out the content. Any other value calls shouldHandleBack().
     */
    public final void invoke_2() {
        BatteryDetailFragment fragObj = this.fragment;
        FragmentBatteryDetailBinding bindObj;
        switch (actionId) {
            case 0:
                ComponentActivity act = fragObj.getActivity();
                if (act != null) {
                    act.onBackPressed();
                }
                break;

            case 1:
                // binding may be null; the divider is then left as it is.
                bindObj = (FragmentBatteryDetailBinding) fragObj.binding;
                View target = bindObj == null ? null : bindObj.headerDivider;
                if (target != null) {
                    target.setVisibility(View.GONE);
                }
                break;

            case 2:
                fragObj.requestOverlayPermission(null);
                break;

            case 3:
                FragmentActivity activity;
                // The fade starts before the permission check, so the content slides out over one
                // second whether or not the dialog follows.
                YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeOutUp).duration(1000L);
                bindObj = (FragmentBatteryDetailBinding) fragObj.binding;
                View viewGrouped = bindObj == null ? null : bindObj.contentLayout;
                composer.playOn(viewGrouped);

                // Without the overlay permission a dialog is shown that runs action 2 afterwards
                if (Build.VERSION.SDK_INT >= 29 && !Settings.canDrawOverlays(fragObj.getContext())) {
                    activity = fragObj.getActivity();
                    if (activity != null) {
                        FragmentManager fm = activity.getSupportFragmentManager();
                        // The dialog is shown only when both activity and fragment manager are
                        // present; below API 29, or with the permission already granted, only the
                        // fade runs.
                        if (fm != null) {
                            BatteryConfirmDialog dialog = new BatteryConfirmDialog();
                            // Reusing this class with id 2 makes the dialog's listener call
                            // requestOverlayPermission(null) on the same fragment.
                            dialog.listener = new BatteryOverlayAction(fragObj, 2);
                            dialog.showSafely(fm);
                        }
                    }
                }
                break;

            case 4:
                fragObj.requestOverlayPermission(null);
                break;

            default:
                fragObj.shouldHandleBack();
                break;
        }
    }
}
