/*
 * Static helpers that return a node's predecessors or successors by calling the graph's own
 * methods.
 */
package app.support;

import com.google.common.graph.Graph;

public abstract class GraphEdges {

    public static Iterable predecessors(final Graph graph, Object node) {
        return graph.predecessors_2(node);
    }

    public static Iterable successors(final Graph graph, Object node) {
        return graph.successors_2(node);
    }
}
