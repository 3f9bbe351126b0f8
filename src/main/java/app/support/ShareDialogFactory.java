/*
 * Share dialog that uses the message dialog. It can be built from a ShadowActivity or from either
 * Fragment type, and each constructor passes the request code i to ShareDialogBase and to
 * ThrowableUtils.registerCallback. It supplies a single MessageNativeHandler and creates
 * PendingCalls with the stored requestCode. isAvailable always returns false.
 */
package app.support;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareLinkContent;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogFactory extends ShareDialogBase {
    public ShareDialogFactory(ShadowActivity activity, int i) {
        super(activity, i);
        ThrowableUtils.registerCallback(i);
    }

    /**
     * ShareLinkContent and any subclass map to MESSAGE_DIALOG; every other type yields null.
     */
    public static MediaItemInfo resolveMode(Class type) {
        if (ShareLinkContent.class.isAssignableFrom(type)) {
            return MessageFeature.MESSAGE_DIALOG;
        }
        return null;
    }

    static {
        // Runs once when the class loads; the request code it returns is discarded.
        RequestCodes.Message.toRequestCode();
    }

    @Override
    public PendingCall createCall() {
        return new PendingCall(requestCode, null, 2);
    }

    @Override
    public List createHandlers() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MessageNativeHandler(this, null));
        return arrayList;
    }

    public ShareDialogFactory(Fragment fragment, int i) {
        super(new FragmentHolder(fragment), i);
        ThrowableUtils.registerCallback(i);
    }

    public ShareDialogFactory(android.app.Fragment fragment, int i) {
        super(new FragmentHolder(fragment), i);
        ThrowableUtils.registerCallback(i);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
