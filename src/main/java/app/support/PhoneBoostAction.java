package app.support;

import kotlin.Unit;

// Mode 0 opens the phone boost feature; any other mode asks for usage access first, then runs mode 0.
public final class PhoneBoostAction extends ReflectiveLambda implements UnaryFunction, kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ResultSecurityFragment fragment;

    public PhoneBoostAction(ResultSecurityFragment resultSecurityFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = resultSecurityFragment;
    }

    @Override
    public Object invoke(Object obj1) {
        switch (mode) {
            case 0:
                ((Boolean) obj1).booleanValue();
                invokeBody();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj1).booleanValue();
                invokeBody();
                return Unit.INSTANCE;
        }
    }

    public final void invokeBody() {
        switch (mode) {
            case 0:
                this.fragment.openFunctionScreen(CleanFeature.PHONE_BOOST, false);
                return;
            default:
                ResultSecurityFragment owner = this.fragment;
                // Mode 0 opens the feature and does not ask again.
                owner.requestUsageAccess(new PhoneBoostAction(owner, 0), 0L);
                return;
        }
    }
}
