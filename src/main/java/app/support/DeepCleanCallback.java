/*
 * No-argument callback bound to a ResultDeepCleanFragment, where kind picks the action. Kind 0
 * logs a deep-clean end event, pops the fragment back, and runs and then resets the pending
 * MainActivity action. Any other kind hides the native banner view. invoke delegates to runAction
 * for every kind and returns Unit.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.ActivityResultDeepcleanBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeepCleanCallback extends ReflectiveLambda implements Function0<Unit> {

    public final ResultDeepCleanFragment fragment;

    public final int kind;

    public DeepCleanCallback(ResultDeepCleanFragment resultDeepCleanFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = resultDeepCleanFragment;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                {
                    runAction();
                    return Unit.INSTANCE;
                }
            default:
                {
                    runAction();
                    return Unit.INSTANCE;
                }
        }
    }

    public final void runAction() {
        switch (kind) {
            case 0: {
                Analytics.tertiaryInstance.trackAllApp(fragment.getContext(), TrackingEventName.DEEPCLEAN, new Pair("action_type", "action"), new Pair("action_name", "end"));
                fragment.popToEntry(null, 1);
                // The stored function runs before it is replaced with BoostConfig.CONFIG_2, so the
                // pending action runs once here and later callers reach the replacement.
                MainActivity.coroutineScope.invoke();
                MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                break;
            }
            default: {
                // binding may be null when the fragment has no view; the banner is then left
                // alone. 8 is View.GONE.
                ActivityResultDeepcleanBinding binding = (ActivityResultDeepcleanBinding) fragment.binding;
                View view = binding != null ? binding.nativeBanner : null;
                if (view != null) {
                    view.setVisibility(8);
                }
                break;
            }
        }
    }
}
