/*
 * Coroutine body that scans the top level of the public Downloads directory for a JunkFileFragment
 * and reports the result on the UI thread. It walks the same listing twice. The first pass posts
 * each path to the UI through ShowPathTask, pausing 100 ms between entries. The second pass builds
 * a GroupItem whose children are the plain files. The summed size is then added to the fragment's
 * shared totalSize, and the group is posted through ShowGroupTask. invoke runs invokeSuspend
 * directly, so the sleeps block whichever thread calls it.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.model.ChildItem;
import com.calvetec.saver.controller.model.GroupItem;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadScanner extends SuspendLambda implements BinaryFunction {
    public final JunkFileFragment fragment;

    public DownloadScanner(JunkFileFragment f, Continuation completion) {
        super(2, completion);
        this.fragment = f;
    }
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Context context = this.fragment.getContext();
        // If the fragment is detached, the app context is used instead so that getString and
        // getDrawable still work.
        if (context == null) {
            context = MyBatteryApp.crashReporter.getAppContext();
        }
        JunkFileFragment fragment = this.fragment;
        long totalSubSize = 0;
        GroupItem group = null;
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // listFiles gives null when the path is not a readable directory. Both passes skip a null
        // or empty listing, which leaves group null and totalSubSize at 0.
        File[] currentDownloadList = new File(downloadPath).listFiles();
        if (currentDownloadList != null && !(currentDownloadList.length == 0)) {
            for (File file : currentDownloadList) {
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "mFile.path");
                // The activity is looked up for each file, so a fragment that detaches mid-scan
                // just stops getting path updates and the loop carries on.
                ShadowActivity mActivity = (ShadowActivity) fragment.getActivity();
                if (mActivity != null) {
                    mActivity.runOnUiThread(new ShowPathTask(path, fragment, 2));
                }
                try {
                    // The wait scales with the number of entries, so 30 entries take about 3
                    // seconds before grouping starts. An interrupt is printed and the loop
                    // continues.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if (currentDownloadList != null && !(currentDownloadList.length == 0)) {
            group = new GroupItem();
            group.setTitle(context.getString(R.string.downloader_files));
            group.setType(0);
            ArrayList<ChildItem> mChildList = new ArrayList<>();
            for (File currentFile : currentDownloadList) {
                // Directories are skipped and not descended into, so their contents are never
                // counted.
                if (!currentFile.isDirectory()) {
                    totalSubSize += currentFile.length();
                    // If the drawable is null, the file gets no ChildItem, but its length has
                    // already been added to totalSubSize.
                    Drawable icDrawable = ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp);
                    ChildItem childItem = null;
                    if (icDrawable != null) {
                        String name = currentFile.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "currentFile.name");
                        String displayName = currentFile.getName();
                        Intrinsics.checkNotNullExpressionValue(displayName, "currentFile.name");
                        long length = currentFile.length();
                        String path = currentFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "currentFile.path");
                        childItem = new ChildItem(name, displayName, icDrawable, length, 2, path, false);
                    }
                    if (childItem != null) {
                        mChildList.add(childItem);
                    }
                }
            }
            // Only the first file in listing order starts checked.
            ChildItem ch = (ChildItem) CollectionsKt.firstOrNull(mChildList);
            if (ch != null) {
                ch.setCheck(true);
            }
            group.setTotal(totalSubSize);
            // The group is marked checked only when it has at least one child.
            group.setCheck(mChildList.size() > 0);
            group.setItems(mChildList);
            totalSubSize += 0;
        }

        JunkFileFragment owner = this.fragment;
        // totalSize accumulates across runs; this adds 0 when nothing was found.
        owner.totalSize += totalSubSize;
        ShadowActivity ownerActivity = (ShadowActivity) owner.getActivity();
        // Without an activity the group is never shown, and null is returned instead of Unit.INSTANCE.
        if (ownerActivity != null) {
            // group is null here when the listing was null or empty, and ShowGroupTask receives it
            // as is.
            ownerActivity.runOnUiThread(new ShowGroupTask(this.fragment, group, 2));
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * value is ignored; the new instance carries only the same fragment and the given completion.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadScanner(this.fragment, completion);
    }

    /**
     * Each call builds a fresh instance through create and runs it at once with Unit.INSTANCE as its
     * result.
     */
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        return ((DownloadScanner) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
