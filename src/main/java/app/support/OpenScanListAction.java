/*
 * A zero-argument Kotlin function that opens the duplicate-file list for one scan type. invoke
 * fills an intent with a title and the type. It then creates a DuplicateFragment whose arguments
 * hold the type under recycler_view_type, and passes that fragment and its class name to the
 * host's showScreen.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.jncell.jndcgj.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenScanListAction extends Lambda implements Function0 {
    public final int scanType;
    public final Context context;
    public final DuplicateScanFragment activityHost;

    @Override

    public Object invoke() {
        Intent intent = new Intent(context, DuplicateFragment.class);
        BaseScreenFragment screen = activityHost;
        // Types 1 to 5 pick, in order, the image, video, audio, document or all-file title; any
        // other value falls back to the app name. For example, scanType 3 gives scan_audio_file.
        intent.putExtra("title_tool_bar", scanType != 1 ? scanType != 2 ? scanType != 3 ? scanType != 4 ? scanType != 5 ? screen.getResourceString(R.string.app_name) : screen.getResourceString(com.huawei.jncell.jndcgj.R.string.scan_all_file) : screen.getResourceString(com.huawei.jncell.jndcgj.R.string.scan_doc_file) : screen.getResourceString(com.huawei.jncell.jndcgj.R.string.scan_audio_file) : screen.getResourceString(com.huawei.jncell.jndcgj.R.string.scan_video_file) : screen.getResourceString(com.huawei.jncell.jndcgj.R.string.scan_image_file));
        intent.putExtra("type", scanType);

        Bundle bundle = new Bundle();
        bundle.putInt("recycler_view_type", scanType);
        Fragment fragment = new DuplicateFragment();
        fragment.setArguments(bundle);
        activityHost.showScreen(fragment, DuplicateFragment.class.getName());
        return Unit.INSTANCE;
    }

    public OpenScanListAction(Context context, DuplicateScanFragment activityHost, int scanType) {
        // The 0 passed to Lambda declares that this function takes no arguments.
        super(0);
        this.context = context;
        this.activityHost = activityHost;
        this.scanType = scanType;
    }

}
