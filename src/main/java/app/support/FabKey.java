/*
 * Pairs a floating action button with a listener and bases equality and hashing on the listener
 * alone. Two keys holding different buttons but equal listeners therefore count as the same key in
 * a hash set or map.
 */
package app.support;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabKey {
    public final FloatingActionButton fab;
    public final BottomAppBarInsetsListener key;

    public FabKey(FloatingActionButton floatingActionButton, BottomAppBarInsetsListener bottomAppBarInsetsListener) {
        this.fab = floatingActionButton;
        this.key = bottomAppBarInsetsListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FabKey) || !((FabKey) obj).key.equals(this.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
