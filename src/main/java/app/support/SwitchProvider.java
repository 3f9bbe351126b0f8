/*
 * Provider that builds a new pack object on each get call. Kind 0 builds a PackSetup and any other
 * kind builds a PackPromoter. The five providers fill different constructor slots per kind. Some
 * are resolved immediately with get, others are passed on through ProviderUtils.wrap.
 */
package app.support;

public final class SwitchProvider implements Provider2 {
    public final int kind;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;
    public final Provider2 fifth;

    public SwitchProvider(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PackSetup((Config) this.first.get(), ProviderUtils.wrap(this.second), ProviderUtils.wrap(this.third), (PackStorage) this.fourth.get(), (PackRuntime) this.fifth.get());
            default:
                // Here the second and fourth providers are wrapped while the third must yield a
                // PackSource, unlike the kind 0 layout.
                return new PackPromoter((Config) this.first.get(), ProviderUtils.wrap(this.second), (PackSource) this.third.get(), ProviderUtils.wrap(this.fourth), (PackStorage) this.fifth.get());
        }
    }
}
