package app.support;

import kotlin.Unit;

// Mode 0 opens the phone boost feature; any other mode schedules mode 0 without delay.
public final class PhoneBoostAction extends ReflectiveLambda implements UnaryFunction {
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

    @Override
    public final void invokeBody() {
        switch (mode) {
            case 0:
                this.fragment.openFunctionScreen(CleanFeature.PHONE_BOOST, false);
                return;
            default:
                ResultSecurityFragment owner = this.fragment;
                // Scheduling mode 0 means the delayed action opens the feature and does not
                // schedule again.
                owner.runDelayed(new PhoneBoostAction(owner, 0), 0L);
                return;
        }
    }
}
