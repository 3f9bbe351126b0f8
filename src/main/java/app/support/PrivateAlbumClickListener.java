/*
 * Click handler for an image viewer whose behavior is fixed by the action code given at
 * construction. Code 0 closes the fragment, 1 opens a move dialog, 2 opens a delete dialog, and
 * any other value shares the file at imageFolder through a FileProvider chooser. Each dialog is
 * stored on the fragment before it is shown and gets a FileRemoveAction, with mode 0 for move and
 * 1 for delete.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.io.File;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateAlbumClickListener implements View.OnClickListener {

    public final ImageViewerFragment fragment;
    public final int action;

    public PrivateAlbumClickListener(ImageViewerFragment privateAlbumFragment, int action) {
        this.action = action;
        this.fragment = privateAlbumFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerFragment privateAlbumFragment = fragment;
        ActionHolder actionHolder = ImageViewerFragment.sharedHelper;
        Intrinsics.checkNotNullParameter(privateAlbumFragment, "this$0");
        // The switch runs again on every click, so one listener instance always performs the same
        // action.
        switch (action) {
            case 0: {
                ActionHolder actionHolder2 = ImageViewerFragment.sharedHelper;
                Intrinsics.checkNotNullParameter(privateAlbumFragment, "this$0");
                privateAlbumFragment.popSafely();
                return;
            }
            case 1: {
                FileRemoveAction forceDeleteEvent = new FileRemoveAction(privateAlbumFragment, 0);
                PrivateAlbumMoveDialog newInstance = new PrivateAlbumMoveDialog();
                newInstance.listener = forceDeleteEvent;
                // The dialog is kept in the fragment's dialogHelper field and read back from there
                // to show it, so each click replaces the stored reference.
                privateAlbumFragment.dialogHelper = newInstance;
                FragmentActivity activity = privateAlbumFragment.getActivity();
                // Without an attached activity or fragment manager, the dialog is created and
                // stored but never shown.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        BaseBottomDialog baseBottomDialog = privateAlbumFragment.dialogHelper;
                        if (baseBottomDialog != null) {
                            baseBottomDialog.show(supportFragmentManager, "DialogMovePrivateAlbumFile");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                FileRemoveAction forceDeleteEvent2 = new FileRemoveAction(privateAlbumFragment, 1);
                DeletePrivateAlbumDialog newInstance2 = new DeletePrivateAlbumDialog();
                newInstance2.dismissAction = forceDeleteEvent2;
                // The delete dialog goes into router instead, under its own tag, so the two
                // dialogs never overwrite each other's field.
                privateAlbumFragment.router = newInstance2;
                FragmentActivity activity2 = privateAlbumFragment.getActivity();
                if (activity2 != null) {
                    FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                    if (supportFragmentManager2 != null) {
                        BaseBottomDialog baseBottomDialog2 = privateAlbumFragment.router;
                        if (baseBottomDialog2 != null) {
                            baseBottomDialog2.show(supportFragmentManager2, "DialogDeleteFilePrivateAlbum");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ActionHolder actionHolder3 = ImageViewerFragment.sharedHelper;
                Intrinsics.checkNotNullParameter(privateAlbumFragment, "this$0");
                // imageFolder is used as the path of one file; its name becomes the share text,
                // the title and the chooser title.
                File file = new File(privateAlbumFragment.imageFolder);
                Result2 result2 = null;
                Uri uri = null;
                try {
                    Context context = privateAlbumFragment.getContext();
                    if (context != null) {
                        // The authority is the package name with ".provider" appended; it must
                        // name a declared FileProvider, or the call throws and the catch below
                        // turns that into an error result.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        ImageViewerFragment privateAlbumFragment2 = privateAlbumFragment;
                        String path = file.getPath();
                        result2 = new Result2(new Pair(privateAlbumFragment2.getMimeType(path), uriForFile));
                    }
                } catch (Exception e) {
                    AppLog.logInfo("shareFile,e=" + GSYAdsealInfo.describe(e));
                    result2 = new Result2(e);
                }
                // result2 stays null only when no context is attached, and then the click does
                // nothing.
                if (result2 != null) {
                    if (((Pair) result2.value) != null) {
                        uri = (Uri) ((Pair) result2.value).getSecond();
                    }
                    // A null uri means the share could not be prepared: the exception's message is
                    // shown, or the testFail_err string when there is none.
                    if (uri == null) {
                        Throwable th2 = result2.error;
                        String message = th2 != null ? th2.getMessage() : null;
                        if (message == null) {
                            message = privateAlbumFragment.getResourceString(R.string.testFail_err);
                        }
                        try {
                            // Duration 0 is Toast.LENGTH_SHORT; any error while showing the toast
                            // is ignored.
                            Toast.makeText(privateAlbumFragment.getContext(), message, 0).show();
                        } catch (Exception unused) {
                        }
                    } else {
                        Intent intent = new Intent();
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content URI.
                        intent.setFlags(1);
                        intent.setType((String) ((Pair) result2.value).getFirst());
                        intent.putExtra("android.intent.extra.TEXT", new File(privateAlbumFragment.imageFolder).getName());
                        intent.putExtra("android.intent.extra.TITLE", new File(privateAlbumFragment.imageFolder).getName());
                        intent.putExtra("android.intent.extra.STREAM", (Parcelable) ((Pair) result2.value).getSecond());
                        intent.setAction("android.intent.action.SEND");
                        // The hosting activity is cast to ShadowActivity, and the chooser starts
                        // only while the fragment still has one.
                        ShadowActivity activity3 = (ShadowActivity) privateAlbumFragment.getActivity();
                        if (activity3 != null) {
                            activity3.startActivity(Intent.createChooser(intent, new File(privateAlbumFragment.imageFolder).getName()));
                        }
                    }
                }
            }
        }
    }
}
