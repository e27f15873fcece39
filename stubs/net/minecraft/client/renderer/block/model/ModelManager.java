// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Holds the baked models by location (ModelBakeEvent fills its registry) and the missing model.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.registry.IRegistry;
import net.minecraft.util.registry.RegistrySimple;

public class ModelManager {
    private final IRegistry<ModelResourceLocation, IBakedModel> modelRegistry = new RegistrySimple<ModelResourceLocation, IBakedModel>();
    private final TextureMap textureMap;
    private final IBakedModel missing;
    private final BlockModelShapes shapes;

    public ModelManager(TextureMap textureMap) {
        this.textureMap = textureMap;
        // The missing model here is a plain cube of the missing sprite, not one baked from a model
        // file as in Minecraft.
        this.missing = RecordedBakedModel.cube("missing", textureMap.func_174944_f());
        this.shapes = new BlockModelShapes(this);
    }

    public IRegistry<ModelResourceLocation, IBakedModel> getModelRegistry() {
        return modelRegistry;
    }

    public TextureMap func_174952_b() {
        return textureMap;
    }

    public BlockModelShapes func_174954_c() {
        return shapes;
    }

    public IBakedModel func_174953_a(ModelResourceLocation location) {
        IBakedModel model = modelRegistry.func_82594_a(location);
        return model == null ? missing : model;
    }

    public IBakedModel func_174951_a() {
        return missing;
    }
}
