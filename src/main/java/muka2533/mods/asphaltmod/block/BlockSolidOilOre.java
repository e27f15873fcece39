/*
 * An ore block that needs a pickaxe of harvest level 1 or higher. It drops the solid oil item
 * instead of itself. Its item registers one inventory model at metadata 0, named by its registry
 * name.
 */
package muka2533.mods.asphaltmod.block;

import java.util.Random;

import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Ore that drops solid oil.
 */
public class BlockSolidOilOre extends BlockBase {

    public BlockSolidOilOre(String blockName) {
        super(Material.field_151576_e, blockName, 3.0F, 5.0F);
        setHarvestLevel("pickaxe", 1);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Fortune and the random source don't change which item drops.
        return AsphaltModItem.SOLID_OIL;
    }

    @Override
    public void onRegisterItemModels(Item item) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
