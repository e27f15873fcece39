package muka2533.mods.asphaltmod.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.tileentity.TileEntity;

public class AsphaltModUtil {

    /**
     * Draws the model baked under asphaltmod:block/<id>#normal with the block state at the tile
     * entity and the given brightness.
     */
    public static void renderObjModel(TileEntity te, float brightness, String id) {
        // For example, id "pole" gives asphaltmod:block/pole with variant "normal".
        ModelResourceLocation mResourceLocation = new ModelResourceLocation("asphaltmod:block/" + id, "normal");
        IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a().func_174953_a(mResourceLocation);
        // The block state is read from the world at the tile's position on every call, so the
        // model follows the current state.
        Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel, te.func_145831_w().func_180495_p(te.func_174877_v()), brightness, true);
    }
}
