/*
 * A Firebase Provider that holds off work on a ComponentRegistrar until get is called. Type 0
 * passes the registrar to ComponentRuntime.b and any other type passes it to
 * ComponentRuntime.Builder.a.
 */
package app.support;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {

    public final int type;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }

    /**
     * Nothing is cached, so each get call repeats the call.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ComponentRuntime.b(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
