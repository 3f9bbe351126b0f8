/*
 * Two slot kinds: an empty slot or one that holds an ad.
 */
package app.support;

public enum AdSlotType {
    EMPTY,
    AD;

    AdSlotType() {
    }
}
