/*
 * Relays a data-change event to every listener of the owner. The set is copied under the owner's
 * lock and the callbacks run outside it, so listeners may register or unregister during
 * notification.
 */
package app.support;

import java.util.ArrayList;
import java.util.Set;

public class ObserverNotifier implements DataChangeListener {
  public final ConstructorContext owner;

  public ObserverNotifier(ConstructorContext owner) {
    this.owner = owner;
  }

  @Override public void onDataChanged(boolean valid) {
    ImageUtils.verify();
    ArrayList<DataChangeListener> array;
    synchronized (this.owner) {
      array = new ArrayList<>((Set) this.owner.listeners);
    }
    for (DataChangeListener dataChangeListener : array) {
      dataChangeListener.onDataChanged(valid);
    }
  }
}
