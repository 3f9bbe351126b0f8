/*
 * Supplies the two share argument bundles for a ShareContent: the primary bundle comes from
 * ActivityGate and the secondary from CommonUtils2. Both are built from the source's activity, the
 * content and the flag. The mode is stored, but every branch of either switch makes the same call,
 * so the result does not depend on it.
 */
package app.support;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

public final class ShareBundleProvider implements ArgumentsProvider {
    public final int mode;
    public final boolean flag;
    public final ShareSource source;
    public final ShareContent content;

    public ShareBundleProvider(ShareSource shareSource, ShareContent shareContent, boolean flag, final int mode) {
        this.mode = mode;
        this.source = shareSource;
        this.content = shareContent;
        this.flag = flag;
    }

    @Override
    public Bundle getPrimaryBundle() {
        switch (this.mode) {
            case 1: {
                return ActivityGate.createBundle(this.source.getActivity(), this.content, this.flag);
            }
            case 0: {
                return ActivityGate.createBundle(this.source.getActivity(), this.content, this.flag);
            }
        }
        return ActivityGate.createBundle(this.source.getActivity(), this.content, this.flag);
    }

    @Override
    public Bundle getSecondaryBundle() {
        switch (this.mode) {
            case 1: {
                return CommonUtils2.createBundle(this.source.getActivity(), this.content, this.flag);
            }
            case 0: {
                return CommonUtils2.createBundle(this.source.getActivity(), this.content, this.flag);
            }
        }
        return CommonUtils2.createBundle(this.source.getActivity(), this.content, this.flag);
    }
}
