/*
 * Immutable name and boolean pair with value-based equality. Two gates are equal only when both
 * names and flags match, and hashCode agrees with that rule.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureGate
{
   public final String name;
   public final boolean value;

   public FeatureGate(final String name, final boolean value) {
      // A null name throws here, so equals and hashCode can call methods on name without null
      // checks.
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.value = value;
   }

   @Override
   public boolean equals(final Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FeatureGate)) {
         return false;
      } else {
         final FeatureGate gate = (FeatureGate)other;
         if(!Intrinsics.areEqual((Object)this.name, (Object)gate.name)) {
            return false;
         } else {
            return this.value == gate.value;
         }
      }
   }

   @Override
   public int hashCode() {
      final int hashCode = this.name.hashCode() * 31;
      final int flag = this.value ? 1 : 0;
      // The hash is the name hash times 31, plus 1 when value is true. A name hash of 2 gives 63
      // when true and 62 when false.
      return hashCode + (flag != 0 ? 1 : flag);
   }

   @Override
   public String toString() {
      return StringFormatter.appendValue(StringBuilders.newBuilder("GateKeeper(name=").append(this.name).append(", value="), this.value, ')');
   }
}
