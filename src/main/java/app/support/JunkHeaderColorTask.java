/*
 * Links the junk file screen's animation to a separate readiness condition through two shared
 * BooleanHolder flags. When the animation finishes, onFinished marks it done and invokes onReady
 * only if readyFlag is already true. applyHeaderColor separately paints the header root with the
 * blue header color, and does nothing if the binding, the header binding or the root view is null.
 */
package app.support;

import android.view.ViewGroup;


import com.calvetec.saver.databinding.ActivityJunkfileBinding;
import com.calvetec.saver.databinding.BaseHeaderLayoutOptimizeBinding;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.functions.Function0;

/**
 * Animation listener for the junk file screen: tracks completion and paints the header blue.
 */
public final class JunkHeaderColorTask implements HomeAnimationListener {

    public final JunkFileFragment progressDialog;
    /**
     * Set to true here when the animation finishes.
     */
    public final BooleanHolder startedFlag;
    /**
     * Written elsewhere; if it is still false when onFinished runs, onReady is not invoked from
     * here.
     */
    public final BooleanHolder readyFlag;
    public final Function0 onReady;

    public JunkHeaderColorTask(JunkFileFragment fragment,
                               BooleanHolder started,
                               BooleanHolder ready,
                               Function0 onReady) {
        this.progressDialog = fragment;
        this.startedFlag = started;
        this.readyFlag = ready;
        this.onReady = onReady;
    }

    public void onStart() {
    }

    @Override
    public void onFinished() {
        // Set before the readiness check, so completion is recorded even when onReady does not run
        // now.
        startedFlag.flag = true;
        if (readyFlag.flag) {
            onReady.invoke();
        }
    }

    public void applyHeaderColor() {
        BaseBindingFragment fragment = progressDialog;
        // If the binding has any other type, the cast throws ClassCastException; a null binding
        // passes the cast and returns below.
        ActivityJunkfileBinding binding = (ActivityJunkfileBinding) fragment.binding;

        if (binding == null) return;

        BaseHeaderLayoutOptimizeBinding header = binding.headerBinding;
        if (header == null) return;

        ViewGroup root = header.rootLayout;
        if (root == null) return;

        // resolveColor turns the resource id into a color value before it is applied.
        root.setBackgroundColor(fragment.resolveColor(R.color.color_blue_header));
    }
}
