package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for Kotlin property references, identified by owner, name, signature and bound receiver.
 * The lateinit and const queries and toString are answered by the object compute returns. When
 * compute returns this same object, getReflected throws and toString falls back to a fixed
 * message.
 */
public abstract class mm1
        extends PropertyReferenceBase
        implements ReflectiveProperty {

    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    public mm1(Object receiver, Class owner,
               String name, String signature, int flags) {
        // Only bit 0 of flags is passed on: flags 3 gives true, flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals( Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof mm1) {
            mm1 that = (mm1) other;
            return (
                    getOwner().equals(that.getOwner()) &&
                            getName().equals(that.getName()) &&
                            getSignature().equals(that.getSignature()) &&
                            Intrinsics.areEqual(getBoundReceiver(),
                                    that.getBoundReceiver()));
        } else if (other instanceof ReflectiveProperty) {
            // Any other property type is compared against what compute returns, using that
            // object's own equals.
            return other.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out, which stays consistent with equals because equal
        // references share owner, name and signature.
        return ((getOwner().hashCode() * 31 + getName().hashCode()) * 31 +
                getSignature().hashCode());
    }

    @Override
    public String toString() {
        KCallableResult reflected = compute();
        // If compute gives back this same object, no reflected form exists, so a plain text
        // description is built instead.
        if (reflected != this) {
            return reflected.toString();
        } else {
            return StringBuilders.newBuilder("property ").append(getName()).append(" (Kotlin reflection is not available)").toString();
        }
    }

    @Override
    public ReflectiveProperty getReflected() {
        KCallableResult reflected = compute();
        if (reflected != this) {
            return (ReflectiveProperty) reflected;
        }
        // Thrown whenever compute returns this, which also makes isLateinit and isConst throw in
        // that case.
        throw new NotReflectionException();
    }
}
