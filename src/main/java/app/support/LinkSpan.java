/*
 * Clickable text span that opens one of two legal web pages with a VIEW intent: kind 0 opens the
 * terms page and every other kind opens the privacy page. Each branch parses its address, builds
 * the intent and starts it from the ActPolicy context only when some activity can resolve it. With
 * no handler, a null policy or an exception during parsing or launching, the click does nothing.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calvetec.saver.ui.policy.ActPolicy;
import com.tencent.shadow.core.runtime.UriConverter;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    /**
     * Chooses the page in onClick; only 0 selects the terms page, and every other value selects
     * the privacy page.
     */
    public final int kind;
    public final ActPolicy policy;

    public LinkSpan(ActPolicy policy, int kind) {
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public void onClick(View widget) {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                Context termsContext = this.policy;
                if (termsContext != null) {
                    try {
                        Uri termsUri = UriConverter.parse("https://legal.example/terms");
                        Intrinsics.checkNotNullExpressionValue(termsUri, "parse(url)");
                        Intent termsIntent = new Intent("android.intent.action.VIEW", termsUri);
                        // resolveActivity returns null when no installed app handles the intent;
                        // starting it anyway would throw ActivityNotFoundException.
                        if (termsIntent.resolveActivity(termsContext.getPackageManager()) != null) {
                            termsContext.startActivity(termsIntent);
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                }

                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                Context policyContext = this.policy;
                if (policyContext != null) {
                    try {
                        Uri policyUri = UriConverter.parse("https://legal.example/privacy");
                        Intrinsics.checkNotNullExpressionValue(policyUri, "parse(url)");
                        Intent policyIntent = new Intent("android.intent.action.VIEW", policyUri);
                        // Same guard as the terms branch: the privacy page opens only when an
                        // activity resolves the intent.
                        if (policyIntent.resolveActivity(policyContext.getPackageManager()) != null) {
                            policyContext.startActivity(policyIntent);
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                }
        }

    }
}
