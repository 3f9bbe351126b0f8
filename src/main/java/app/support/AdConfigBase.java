/*
 * Holds the shared settings for an ad request: a required application id, plus a context, label,
 * extras and a callbacks slot that the constructor leaves unset.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdConfigBase {
    public ConfigCallbacks callbacks;
    public String applicationId;
    public Context context;
    public String label;
    public Bundle extras;

    public AdConfigBase(Context context2, String applicationId2, String label2, Bundle extras2) {
        // Throws NullPointerException for a null applicationId before any field is assigned;
        // context, label and extras may be null.
        Intrinsics.checkNotNullParameter(applicationId2, "applicationId");
        applicationId = applicationId2;
        context = context2;
        label = label2;
        extras = extras2;
    }
}
