// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelManager;

/**
 * Only gives back the model manager; the real mesher also maps items to their models.
 */
public class ItemModelMesher {
    private final ModelManager modelManager;

    public ItemModelMesher(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public ModelManager func_178083_a() {
        return modelManager;
    }
}
