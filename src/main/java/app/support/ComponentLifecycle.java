/*
 * Declares start, stop and destroy callbacks, taking no arguments and returning nothing.
 */
package app.support;

public interface ComponentLifecycle {
  void onStart();

  void onStop();

  void onDestroy();
}
