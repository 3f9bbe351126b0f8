/*
 * Lazily creates one shared AppSingleton kept in AppSingleton's static instance field. The lock is
 * this provider object, so separate providers do not exclude each other.
 */
package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppSingletonProvider {

  private AppSingletonProvider() {}

  public AppSingletonProvider(DefaultConstructorMarker marker) {
    this();
  }

  public final synchronized AppSingleton getInstance() {
    if (AppSingleton.instance == null) {
      AppSingleton.instance = new AppSingleton();
      return AppSingleton.instance;
    }

    return AppSingleton.instance;
  }
}
