/*
 * Clickable text span that opens an external web page and draws the link text in color_white_60.
 * linkType 0 opens the terms page and any other value opens the privacy page, and both paths use
 * the SplashScreen activity as the Context. Errors from opening a page or from resolving the color
 * are caught inside the span.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.UriConverter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkSpan extends ClickableSpan {
    public final SplashScreen screen;
    public final int linkType; // 0 for terms, any other value for privacy policy

    @Override
    public void onClick(View widget) {
        switch (linkType) {
            case 0:
                // Terms of Service link
                Intrinsics.checkNotNullParameter(widget, "widget");
                Context ctx = screen;
                // A null screen makes the click do nothing.
                if (ctx != null) {
                    try {
                        String url = "https://app.example/terms";
                        // The link is parsed through UriConverter instead of Uri.parse; a null
                        // result throws in the next check, and the catch below absorbs that.
                        Uri uri = UriConverter.parse(url);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // resolveActivity returns null when no installed app handles the view
                        // intent, so the click then does nothing instead of throwing
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                            ctx.startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                // Privacy Policy link
                Intrinsics.checkNotNullParameter(widget, "widget");
                Context ctx2 = screen;
                if (ctx2 != null) {
                    try {
                        String url = "https://app.example/privacy";
                        Uri uri = UriConverter.parse(url);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(ctx2.getPackageManager()) != null) {
                            ctx2.startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (linkType) {
            case 0:
                // Terms of Service link styling
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super.updateDrawState first applies the default link look, underline and link
                // color, and the color set below then overrides it.
                super.updateDrawState(ds);
                SplashScreen safeContext = screen;
                try {
                    Result.Companion logger = Result.Companion;
                    // ContextCompat.getColor throws if screen is null or the color resource is
                    // missing; the catch then leaves the default link color in place.
                    ds.setColor(ContextCompat.getColor(safeContext, R.color.color_white_60));
                    logger = Result.Companion;
                } catch (Throwable t) {
                    Result.Companion logger = Result.Companion;
                    // The failure object is built and dropped, so nothing is logged or rethrown.
                    ResultKt.createFailure(t);
                    logger = Result.Companion;
                }
                break;
            default:
                // Privacy Policy link styling
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                SplashScreen safeContext2 = screen;
                try {
                    Result.Companion logger = Result.Companion;
                    ds.setColor(ContextCompat.getColor(safeContext2, R.color.color_white_60));
                    logger = Result.Companion;
                } catch (Throwable t) {
                    Result.Companion logger = Result.Companion;
                    ResultKt.createFailure(t);
                    logger = Result.Companion;
                }
                break;
        }
    }

    public PolicyLinkSpan(SplashScreen screen, int linkType) {
        super();
        this.linkType = linkType;
        this.screen = screen;
    }
}
