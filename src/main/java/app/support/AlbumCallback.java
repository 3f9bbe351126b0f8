/*
 * Holds one controller reference so an album adapter can reach it later; the reference is fixed at
 * construction.
 */
package app.support;

/**
 * Link from a PrivateAlbumAdapter back to the GroupedFileListController that built it; a folder
 * tap reads the controller's click action through it (ItemClickListener2).
 */
public final class AlbumCallback {
    public final GroupedFileListController host;

    public AlbumCallback(GroupedFileListController host) {
        this.host = host;
    }
}
