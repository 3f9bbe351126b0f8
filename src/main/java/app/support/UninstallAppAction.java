/*
 * Runs one of two actions for an AppUninstallFragment as a no-argument Kotlin function returning
 * Unit. Kind 0 hides the fragment's native banner view if its binding exists. Any other kind takes
 * one package name from the fragment's pending list, removes it, and launches the system uninstall
 * screen for it with the fragment's request code. Each call handles at most one package, so the
 * rest of the list waits for a later call.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.databinding.ActivityAppManagerBinding;
import com.tencent.shadow.core.runtime.UriConverter;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallAppAction extends ReflectiveLambda implements Function0 {
    public final int kind;
    public final AppUninstallFragment host;

      public UninstallAppAction(AppUninstallFragment host,int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }
    @Override
    public Object invoke() {
        // Both branches call runAction, which itself switches on kind.
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }}

    public final void runAction() {
     int i = this.kind;
        if (i == 0) {
            View view;
            ActivityAppManagerBinding binding = (ActivityAppManagerBinding) this.host.binding;
            // A null binding or banner view leaves nothing to hide, so the call just returns.
            if (binding != null) {
                view = binding.actUninstallNativeBanner;
            } else {
                view = null;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        // An empty pending list makes this kind do nothing.
        if (this.host.pendingPackages.size() > 0) {
            Iterator iterator = this.host.pendingPackages.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "listUserAppUninstall.iterator()");
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "list.next()");
                String str = (String) next;
                // The name is removed before the launch, so this list never offers the same
                // package twice, even if the user cancels.
                this.host.pendingPackages.remove(str);
                Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                intent.setData(UriConverter.parse("package:" + str));
                // RETURN_RESULT asks the uninstaller to report its outcome back through
                // onActivityResult under the fragment's requestCode.
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                intent.putExtra("package", str);
                AppUninstallFragment appUninstallFragment = this.host;
                appUninstallFragment.startActivityForResult(intent, appUninstallFragment.requestCode);
            }
        }
        return;
    }
}
