// Stand-in for com.vungle.ads.VungleAdSize (the Vungle (Liftoff) SDK, not served by Maven Central).
package com.vungle.ads;

public class VungleAdSize {
    private final int width;
    private final int height;

    public VungleAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
