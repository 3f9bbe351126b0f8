/*
 * Contract for a copyable set of Request2 objects with add, remove, contains, attach, detach and a
 * completion check.
 */
package app.support;

public interface ListenerSet {
    ListenerSet copy();

    boolean isComplete();

    boolean add(Request2 request);

    boolean remove(Request2 request);

    boolean contains(Request2 pool);

    public void attach(Request2 observer);

    public void detach(Request2 observer);
}
