/*
 * Implements a serializable ParameterizedType value built from an owner type, a raw type and
 * argument types, each canonicalized through TypeUtil at construction. The constructor checks that
 * a non-static nested class comes with an owner, and that every argument is non-null and not
 * primitive. The argument array is cloned both on entry and when returned, so callers cannot alter
 * the stored array. Equality goes through TypeUtil.typesEqual against any ParameterizedType, and
 * hashCode combines the arguments, the raw type and the owner.
 */
package app.support;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0L;
    public final Type rawType;
    public final Type ownerType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        if (rawType instanceof Class) {
            Class rawClass = (Class) rawType;
            // An inner class, being neither static nor top-level, must be given an owner type;
            // otherwise the check below receives false.
            boolean isStaticOrTopLevel = Modifier.isStatic(rawClass.getModifiers()) || rawClass.getEnclosingClass() == null;
            AppUtils.checkArgument(ownerType != null || isStaticOrTopLevel);
        }
        this.ownerType = ownerType == null ? null : TypeUtil.canonicalize(ownerType);
        this.rawType = TypeUtil.canonicalize(rawType);
        // The array is cloned before it is canonicalized in place, so the caller's varargs array
        // is left untouched.
        this.typeArguments = (Type[]) typeArguments.clone();
        int i = 0;
        for (int length = this.typeArguments.length; i < length; ++i) {
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtil.checkNotPrimitive(this.typeArguments[i]);
            Type[] typArr = this.typeArguments;
            typArr[i] = TypeUtil.canonicalize(typArr[i]);
        }
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type[] getActualTypeArguments() {
        return (Type[]) typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(typeArguments) ^ rawType.hashCode();
        Type ownerType = this.ownerType;
        return result ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && TypeUtil.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public String toString() {
        int length = typeArguments.length;
        // With no arguments only the raw type is printed, with no angle brackets.
        if (length == 0) {
            return TypeUtil.typeToString(rawType);
        }
        // Capacity allows about 30 characters per type; for two arguments that is (2+1)*30 = 90.
        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypeUtil.typeToString(rawType));
        stringBuilder.append("<");
        stringBuilder.append(TypeUtil.typeToString(typeArguments[0]));
        for (int i = 1; i < length; ++i) {
            stringBuilder.append(", ");
            stringBuilder.append(TypeUtil.typeToString(typeArguments[i]));
        }
        stringBuilder.append(">");
        return stringBuilder.toString();
    }
}
