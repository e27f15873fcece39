// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelManager;

public class RenderItem {
    private final ItemModelMesher mesher;

    public RenderItem(ModelManager modelManager) {
        this.mesher = new ItemModelMesher(modelManager);
    }

    public ItemModelMesher func_175037_a() {
        return mesher;
    }
}
