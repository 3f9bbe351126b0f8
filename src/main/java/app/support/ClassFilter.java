/*
 * A Guava predicate whose mode is fixed by kind. Kind 0 (TOP_LEVEL) accepts ClassPath.ClassInfo
 * entries that are top-level. Any other kind (INTERFACES) accepts Class objects that are
 * interfaces.
 */
package app.support;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

/**
 * Defines some filtering rules.
 */
public final class ClassFilter implements Predicate {
  public final int kind;

  public static final ClassFilter TOP_LEVEL =
      new ClassFilter(0);

  public static final ClassFilter INTERFACES =
      new ClassFilter(1);

  public ClassFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object input) {
    // The input must be the type the mode expects, or the cast throws ClassCastException.
    switch (kind) {
      case 0:
        return ((ClassPath.ClassInfo) input).isTopLevel();
      default:
        return ((Class) input).isInterface();
    }
  }

  @Override
  public boolean test(Object t) {
    // The default test routes to apply.
    return Predicate.super.test(t);
  }
}
