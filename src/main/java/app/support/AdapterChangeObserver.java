/*
 * Forwards every adapter change notification, whatever its range or payload, to the owning
 * PagerTabMediator, which rebuilds its tabs through populateTabs.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Mediator whose tabs follow the adapter; this observer holds it directly, so it stays
     * reachable for as long as the adapter keeps this observer registered.
     */
    public final PagerTabMediator owner;

    public AdapterChangeObserver(PagerTabMediator tabLayoutMediator) {
        this.owner = tabLayoutMediator;
    }

    @Override
    public void onChanged() {
        this.owner.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        this.owner.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        this.owner.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        this.owner.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        this.owner.populateTabs();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2, Object obj) {
        this.owner.populateTabs();
    }
}
