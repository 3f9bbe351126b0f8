/*
 * Click handler for the update dialog's button. It opens either the supplied link or this app's
 * Play Store details page in a viewing activity, then records a click_update analytics event.
 * Failures to start the activity are swallowed. The analytics call runs on every click, even when
 * nothing could be opened.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.shadow.core.runtime.UriConverter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DialogUpdateClickListener implements View.OnClickListener {
    public final boolean useDirectLink;
    public final UpdateDialogFragment dialog;
    public final String directLink;

    public DialogUpdateClickListener(boolean useDirectLink, UpdateDialogFragment dialog, String directLink) {
        this.useDirectLink = useDirectLink;
        this.dialog = dialog;
        this.directLink = directLink;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.useDirectLink;
        Fragment updateDialogFragment = this.dialog;
        String str = this.directLink;
        Intrinsics.checkNotNullParameter(updateDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$directLink");
        // true opens directLink exactly as given; false builds the store URL from this app's
        // package name.
        if (z) {
            Context context = updateDialogFragment.getContext();
            // A fragment without a context opens nothing, but the click is still tracked below.
            if (context != null) {
                // Any exception, such as no activity able to handle the URI, is ignored so the
                // click cannot crash the dialog.
                try {
                    Uri uri = UriConverter.parse(str);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        } else {
            Context context2 = updateDialogFragment.getContext();
            Context context3 = updateDialogFragment.getContext();
            // The package name comes from a second getContext call; for package a.b the URL ends
            // in details?id=a.b.
            String packageName = context3 != null ? context3.getPackageName() : null;
            if (context2 != null) {
                try {
                    Uri uri2 = UriConverter.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    Intrinsics.checkNotNullExpressionValue(uri2, "parse(\"https://play.goog…details?id=$packageName\")");
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                    intent2.addFlags(268435456);
                    context2.startActivity(intent2);
                } catch (Exception e2) {
                }
            }
        }
        // Runs after either branch, so every click is reported whether or not an activity was
        // started.
        Analytics.tertiaryInstance.trackFlowApp(updateDialogFragment.getActivity(), new Pair("function_name", "dialog_update_app"), new Pair("action_name", "click_update"));
    }
}
