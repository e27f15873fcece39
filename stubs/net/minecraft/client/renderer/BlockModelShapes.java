// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A block's model is a cube whose six quads use the sprite "<domain>:blocks/<registry path>".
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.RecordedBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

public class BlockModelShapes {
    private final ModelManager modelManager;
    private final Map<Block, IBakedModel> models = new HashMap<Block, IBakedModel>();

    public BlockModelShapes(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    /** Air and unnamed blocks have no model of their own and get the missing model. */
    public synchronized IBakedModel func_178125_b(IBlockState state) {
        Block block = state.func_177230_c();
        ResourceLocation name = block.getRegistryName();
        if (block == Blocks.field_150350_a || name == null) {
            return modelManager.func_174951_a();
        }
        // Builds and caches one cube per block from its name; the real class looks up a baked
        // model per state and falls back to the missing model.
        IBakedModel model = models.get(block);
        if (model == null) {
            String s = name.toString();
            int colon = s.indexOf(':');
            TextureAtlasSprite sprite = modelManager.func_174952_b().func_174942_a(
                new ResourceLocation(s.substring(0, colon + 1) + "blocks/" + s.substring(colon + 1)));
            model = RecordedBakedModel.cube(s, sprite);
            models.put(block, model);
        }
        return model;
    }

    public ModelManager func_178126_b() {
        return modelManager;
    }

    /** The particle sprite of the state's model. */
    public TextureAtlasSprite func_178122_a(IBlockState state) {
        return func_178125_b(state).func_177554_e();
    }
}
