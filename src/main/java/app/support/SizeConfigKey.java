/*
 * Pairs a size with a Bitmap.Config as a mutable key with value equality; onComplete hands the key
 * back to the pool it was created with.
 */
package app.support;

import android.graphics.Bitmap;

public final class SizeConfigKey implements OnCompleteListener2 {
    public final AnimatableValue pool;
    /**
     * size and config can change after construction, and changing them alters equals and hashCode
     * for a key already stored in a hash-based collection.
     */
    public int size;
    public Bitmap.Config config;

    public SizeConfigKey(AnimatableValue pool) {
        this.pool = pool;
    }

    @Override
    public void onComplete() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey key = (SizeConfigKey) obj;
        return this.size == key.size && Objects2.bothNullOrEqual(this.config, key.config);
    }

    @Override
    public int hashCode() {
        Bitmap.Config config = this.config;
        // For example, size 4 with a null config hashes to 4*31 + 0 = 124, and two null configs
        // count as equal.
        return this.size * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return KeyFormatter.formatKey(this.size, this.config);
    }
}
