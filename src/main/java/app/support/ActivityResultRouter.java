/*
 * Routes an activity result by request code to a listener registered in this instance's handlers
 * map, and uses the shared default handler when none is registered.
 */
package app.support;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRouter implements EmptyMarker3 {
    public static final InvokeResult defaultHandler = new InvokeResult(null, 12);
    public static final Map handlersByCode = new HashMap();
    public final Map handlers = new HashMap();

    public ActivityResultRouter() {
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is boxed to an Integer for the lookup, so listeners must be stored under
        // Integer keys.
        ActivityResultListener listener = (ActivityResultListener)this.handlers.get(requestCode);
        return listener == null ? defaultHandler.handleActivityResult(requestCode, resultCode, data) : listener.onResult(resultCode, data);
    }
}
