/*
 * Immutable pair of a title and a subtitle string.
 */
package app.support;

public class LabelPair {
    public final String title;
    public final String subtitle;

    public LabelPair(String title, String subtitle, CollectionUtils collectionUtils) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
