/*
 * Block built on BlockModelBase whose metadata holds only FACING, with a single inventory model
 * for item meta 0.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.ModelLoader;

public class BlockBlinkerLight extends BlockModelBase {

    public BlockBlinkerLight(String blockName) {
        super(Material.field_76233_E, blockName, 2.0F, 30.0F);
        func_149715_a(1.0F);
    }

    @Override
    public void onRegisterItemModels(Item item) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata becomes a facing through EnumFacing's own index lookup, and the method below
        // returns the matching index. The two must stay inverses so that stored blocks reload
        // facing the same way.
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }
}
