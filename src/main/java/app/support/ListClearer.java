package app.support;

import java.util.List;

/**
 * Callback that empties the list it receives.
 */
public class ListClearer implements ValueCallback {
    @Override
    public void clear2(Object list) {
        ((List) list).clear();
    }
}
