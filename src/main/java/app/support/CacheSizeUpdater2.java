/*
 * Runs as a Kotlin coroutine body that reports one scanned cache size to a CleanCacheAppsFragment.
 * A positive size is added to the fragment's running total, turned into a 1024-based text such as
 * "1.5 KB", and written to the cache-size text view. It also makes the info view and the
 * cache-files row visible. A zero or negative size only hides the cache-files row. All view access
 * goes through the fragment's binding and cached views, and each step skips null bindings.
 */
package app.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding;
import com.calvetec.saver.databinding.LayoutItemDataCleanappBinding;
import com.huawei.jncell.jndcgj.R;

import java.text.DecimalFormat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheSizeUpdater2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanCacheAppsFragment owner;
    public final long size;

    /**
     * Arity 2 matches Function2, so the coroutine machinery can call invoke with a scope and a
     * continuation.
     */
    public CacheSizeUpdater2(long size, CleanCacheAppsFragment owner, Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.owner = owner;
    }

    /**
     * Builds a fresh instance with the same size and owner for each launch, so one instance's
     * state is never shared between runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheSizeUpdater2(this.size, this.owner, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, then starts the body at once with
        // Unit as its first resume value.
        return ((CacheSizeUpdater2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the UI is never touched
        // after an error.
        ResultKt.throwOnFailure(obj);
        long size = this.size;
        RelativeLayout layout = null;
        if (size > 0L) {
            CleanCacheAppsFragment fragment = this.owner;
            // Adds size to the owner's scannedSize, so repeated runs accumulate.
            fragment.scannedSize += size;
            String text;
            if (size <= 0L) {
                text = "0";
            } else {
                String[] units = {"B", "KB", "MB", "GB", "TB"};
                double value = size;
                // Index of the 1024-based unit that fits the size
                int digitGroup = (int) (Math.log10(value) / Math.log10(1024.0));
                // One decimal at most: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, so group
                // 1, and 1536/1024 = 1.5 gives "1.5 KB"; 500 bytes gives group 0 and "500 B".
                text = new DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, digitGroup)) + " " + units[digitGroup];
            }
            fragment.totalSize = text;
            CleanCacheAppsFragment current = this.owner;
            // Binding may be null when the view is gone, so the text view is looked up step by
            // step and the update is skipped if any link is missing.
            ActivitiCleanCacheAppsBinding binding = (ActivitiCleanCacheAppsBinding) current.binding;
            LayoutItemDataCleanappBinding item;
            TextView sizeView;
            if (binding != null && (item = binding.LayoutShowInfor) != null) {
                sizeView = item.fileCacheSize;
            } else {
                sizeView = null;
            }

            if (sizeView != null) {
                sizeView.setText(current.totalSize);
            }

            // 0 is View.VISIBLE, so the info block shows once any positive size has arrived.
            View infoView = this.owner.findCachedView(R.id.clean_CacheShowInfor);
            if (infoView != null) {
                infoView.setVisibility(0);
            }

            ActivitiCleanCacheAppsBinding binding2 = (ActivitiCleanCacheAppsBinding) this.owner.binding;
            if (binding2 != null) {
                LayoutItemDataCleanappBinding item2 = binding2.LayoutShowInfor;
                if (item2 != null) {
                    layout = item2.cleanScreenRltCacheFiles;
                }
            }

            if (layout != null) {
                layout.setVisibility(0);
            }
        } else {
            ActivitiCleanCacheAppsBinding binding = (ActivitiCleanCacheAppsBinding) this.owner.binding;
            if (binding != null) {
                LayoutItemDataCleanappBinding item = binding.LayoutShowInfor;
                if (item != null) {
                    layout = item.cleanScreenRltCacheFiles;
                }
            }

            if (layout != null) {
                // 8 is View.GONE, so the cache-files row takes no space when nothing was found.
                layout.setVisibility(8);
            }
        }

        return Unit.INSTANCE;
    }
}
