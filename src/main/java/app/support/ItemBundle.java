/*
 * Pairs a GameBoostFragment with a list of items, both fixed at construction.
 */
package app.support;

import java.util.ArrayList;

public final class ItemBundle {
    public final ArrayList items;
    public final GameBoostFragment session;

    public ItemBundle(GameBoostFragment session, ArrayList items) {
        this.session = session;
        this.items = items;
    }
}
