/*
 * Static helpers that return the nodes directly before or after a given node in a Guava Network,
 * delegating to the network unchanged.
 */
package app.support;

import com.google.common.graph.Network;

public abstract class GraphNeighbors {
    public static Iterable predecessors(Network network, Object obj) {
        return network.predecessors(obj);
    }

    public static Iterable successors(Network network, Object obj) {
        return network.successors(obj);
    }
}
