// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.util;

public enum BlockRenderLayer {
    /**
     * Only two layers here; the host also has its two cutout layers.
     */
    SOLID("Solid"), TRANSLUCENT("Translucent");

    private final String layerName;

    BlockRenderLayer(String layerName) {
        this.layerName = layerName;
    }

    @Override
    public String toString() {
        return layerName;
    }
}
