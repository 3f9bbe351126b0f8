/*
 * Relays both callbacks of an SDK callback interface to the stored controller for the stored
 * listener. The data form passes data.a() through e.b, and the error form passes error.a through
 * e.a.
 */
package app.support;

public final class IronSourceCallbackForwarder implements com.ironsource.sdk.k.c {
    public com.ironsource.sdk.controller.o controller;
    public com.ironsource.sdk.controller.n listener;

    public IronSourceCallbackForwarder(com.ironsource.sdk.controller.e iSBridge, com.ironsource.sdk.controller.o visibilityObserver,
            com.ironsource.sdk.controller.n iSDemandOnlyListener) {
        this.controller = visibilityObserver;
        this.listener = iSDemandOnlyListener;
    }

    @Override // com.ironsource.sdk.k.c
    public final void a(com.ironsource.sdk.h.c data) {
        // Any exception raised while building or delivering the result, including one from a null
        // argument, is caught and printed here. It never reaches the code that invoked the
        // callback.
        try {
            this.controller.a(this.listener, com.ironsource.sdk.controller.e.b(this.listener, data.a()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override // com.ironsource.sdk.k.c
    public final void a(com.ironsource.sdk.h.c data, com.ironsource.sdk.g.e error) {
        try {
            this.controller.b(this.listener, com.ironsource.sdk.controller.e.a(this.listener, error.a));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
