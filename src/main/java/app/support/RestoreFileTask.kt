package app.support

suspend fun restoreFileTask(fragment: PrivateAlbumFragment) {
    // Nothing is restored when lockFileViewModel is null.
    fragment.lockFileViewModel?.restoreFilePathFromRecycleBin(
        fragment.activity,
        MultiAction(fragment, 9),
        fragment.imageFolder
    )
}
