/*
 * A one-argument callback that, when invoked with a Boolean, opens a new screen in the host
 * fragment: variant 0 builds a SmartChargerBoostFragment, any other variant a
 * SmartChargerFragment. Each new fragment gets an empty arguments Bundle and the stored animate
 * flag before host.showScreen receives it.
 */
package app.support;

import android.os.Bundle;
import kotlin.Unit;

public final class ShowFragmentAction extends ReflectiveLambda implements UnaryFunction {
    public final int variant;
    public final BaseScreenFragment host;
    public final boolean animate;

    public ShowFragmentAction(BaseScreenFragment host, boolean animate, int variant) {
        super(1);
        this.variant = variant;
        this.host = host;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object bool) {
        // The argument must be a non-null Boolean: null fails unboxing with NullPointerException
        // and other types fail the cast with ClassCastException.
        boolean flag = ((Boolean) bool).booleanValue();
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        BaseScreenFragment frag = this.host;

        switch (this.variant) {
            case 0:

                AppHelper companion = SmartChargerBoostFragment.prefsFactory;
                Bundle args = new Bundle();
                SmartChargerBoostFragment targetFragment = new SmartChargerBoostFragment();
                targetFragment.setArguments(args);
                targetFragment.animate = this.animate;
                // The second argument is the fragment's fully qualified class name.
                frag.showScreen(targetFragment, SmartChargerBoostFragment.class.getName());
                return;
            default:

                PrefsManager factoryLogic = SmartChargerFragment.prefsFactory;
                Bundle data = new Bundle();
                SmartChargerFragment chargerFrag = new SmartChargerFragment();
                chargerFrag.setArguments(data);
                chargerFrag.animate = this.animate;
                frag.showScreen(chargerFrag, SmartChargerFragment.class.getName());
                return;
        }
    }
}
