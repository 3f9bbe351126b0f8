/*
 * Immutable item that sorts by ascending order; compareTo looks only at order, so items with equal
 * order compare as 0 whatever their key, source or flags.
 */
package app.support;

public final class PrioritizedItem implements Comparable {

  public final ItemSource source;
  public final int order;
  public final ItemKey key;
  public final boolean enabled;
  public final boolean visible;

  public PrioritizedItem(ItemSource source, int order, ItemKey key, boolean enabled, boolean visible) {
    this.source = source;
    this.order = order;
    this.key = key;
    this.enabled = enabled;
    this.visible = visible;
  }

  @Override
  public int compareTo(Object other) {
    final PrioritizedItem otherSquatterItem = (PrioritizedItem) other;

    // Smaller order first.
    return order - otherSquatterItem.order;
  }
}
