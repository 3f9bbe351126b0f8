/*
 * Zero-argument callback for the compress-result screen, where the action number decides what
 * invokeVoid does. Action 0 runs the pending MainActivity action, resets it and pops back to the
 * entry. Action 1 and any other value hide the nativeAds view when both the binding and the view
 * exist. invoke always delegates to invokeVoid and returns Unit.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.FragmentResultCompressimgBinding;
import com.calvetec.saver.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultScreenAction extends Lambda implements Function0 {
    public final int action;
    public final CompressResultFragment fragment;

    public ResultScreenAction(CompressResultFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // All three cases do the same thing, so the real choice of action happens only inside
        // invokeVoid.
        switch (this.action) {
            case 0:
                invokeVoid();
                return Unit.INSTANCE;
            case 1:
                invokeVoid();
                return Unit.INSTANCE;
            default:
                invokeVoid();
                return Unit.INSTANCE;
        }
    }

    /**
     * The binding is read anew on each call, so once it is null, actions other than 0 do nothing.
     */
    public final void invokeVoid() {
        FragmentResultCompressimgBinding fragmentResultCompressimgBinding;
        View nativeAdContainer;
        View nativeAdContainer2;
        int i = this.action;
        if (i == 0) {
            // run the pending main-screen action once, then leave the result screen
            // Reset to NONE right after running so the same action cannot run twice. If invoke
            // throws, both the reset and the pop are skipped.
            MainActivity.coroutineScope.invoke();
            MainActivity.coroutineScope = BoostConfig.CONFIG_2;
            // popToEntry receives null and 1 and runs only after the pending action has been
            // reset.
            this.fragment.popToEntry(null, 1);
        } else if (i == 1) {
            FragmentResultCompressimgBinding fragmentResultCompressimgBinding2 = (FragmentResultCompressimgBinding) this.fragment.binding;
            if (!(fragmentResultCompressimgBinding2 == null || (nativeAdContainer2 = fragmentResultCompressimgBinding2.nativeAds) == null)) {
                nativeAdContainer2.setVisibility(8);
            }
        } else if ((fragmentResultCompressimgBinding = (FragmentResultCompressimgBinding) this.fragment.binding) != null && (nativeAdContainer = fragmentResultCompressimgBinding.nativeAds) != null) {
            nativeAdContainer.setVisibility(8);
        }
    }
}
