/*
 * A coroutine step that applies one cache-size measurement to a CleanCacheAppsFragment. A positive
 * size is added to the fragment's running scannedSize and formatted into its totalSize text, and
 * the cache-files row is shown with that text. A size of zero or less hides that row instead.
 */
package app.support;

import android.widget.RelativeLayout;

import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding;
import com.calvetec.saver.databinding.LayoutItemDataCleanappBinding;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;

import java.text.DecimalFormat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheSizeUpdater extends SuspendLambda implements BinaryFunction {

    public final long cacheSize;

    public final CleanCacheAppsFragment fragment;

    public Object invoke(Object obj, Object obj2) {
        return ((CacheSizeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long size = this.cacheSize;
        TextViewCustomMedium sizeView = null;
        RelativeLayout hiddenLayout = null;
        // Each positive call adds to scannedSize, so repeated updates accumulate. totalSize,
        // however, gets the formatted text of this call's size only.
        if (size > 0) {
            CleanCacheAppsFragment target = this.fragment;
            target.scannedSize += size;
            String str;
            if (size <= 0) {
                str = "0";
            } else {
                String[] units = {"B", "KB", "MB", "GB", "TB"};
                double bytes = size;
                // digitGroups is the floor of log base 1024 of the size and picks the unit. For
                // example, 1536 bytes gives about 1.058, so the group is 1; the value 1536 / 1024
                // = 1.5 prints as "1.5 KB".
                int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024.0));
                str = StringConcat.concat(new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, digitGroups)), " ", units[digitGroups]);
            }
            target.totalSize = str;
            // The binding and its nested layout are null-checked at each step. When the fragment's
            // view is gone, the fields are still updated but no view is touched.
            ActivitiCleanCacheAppsBinding binding = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
            LayoutItemDataCleanappBinding itemBinding;
            RelativeLayout relativeLayout;
            if (binding != null && (itemBinding = binding.LayoutShowInfor) != null) {
                relativeLayout = itemBinding.cleanScreenRltCacheFiles;
            } else {
                relativeLayout = null;
            }
            if (relativeLayout != null) {
                // Visibility 0 is View.VISIBLE.
                relativeLayout.setVisibility(0);
            }
            CleanCacheAppsFragment aVar = this.fragment;
            ActivitiCleanCacheAppsBinding binding2 = (ActivitiCleanCacheAppsBinding) aVar.binding;
            if (binding2 != null) {
                LayoutItemDataCleanappBinding itemBinding2 = binding2.LayoutShowInfor;
                if (itemBinding2 != null) {
                    sizeView = itemBinding2.fileCacheSize;
                }
            }
            if (sizeView != null) {
                sizeView.setText(aVar.totalSize);
            }
        } else {
            ActivitiCleanCacheAppsBinding binding = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
            if (binding != null) {
                LayoutItemDataCleanappBinding itemBinding = binding.LayoutShowInfor;
                if (itemBinding != null) {
                    hiddenLayout = itemBinding.cleanScreenRltCacheFiles;
                }
            }
            if (hiddenLayout != null) {
                // Visibility 8 is View.GONE, so the cache row takes no space when nothing was
                // measured.
                hiddenLayout.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }

    public CacheSizeUpdater(long j, CleanCacheAppsFragment aVar, Continuation continuation) {
        super(2, continuation);
        this.cacheSize = j;
        this.fragment = aVar;
    }

    /**
     * The new instance copies the size and fragment, so each invocation works on the same captured
     * values.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheSizeUpdater(this.cacheSize, this.fragment, continuation);
    }
}
