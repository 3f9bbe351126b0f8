/*
 * Runs once the MoPub SDK reports that initialisation has finished. It reads the device's
 * advertising info, passes it with several of the consent manager's fields to the static check e,
 * and calls the manager's d when that check returns true. Otherwise it fires and clears any stored
 * listener. An app-open event is reported in either case.
 */
package app.support;

import com.mopub.common.ClientMetadata;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.AdvertisingId;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubConversionTracker;

public class ConsentInitListener implements SdkInitializationListener {
    public final PersonalInfoManager manager;

    public ConsentInitListener(PersonalInfoManager personalInfoManager) {
        this.manager = personalInfoManager;
    }

    @Override
    public void onInitializationFinished() {
        MoPubLog.log(MoPubLog.ConsentLogEvent.CUSTOM, "MoPubIdentifier initialized.");
        AdvertisingId advertisingInfo = ClientMetadata.getInstance(this.manager.a_7).getMoPubIdentifier().getAdvertisingInfo();
        if (PersonalInfoManager.e(this.manager.a_5, this.manager.gdprApplies(), false, this.manager.a_4, this.manager.a_6, this.manager.a_13.d, advertisingInfo.isDoNotTrack())) {
            this.manager.d();
        } else if (this.manager.a_15 != null) {
            this.manager.a_15.onInitializationFinished();
            // The listener is cleared right after it is called, so it fires at most once.
            this.manager.a_15 = null;
        }
        new MoPubConversionTracker(this.manager.a_7).reportAppOpen(true);
    }
}
