/*
 * Holds a ReferenceOwner weakly while holding its tag strongly, so the tag stays reachable after
 * the referent is collected.
 */
package app.support;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(ReferenceOwner referent, Object tag) {
        super(referent);
        this.tag = tag;
    }
}
