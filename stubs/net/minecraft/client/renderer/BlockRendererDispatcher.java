// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.renderer;

public class BlockRendererDispatcher {
    private final BlockModelShapes shapes;
    private final BlockModelRenderer renderer = new BlockModelRenderer();

    public BlockRendererDispatcher(BlockModelShapes shapes) {
        this.shapes = shapes;
    }

    public BlockModelRenderer func_175019_b() {
        return renderer;
    }

    public BlockModelShapes func_175023_a() {
        return shapes;
    }
}
