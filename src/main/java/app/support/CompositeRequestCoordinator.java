/*
 * Runs two requests one after the other under a shared lock. begin starts only the first request.
 * Passing the first to attach marks it 5 and begins the second; passing the second to attach marks
 * it 5 and notifies the parent instead. detach marks the matching request 4 and forwards to the
 * parent. add, contains, remove and copy consult the optional parent first.
 */
package app.support;

/**
 * Coordinates two requests: the second one is begun once the first one is passed to
 * {@link #attach(Request2)}.
 */
public final class CompositeRequestCoordinator implements ListenerSet, Request2 {
  public final Object lock;
  public volatile Request2 first;
  public volatile Request2 second;
  public final ListenerSet parent;
  // 1 running, 2 paused, 3 cleared, 4 resource set, 5 passed to attach()
  public int firstState = 3;
  public int secondState = 3;

  public CompositeRequestCoordinator(Object lock, ListenerSet parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return first.isComplete() || second.isComplete();
    }
  }

  @Override
  public boolean isResourceSet() {
    synchronized (lock) {
      return firstState == 4 || secondState == 4;
    }
  }

  @Override
  public boolean isCancelled() {
    synchronized (lock) {
      return firstState == 3 && secondState == 3;
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      firstState = 3;
      first.clear();
      // The first request is always cleared; the second is cleared only when its state is not
      // already 3.
      if (secondState != 3) {
          secondState = 3;
        second.clear();
      }
    }
  }

  @Override
  public void begin() {
    synchronized (lock) {
      if (firstState != 1) {
          firstState = 1;
        first.begin();
      }
    }
  }

  @Override
  public boolean isEquivalentTo(Request2 o) {
    if (o instanceof CompositeRequestCoordinator) {
      CompositeRequestCoordinator that = (CompositeRequestCoordinator) o;
      return first.isEquivalentTo(that.first) && second.isEquivalentTo(that.second);
    }
    return false;
  }

  @Override
  public boolean add(Request2 request) {
    synchronized (lock) {
      // Before the first request is attached, only the first is accepted; once firstState is 5,
      // only the second is accepted, and only while its state is 4 or 5. Example: with firstState
      // 5 and secondState 1, passing the second returns false.
      boolean result = (parent == null || parent.add(this))
          && (firstState == 5
          ? request.equals(second) && (secondState == 4 || secondState == 5)
          : request.equals(first));
      return result;
    }
  }

  @Override
  public boolean contains(Request2 request) {
    synchronized (lock) {
      return parent == null || parent.contains(this);
    }
  }

  @Override
  public boolean remove(Request2 request) {
    synchronized (lock) {
      return (parent == null || parent.remove(this)) && request.equals(first);
    }
  }

  @Override
  public ListenerSet copy() {
    synchronized (lock) {
      return parent != null ? parent.copy() : this;
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return firstState == 1 || secondState == 1;
    }
  }

  @Override
  public void attach(Request2 request) {
    synchronized (lock) {
      if (request.equals(second)) {
          secondState = 5;
        if (parent != null) {
          parent.attach(this);
        }
        return;
      }
      firstState = 5;
      // This check stops a repeated attach of the first request from calling second.begin again
      // while the second is running.
      if (secondState != 1) {
          secondState = 1;
        second.begin();
      }
    }
  }

  @Override
  public void detach(Request2 request) {
    synchronized (lock) {
      if (request.equals(first)) {
        firstState = 4;
      } else if (request.equals(second)) {
        secondState = 4;
      }
      if (parent != null) {
        parent.detach(this);
      }
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      if (firstState == 1) {
          firstState = 2;
        first.pause();
      }
      if (secondState == 1) {
          secondState = 2;
        second.pause();
      }
    }
  }
}
