/*
 * Keeps the set of event names treated as purchases and decides whether automatic purchase logging
 * is on. isAutoLoggingEnabled returns true only when the ads runtime is not blocked for the app
 * context, the device is not in a limited state, and AdFlagChecker resolves a non-null value,
 * which is cached after the first lookup. Failures are reported to CrashShield and answered with
 * false, and while CrashShield tracks either class, that class's step is skipped.
 */
package app.support;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class PurchaseEvents {
    public static final Set<String> purchaseEventNames =
            SetsKt.setOf(new String[]{
                    "fb_mobile_purchase",
                    "StartTrial",
                    "Subscribe"
    });
    public static final PurchaseEvents INSTANCE = new PurchaseEvents();

    public static final boolean isAutoLoggingEnabled() {
        boolean enabled = false;
        if (CrashShield.isTracked(PurchaseEvents.class)) {
            return false;
        } else {
            try {
                check: {
                    AdsRuntime runtime = AdsRuntime.INSTANCE;
                    if (AdsRuntime.isBlocked(AdsRuntime.getContext())) {
                        break check;
                    }

                    if (DeviceState.isLimited()) {
                        break check;
                    }

                    AdFlagChecker checker = AdFlagChecker.INSTANCE;
                    if (!CrashShield.isTracked(AdFlagChecker.class)) {
                        try {
                            // The first outcome is stored as a Boolean true or false, so later
                            // calls skip the lookup even when it came out false.
                            if (AdFlagChecker.cachedResult == null) {
                                AdFlagChecker.cachedResult = checker.resolve(AdsRuntime.getContext()) != null;
                            }

                            Boolean cached = AdFlagChecker.cachedResult;
                            enabled = cached != null ? cached : false;
                        } catch (Throwable e) {
                            CrashShield.report(e, (Object) AdFlagChecker.class);
                        }
                    }

                    // False is returned here when AdFlagChecker is tracked or when its check
                    // throws.
                    return enabled;
                }
            } catch (Throwable e) {
                CrashShield.report(e, (Object) PurchaseEvents.class);
            }

            // This is reached after breaking out of check (blocked or limited) or after an
            // exception in the steps above.
            return false;
        }
    }
}
