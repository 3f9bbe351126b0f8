/*
 * Labels a link as an app link or as unclassified, with optional detail text that toString adds in
 * parentheses.
 */
package app.support;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class LinkClassification {
    public static final InvokeResult EMPTY = new InvokeResult(null, 2);
    public final boolean appLink;
    public final String detail;

    public LinkClassification(String detail, boolean appLink, DefaultConstructorMarker ctx) {
        this.detail = detail;
        this.appLink = appLink;
    }

    @Override
    public String toString() {
        String baseString = this.appLink ? "Applink" : "Unclassified";
        // For example, appLink true with detail "x" gives "Applink(x)", while a null detail gives
        // just "Applink".
        return this.detail != null ? baseString + "(" + this.detail + ")" : baseString;
    }
}
