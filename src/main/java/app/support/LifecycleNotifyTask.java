/*
 * Runnable that, when run, calls a() on each element of the list in the given d's a_7 field, in
 * list order.
 */
package app.support;

import com.ironsource.lifecycle.d;

import java.util.List;

public final class LifecycleNotifyTask implements Runnable {
    public d lifecycleManager;

    public LifecycleNotifyTask(d dVar) {
        this.lifecycleManager = dVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (com.ironsource.lifecycle.c cVar : (List<com.ironsource.lifecycle.c>) this.lifecycleManager.a_7) {
            cVar.a();
        }
    }
}
