// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Keeps the size and ARGB pixels of an image.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    public final int width, height;
    private final int[] pixels;

    public DynamicTexture(BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        image.getRGB(0, 0, width, height, pixels, 0, width);
    }

    public DynamicTexture(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int[] func_110565_c() {
        return pixels;
    }
}
