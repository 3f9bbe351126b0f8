/*
 * ValueMapper that casts the received object to a list of cells and passes it to the activity's
 * presenter. It always returns null.
 */
package app.support;

import com.calvetec.saver.controller.lock.activities.pwd.ActCreatePwdLock;

import java.util.List;

/**
 * Pattern callback of the pattern-recording screen: hands the drawn pattern to its presenter.
 */
public final class PatternAction implements ValueMapper {
    public final ActCreatePwdLock activity;
    public final int kind;

    public PatternAction(ActCreatePwdLock activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object apply(Object pattern) {
        // The presenter is read at each call, so a null presenter drops the pattern.
        if (activity.presenter != null) {
            activity.presenter.onPatternDetected((List<Integer>) pattern);
        }
        return null;
    }
}
