/*
 * Collects a tagged log message and, on flush, hands the buffer with its behavior, priority and
 * tag to a shared InvokeResult, then starts a new buffer. The tag gets the prefix "FacebookSDK."
 * and the priority starts at 3. append and appendKeyValue only query whether the behavior is
 * enabled and add nothing to contents, so when only these methods are used, flush forwards an
 * empty string.
 */
package app.support;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DebugLogger {

    public static final InvokeResult DEFAULT_INSTANCE = new InvokeResult(null, 27);
    public static final HashMap taggedLogs = new HashMap();
    public final LoggingBehavior behavior;

    public StringBuilder contents;
    public final String prefixedTag;
    public int priority;

    public DebugLogger(LoggingBehavior behavior, String tag) {
        this.priority = 3;
        this.behavior = behavior;
        LibraryVersionInfo.notNullOrEmpty(tag, "tag");
        // Example: the tag "Ads" becomes "FacebookSDK.Ads".
        this.prefixedTag = Intrinsics.stringPlus("FacebookSDK.", tag);
        this.contents = new StringBuilder();
    }

    // Only queries the logging behavior; the given text is not kept.
    public final void append(String string) {
        AdsRuntime adsRuntime = AdsRuntime.instance;
        AdsRuntime.isLoggingBehaviorEnabled(this.behavior);
    }

    public final void appendKeyValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null key or value still throws a NullPointerException here, even though neither is
        // stored.
        Intrinsics.checkNotNullParameter(value, "value");
        AdsRuntime adsRuntime = AdsRuntime.instance;
        AdsRuntime.isLoggingBehaviorEnabled(this.behavior);
    }

    public final void flush() {
        String stringBuilder = this.contents.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "contents.toString()");
        DEFAULT_INSTANCE.log(this.behavior, this.priority, this.prefixedTag, stringBuilder);
        // Replacing the builder after logging keeps the next flush from resending text that was
        // already logged.
        this.contents = new StringBuilder();
    }
}
