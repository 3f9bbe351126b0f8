/*
 * A serializable java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound, both stored in canonical form. A lower bound forces the upper bound to Object, which is
 * the "? super T" form. Otherwise the single upper bound gives "?" or "? extends T". Equality goes
 * through TypeUtil.typesEqual, so this can equal other WildcardType implementations.
 */
package app.support;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
  private static final long serialVersionUID = 0;
  public final Type lowerBound;
  public final Type upperBound;

  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    ArrayUtils.checkArgument(lowerBounds.length <= 1);

    ArrayUtils.checkArgument(upperBounds.length == 1);
    if (lowerBounds.length == 1) {
      Objects.requireNonNull(lowerBounds[0]);
      TypeUtil.checkNotPrimitive(lowerBounds[0]);
      // A lower bound is accepted only together with Object as the upper bound.
      ArrayUtils.checkArgument(upperBounds[0] == Object.class);
      this.lowerBound = TypeUtil.canonicalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      Objects.requireNonNull(upperBounds[0]);
      TypeUtil.checkNotPrimitive(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = TypeUtil.canonicalize(upperBounds[0]);
    }
  }

  @Override public Type[] getUpperBounds() {
    // A new array is returned on each call, so a caller that writes into it does not change the
    // stored bound.
    return new Type[] { upperBound };
  }

  @Override public Type[] getLowerBounds() {
    // With no lower bound, the shared TypeUtil.EMPTY_TYPE_ARRAY is returned.
    return lowerBound != null ? new Type[] { lowerBound } : TypeUtil.EMPTY_TYPE_ARRAY;
  }

  @Override public boolean equals(Object other) {
    return other instanceof WildcardType && TypeUtil.typesEqual(this, (WildcardType) other);
  }

  @Override public int hashCode() {
    // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
    return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
  }

  @Override public String toString() {
    if (lowerBound != null) {
      return "? super " + TypeUtil.typeToString(lowerBound);
    } else if (upperBound == Object.class) {
      return "?";
    } else {
      return "? extends " + TypeUtil.typeToString(upperBound);
    }
  }
}
