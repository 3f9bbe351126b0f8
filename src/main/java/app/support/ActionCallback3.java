/*
 * A Function0 bound to a host screen fragment and a kind. Invoke switches on kind and opens the
 * matching screen through the host's showScreen, each fragment tagged with its class name. It
 * returns Unit for Kotlin callers.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred steps of the toolkit screen, run after its ad or by the deep-clean session: 9 opens
 * the duplicate finder, 4 the power saving screen; 10 is the deep-clean session's callback.
 */
public final class ActionCallback3 implements Function0<Unit> {
    public final BaseScreenFragment host;
    public final int kind;

    public ActionCallback3(BaseScreenFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 9:
                this.host.showScreen(new DuplicateMainFragment(), DuplicateMainFragment.class.getName());
                break;
            case 4: {
                PowerSavingHomeFragment fragment = new PowerSavingHomeFragment();
                android.os.Bundle bundle = new android.os.Bundle();
                // The key must match the one PowerSavingHomeFragment reads its arguments with, or
                // the feature arrives as null.
                bundle.putSerializable("data open boost screen", CleanFeature.POWER_SAVING);
                fragment.setArguments(bundle);
                this.host.showScreen(fragment, PowerSavingHomeFragment.class.getName());
                break;
            }
            // Every other kind, 10 included, does nothing in this switch.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
