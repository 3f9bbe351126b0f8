/*
 * Defers one of two dialog actions as a Runnable, chosen by kind. Kind 5 adds an
 * AskPermissionDialog to a FragmentManager; kind 6 reports a LanguageDialog selection and then
 * dismisses the dialog. The three Object fields carry the arguments for that kind and are cast in
 * run, so callers must pass them in the order the kind expects. Any other kind makes run do
 * nothing.
 */
package app.support;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.calvetec.saver.base.model.LanguageDto;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchDispatcher implements Runnable {

    public final Object first;

    public final Object third;

    /**
     * Selects the branch in run; only 5 and 6 have one.
     */
    public final int kind;

    public final Object second;

    /**
     * Argument order is first, second, third, then kind. A value of the wrong type for the kind
     * causes a ClassCastException only when run executes, not here.
     */
    public SwitchDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                FragmentManager fragmentManager = (FragmentManager) this.first;
                AskPermissionDialog askPermissionDialog = (AskPermissionDialog) this.second;
                String str = (String) this.third;
                CacheCleanDialog cacheCleanDialog = AskPermissionDialog.defaultHelper;
                // checkNotNullParameter throws if the manager or the dialog is null. The tag may
                // be null.
                Intrinsics.checkNotNullParameter(fragmentManager, "$manager");
                Intrinsics.checkNotNullParameter(askPermissionDialog, "this$0");
                try {
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
                    beginTransaction.add(askPermissionDialog, str);
                    beginTransaction.commitAllowingStateLoss();
                    return;
                } catch (IllegalStateException e) {
                    DialogCallback dialogCallback = askPermissionDialog.listener;
                    if (dialogCallback != null) {
                        dialogCallback.onSuccess();
                    }
                    Intrinsics.checkNotNullParameter("show: " + e.getMessage(), "message");
                    return;
                }
            case 6:
                LanguageDto languageDto = (LanguageDto) this.first;
                LanguageDto languageDto2 = (LanguageDto) this.second;
                LanguageDialog languageDialog = (LanguageDialog) this.third;
                Intrinsics.checkNotNullParameter(languageDialog, "this$0");
                // areEqual is null-safe, so two null values count as equal. The callback receives
                // second only when it differs from first; for example, equal values skip the
                // callback but still dismiss the dialog.
                if (!Intrinsics.areEqual(languageDto, languageDto2)) {
                    UnaryFunction unaryFunction = languageDialog.onLanguageSelected;
                    if (unaryFunction != null) {
                        unaryFunction.invoke(languageDto2);
                    }
                }
                // Dismissal runs on both paths, and any exception it throws is swallowed.
                try {
                    languageDialog.dismissAllowingStateLoss();
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
