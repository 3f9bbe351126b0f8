/*
 * Wraps a graph, a fixed node and a mode into a Guava Function. Each apply call passes its
 * argument on as the second node. Mode 0 treats the graph as a Network and hands graph, node and
 * argument to ImmutableNetwork.a. Any other mode treats it as a ValueGraph and uses
 * ImmutableValueGraph.a.
 */
package app.support;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

// Applies the network or value graph lookup chosen by mode for a fixed node.

public final class GraphAdjacencyFunction implements Function {
    public final int mode;
    public final Object graph;
    public final Object node;

    public GraphAdjacencyFunction(Object graph, Object node, int mode) {
        this.mode = mode;
        this.graph = graph;
        this.node = node;
    }

    @Override
    public final Object apply(Object successor) {
        switch (this.mode) {
            case 0: {
                // The cast fails with ClassCastException if the stored graph does not match the
                // mode.
                Network network = (Network) this.graph;
                Object node = this.node;
                return ImmutableNetwork.a(network, node, successor);
            }
            default: {
                ValueGraph valueGraph = (ValueGraph) this.graph;
                Object node = this.node;
                return ImmutableValueGraph.a(valueGraph, node, successor);
            }
        }
    }
}
