/*
 * One mutable record per group, read and written by the adapter's drawing code; a new one starts
 * not animating, collapsing, at child 0.
 */
package app.support;

/** Animation state of one group of an ExpandableAdapterBase. */
public final class GroupState {
    /** True while the group's children are drawn by the expand/collapse animation. */
    public boolean animate;
    /** True to expand, false to collapse. */
    public boolean expand;
    /** First child that the animation draws. */
    public int position;
    public int offset = -1;
}
