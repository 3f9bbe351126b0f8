/*
 * Launches with the caller's Intent unchanged and reports the result code paired with the returned
 * Intent.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class PairResultContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // The Intent is paired as given, so it may be null when the result carried no data.
        Pair<Integer, Intent> result = Pair.create(Integer.valueOf(resultCode), intent);
        Intrinsics.checkNotNullExpressionValue(result, "create(resultCode, intent)");
        return result;
    }
}
