package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Base of the blocks drawn by a model rather than as a full, opaque cube. Blocks with variants
 * override onRegisterItemModels; the others keep the one model at damage 0.
 */
public abstract class BlockModelBaseX extends BlockBase {

    public BlockModelBaseX(Material material, String blockName, float hardness, float resistance) {
        super(material, blockName, hardness, resistance);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // The block is not an opaque full cube, so the faces of neighbouring blocks against it are
        // still drawn.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public void onRegisterItemModels(Item item) {
        // One inventory model, named after the registry name, and registered for damage 0 only.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
