/*
 * Coroutine body that shows the fragment's scanned junk size as a number and a unit in two text
 * views, when the binding and both views exist. Positive sizes are scaled by powers of 1024, and
 * zero or negative sizes show "0.0 MB".
 */
package app.support;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StorageSizeUpdater extends SuspendLambda implements BinaryFunction {
    public final CleanCacheAppsFragment state;

    public StorageSizeUpdater(CleanCacheAppsFragment cleanCacheApps, Continuation continuation2) {
        super(2, continuation2);
        this.state = cleanCacheApps;
    }

    /**
     * Builds a fresh instance with the given continuation, runs its body at once and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        StorageSizeUpdater updater = new StorageSizeUpdater(this.state, continuation2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StorageSizeUpdater(this.state, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value holds a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ViewDataBinding binding = this.state.binding;
        ActivitiCleanCacheAppsBinding activitiCleanCacheAppsBinding = (ActivitiCleanCacheAppsBinding) binding;
        // A missing binding or view leaves both texts unchanged.
        TextView junkTotalText = activitiCleanCacheAppsBinding == null ? null : activitiCleanCacheAppsBinding.cleanDataScreenjunkFileTvTotal;
        if (junkTotalText != null) {
            ActivitiCleanCacheAppsBinding activitiCleanCacheAppsBinding2 = (ActivitiCleanCacheAppsBinding) binding;
            TextView typeUnitText = activitiCleanCacheAppsBinding2 == null ? null : activitiCleanCacheAppsBinding2.cleanDataScreenTvTypeUnit;
            if (typeUnitText != null) {
                long j = this.state.scannedSize;
                if (j <= 0) {
                    junkTotalText.setText("0.0");
                    typeUnitText.setText("MB");
                } else {
                    String[] strArr = {"B", "KB", "MB", "GB", "TB"};
                    // The unit index is floor(log base 1024 of the size): for 1536 bytes it is 1,
                    // so the text becomes "1.5" and the unit "KB".
                    int floor = (int) (Math.log10((double) j) / Math.log10(1024.0d));
                    // US symbols keep a dot as the decimal point and a comma for grouping whatever
                    // the device locale, with at most one fractional digit.
                    DecimalFormat decimalFormat = new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US));
                    junkTotalText.setText(decimalFormat.format(((double) j) / Math.pow(1024.0d, (double) floor)).toString());
                    typeUnitText.setText(strArr[floor]);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
