package app.support;

/**
 * Plain flag holder where selected starts at -1 and the booleans start false.
 */
public final class SyncFlags {
    public boolean isEnabled;
    public boolean isLocked;
    public boolean isVisible;
    public int selected = -1;
}
