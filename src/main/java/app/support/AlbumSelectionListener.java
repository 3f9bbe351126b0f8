package app.support;

/**
 * Receiver of an ImageAlbumAdapter's check changes; the adapter's callers hand the changes on to
 * ActionHolder.updateItemChecked.
 */
public interface AlbumSelectionListener {
}
