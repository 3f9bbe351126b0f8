/*
 * Wraps another resource so that recycling it can be held back while the wrapper is locked, and
 * reuses wrapper objects from a shared static pool. obtain takes a wrapper from the pool, marks it
 * locked and not recycled, and attaches the resource. recycle marks the wrapper as recycled, but
 * only recycles the inner resource and returns the wrapper to the pool if it is already unlocked.
 * Otherwise unlock finishes that pending recycle. a, b and get forward to the wrapped resource.
 */
package app.support;

import androidx.core.util.Pools;

import app.support.dq1;
import app.support.gc0;
import app.support.hc0;
import app.support.jc0;
import app.support.r22;

import java.util.Objects;

public final class PooledLockedResource implements dq1, hc0 {

    public static final Pools.Pool resourcePool = jc0.a(20, new DefaultLimiter(5));

    public dq1 resource;

    public boolean locked;

    public boolean recycled;

    public final r22 stateVerifier;

    public PooledLockedResource() {
        this.stateVerifier = new r22();
    }

    public static PooledLockedResource obtain(dq1 bitmapResource) {
        PooledLockedResource lockedResource = (PooledLockedResource) ((gc0) resourcePool).acquire();
        // If the pool hands back null, obtain throws NullPointerException with this message rather
        // than returning null.
        Objects.requireNonNull(lockedResource, "Argument must not be null");
        // A pooled wrapper comes back from its last use with recycled true and locked false, so
        // both flags must be reset before reuse.
        lockedResource.recycled = false;
        lockedResource.locked = true;
        lockedResource.resource = bitmapResource;
        return lockedResource;
    }

    @Override
    public int a() {
        return this.resource.a();
    }

    @Override
    public Class b() {
        return this.resource.b();
    }

    /**
     * Throws IllegalStateException on a second call before the wrapper is obtained again.
     */
    public synchronized void unlock() {
        this.stateVerifier.a();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        // A recycle call made while locked only set the flag, so the real recycle happens here.
        if (this.recycled) {
            recycle();
        }
    }

    @Override
    public r22 e() {
        return this.stateVerifier;
    }

    @Override
    public Object get() {
        return this.resource.get();
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.a();
        this.recycled = true;
        if (!this.locked) {
            this.resource.recycle();
            // Clearing the reference keeps the pooled wrapper from holding the recycled resource
            // until its next obtain.
            this.resource = null;
            ((gc0) resourcePool).release(this);
        }
    }
}
