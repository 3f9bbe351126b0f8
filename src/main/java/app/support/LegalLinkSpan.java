/*
 * Turns a click on a legal-text span into a view intent for a fixed web address, chosen by mode.
 * It builds the intent from the held activity, launches it only when some installed app can
 * resolve it, and otherwise does nothing.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calvetec.saver.ui.premium.PremiumActivity;
import com.tencent.shadow.core.runtime.UriConverter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable link span for "Terms of Service" / "Privacy Policy" text.
 * Opens the respective URL with a view intent.
 */
public final class LegalLinkSpan extends ClickableSpan {
    
    public final PremiumActivity activity;
    public final int mode;
    
    public LegalLinkSpan(PremiumActivity activity, int n) {
        super();
        // Mode 0 opens the terms-of-service address; every other value falls to the default branch
        // and opens the privacy-policy address.
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        String url;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "widget");
                Context ctx = activity;
                // With no activity there is no context to resolve or launch the intent from, so
                // the click does nothing.
                if (ctx == null) {
                    return;
                }
                try {
                    url = "https://docs.example/view/termsofservice";
                    Uri uri = UriConverter.parse(url);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                    android.content.Intent intent = new Intent("android.intent.action.VIEW", uri);
                    android.content.pm.PackageManager pm = ctx.getPackageManager();
                    ComponentName resolveActivity = intent.resolveActivity(pm);

                    // resolveActivity returns null when no app handles the intent; skipping the
                    // launch then avoids the exception startActivity would throw.
                    if (resolveActivity != null) {
                        ctx.startActivity(intent);
                    }
                } catch (Exception e) {
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(v, "widget");
                ctx = activity;
                if (ctx == null) {
                    return;
                }
                try {

                    url = "https://docs.example/view/privacypolicy";
                    Uri uri = UriConverter.parse(url);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                    android.content.Intent intent = new Intent("android.intent.action.VIEW", uri);
                    android.content.pm.PackageManager pm = ctx.getPackageManager();
                    ComponentName resolveActivity = intent.resolveActivity(pm);

                    if (resolveActivity != null) {
                        ctx.startActivity(intent);
                    }
                } catch (Exception e) {
                    return;
                }
                return;
        }
    }
}
