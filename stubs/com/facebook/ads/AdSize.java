// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): a banner size.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(-1, 50);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
