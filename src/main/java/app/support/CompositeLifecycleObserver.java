/*
 * Forwards each start, stop and destroy call to every registered ImageTarget. Observers sit in a
 * set backed by a WeakHashMap, so registration alone does not keep an observer reachable. All
 * three callbacks loop over the list that Objects2.getSnapshot returns for the set, not over the
 * live set.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CompositeLifecycleObserver implements ComponentLifecycle {
    /**
     * Built from WeakHashMap keys: an entry can vanish once no other strong reference to that
     * observer remains. The set is not synchronized.
     */
    public final Set<ImageTarget> observers = Collections.newSetFromMap(new WeakHashMap());

    @Override // app.support.ComponentLifecycle
    public void onStart() {
        for (ImageTarget lifecycleListener : (ArrayList<ImageTarget>) Objects2.getSnapshot(this.observers)) {
            lifecycleListener.onStart();
        }
    }

    @Override // app.support.ComponentLifecycle
    public void onStop() {
        for (ImageTarget lifecycleListener : (ArrayList<ImageTarget>) Objects2.getSnapshot(this.observers)) {
            lifecycleListener.onStop();
        }
    }

    @Override // app.support.ComponentLifecycle
    public void onDestroy() {
        for (ImageTarget lifecycleListener : (ArrayList<ImageTarget>) Objects2.getSnapshot(this.observers)) {
            lifecycleListener.onDestroy();
        }
    }
}
