// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: the size (dp) an express ad is
// drawn at; AUTO_HEIGHT lets the ad take the height it needs.
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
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
