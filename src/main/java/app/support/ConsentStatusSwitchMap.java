/*
 * Lookup table from ConsentStatus ordinal to switch label: EXPLICIT_YES maps to 1, EXPLICIT_NO to
 * 2, and every other status stays 0.
 */
package app.support;

import com.mopub.common.privacy.ConsentStatus;

public abstract class ConsentStatusSwitchMap {
    public static final int[] $SwitchMap$com$mopub$common$privacy$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        try {
            // Each assignment catches NoSuchFieldError, so a constant missing from the runtime
            // enum leaves its slot at 0 instead of failing class setup.
            $SwitchMap$com$mopub$common$privacy$ConsentStatus[ConsentStatus.EXPLICIT_YES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mopub$common$privacy$ConsentStatus[ConsentStatus.EXPLICIT_NO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
