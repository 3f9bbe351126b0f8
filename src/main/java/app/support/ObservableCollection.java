package app.support;

/**
 * Abstract base with no members of its own, combining Iterable and Tagged5.
 */
public abstract class ObservableCollection implements Iterable, Tagged5 {}
