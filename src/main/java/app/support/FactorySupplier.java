/*
 * Supplier whose get() returns the result of passing value to a_2.d when selector is 0, or to
 * a_2.c for any other selector.
 */
package app.support;

import com.applovin.exoplayer2.common.base.Supplier;

public final class FactorySupplier implements Supplier {

    // Chooses which factory method get() calls.
    public final int selector;

    /**
     * Argument passed to whichever factory method selector picks.
     */
    public final int value;

    public FactorySupplier(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // com.applovin.exoplayer2.common.base.Supplier
    public final Object get() {
        switch (this.selector) {
            case 0:
                return com.applovin.exoplayer2.f.a.a_2.d(this.value);
            default:
                return com.applovin.exoplayer2.f.a.a_2.c(this.value);
        }
    }
}
