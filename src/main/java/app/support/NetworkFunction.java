/*
 * Guava Function over a fixed Network, where kind chooses which static ImmutableNetwork helper
 * runs.
 */
package app.support;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int kind;
    public final Network network;

    public NetworkFunction(Network network, int kind) {
        this.kind = kind;
        this.network = network;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 calls c; any other value calls b. Both get the stored network and the input.
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.c(this.network, obj);
            default:
                return ImmutableNetwork.b(this.network, obj);
        }
    }
}
