/*
 * A zero-argument function bound to a SmartSaveModeFragment, where index picks one of four
 * actions: handle back, open SmartSaveModeFragment2 with an empty argument Bundle, hide the banner
 * view, or hide the native ad view.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvetec.saver.databinding.FragmentSmartSaveModeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveModeLambda extends Lambda implements Function0 {
    public final int index;
    public final SmartSaveModeFragment host;

    public SaveModeLambda(SmartSaveModeFragment fragment, int arity) {
        super(0);
        this.index = arity;
        this.host = fragment;
    }

    @Override
    public Object invoke() {
        // Every branch runs invokeVoid and returns Unit, so this switch only mirrors the one in
        // invokeVoid.
        switch (this.index) {
            case 0:
                invokeVoid();
                return Unit.INSTANCE;
            case 1:
                invokeVoid();
                return Unit.INSTANCE;
            case 2:
                invokeVoid();
                return Unit.INSTANCE;
            default:
                invokeVoid();
                return Unit.INSTANCE;
        }
    }

    public final void invokeVoid() {
        // Starts as null, so a missing binding leaves nothing to hide.
        View view2 = null;
        switch (this.index) {
            case 0:
                this.host.shouldHandleBack();
                break;
            case 1:
                SmartSaveModeFragment this$0 = this.host;
                Bundle bundle = new Bundle();
                // A new fragment and Bundle are built on every call, so repeated calls each create
                // a new fragment instance.
                Fragment fragment = new SmartSaveModeFragment2();
                fragment.setArguments(bundle);
                // The screen goes into the default container.
                (this$0).showScreen(fragment, SmartSaveModeFragment2.class.getName());
                break;
            case 2:
                FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding = (FragmentSmartSaveModeBinding) this.host.binding;
                if (fragmentSmartSaveModeBinding != null) {
                    view2 = fragmentSmartSaveModeBinding.adsBanner;
                }
                if (view2 != null) {
                    // 8 is View.GONE, so the banner also stops taking layout space.
                    view2.setVisibility(8);
                }
                break;
            // Index 3 and any higher value end up here and hide the native ad view the same way.
            default:
                FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding2 = (FragmentSmartSaveModeBinding) this.host.binding;
                if (fragmentSmartSaveModeBinding2 != null) {
                    view2 = fragmentSmartSaveModeBinding2.nativeAds;
                }
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                break;
        }
    }
}
