/*
 * Runnable that writes a size text and a type label into a CleanUpFragment's binding from a Pair.
 * The size comes from FragmentNavigator.formatStorageSize on the whole pair, and the label from
 * the pair's second element. All three mode branches make the same two updates; only the default
 * branch first rejects a null owner or pair.
 */
package app.support;

import android.widget.TextView;

import com.calvetec.saver.databinding.FragmentCleanUpBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SetTextRunnable implements Runnable {
    public final int mode;
    public final CleanUpFragment owner;
    /**
     * The pair's second element is cast to CharSequence when the label is set, so any other type
     * throws ClassCastException.
     */
    public final Pair format;

    public SetTextRunnable(CleanUpFragment cleanUpFragment, Pair eventParam, int i) {
        this.mode = i;
        this.owner = cleanUpFragment;
        this.format = eventParam;
    }

    @Override
    public final void run() {
        int i = this.mode;
        // Only mode 1 assigns this shared variable; the other branches use their own locals.
        TextView textView = null;
        switch (i) {
            default:
                CleanUpFragment cleanUpFragment = this.owner;
                Pair eventParam = this.format;
                // If the owner or pair is null, these checks throw NullPointerException before any
                // view changes.
                Intrinsics.checkNotNullParameter(cleanUpFragment, "this$0");
                Intrinsics.checkNotNullParameter(eventParam, "$format");
                FragmentCleanUpBinding fragmentCleanUpBinding = (FragmentCleanUpBinding) cleanUpFragment.binding;
                // A null binding skips both updates without error.
                TextView textView2 = fragmentCleanUpBinding != null ? fragmentCleanUpBinding.fmCleanUpTvTotalCache : null;
                if (textView2 != null) {
                    textView2.setText(FragmentNavigator.formatStorageSize(eventParam));
                }
                // The binding is read again for the second view, so each view is checked on its
                // own.
                FragmentCleanUpBinding fragmentCleanUpBinding2 = (FragmentCleanUpBinding) cleanUpFragment.binding;
                TextView textView3 = fragmentCleanUpBinding2 != null ? fragmentCleanUpBinding2.fmCleanUpTvType : null;
                if (textView3 != null) {
                    textView3.setText((CharSequence) eventParam.getSecond());
                    break;
                }
                break;
            case 1:
                // Held as a BaseScreenFragment here. Without the default branch's checks, a null
                // owner fails at the binding read instead.
                BaseScreenFragment baseScreenFragment = this.owner;
                Pair eventParam2 = this.format;
                FragmentCleanUpBinding fragmentCleanUpBinding3 = (FragmentCleanUpBinding) baseScreenFragment.binding;
                TextView textView4 = fragmentCleanUpBinding3 != null ? fragmentCleanUpBinding3.fmCleanUpTvTotalCache : null;
                if (textView4 != null) {
                    textView4.setText(FragmentNavigator.formatStorageSize(eventParam2));
                }
                FragmentCleanUpBinding fragmentCleanUpBinding4 = (FragmentCleanUpBinding) baseScreenFragment.binding;
                if (fragmentCleanUpBinding4 != null) {
                    textView = fragmentCleanUpBinding4.fmCleanUpTvType;
                }
                if (textView != null) {
                    textView.setText((CharSequence) eventParam2.getSecond());
                    break;
                }
                break;
            // Mode 0 has the same effect as mode 1.
            case 0:
                BaseScreenFragment baseScreenFragment2 = this.owner;
                Pair eventParam3 = this.format;
                FragmentCleanUpBinding fragmentCleanUpBinding5 = (FragmentCleanUpBinding) baseScreenFragment2.binding;
                TextView textView5 = fragmentCleanUpBinding5 != null ? fragmentCleanUpBinding5.fmCleanUpTvTotalCache : null;
                if (textView5 != null) {
                    textView5.setText(FragmentNavigator.formatStorageSize(eventParam3));
                }
                FragmentCleanUpBinding fragmentCleanUpBinding6 = (FragmentCleanUpBinding) baseScreenFragment2.binding;
                TextView textView6 = fragmentCleanUpBinding6 != null ? fragmentCleanUpBinding6.fmCleanUpTvType : null;
                if (textView6 != null) {
                    textView6.setText((CharSequence) eventParam3.getSecond());
                    break;
                }
                break;
        }
    }
}
