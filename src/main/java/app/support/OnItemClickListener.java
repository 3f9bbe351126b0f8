package app.support;

/**
 * Marks the screen that hosts a duplicate-file list (DuplicateFragment); the list adapter keeps
 * it as its item click target.
 */
public interface OnItemClickListener {
}
