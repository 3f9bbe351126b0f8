/*
 * Wraps a Java Class so it can be handed out through ActivityTargeted. Equality and hashing use
 * only the wrapped class. The module name is null-checked but not stored.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements ActivityTargeted {

    private final Class jClass;

    public JavaClassReference(Class jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override // ActivityTargeted
    public Class getTargetClass() {
        return this.jClass;
    }

    public boolean equals(Object other) {
        // Two references are equal only when both wrap the same Class, whatever module name each
        // was built with.
        return other instanceof JavaClassReference && Intrinsics.areEqual(this.jClass, ((JavaClassReference) other).jClass);
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
