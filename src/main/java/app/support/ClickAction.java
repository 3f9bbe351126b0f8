/*
 * Click listener that runs the Function0 stored in CommonAction.actionData after the
 * DebouncedClickListener base class lets the click through. Both switch branches run the same
 * code, and a null actionData makes the click do nothing.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.utils.CommonAction;
import kotlin.jvm.functions.Function0;

public final class ClickAction
extends DebouncedClickListener {

    public final int type;

    public final CommonAction action;

    public ClickAction(CommonAction commonAction, int n) {
        this.type = n;
        this.action = commonAction;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (this.type) {
            case 0: {
                Function0 callback = this.action.actionData;
                if (callback == null) return;
                callback.invoke();
                return;
            }
            default: {
                Function0 callback = this.action.actionData;
                if (callback == null) return;
                callback.invoke();
                return;
            }
        }
    }
}
