/*
 * Shared block setup: the given name goes to setRegistryName and to one other naming call, the
 * block is put in TAB_ASPHALT, and the hardness and resistance arguments are passed on.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.AsphaltMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public abstract class BlockBase extends Block implements IRegisterItemModel {

    public BlockBase(Material material, String blockName, float hardness, float resistance) {
        super(material);
        func_149663_c(blockName);
        setRegistryName(blockName);
        func_149647_a(AsphaltMod.TAB_ASPHALT);
        func_149711_c(hardness);
        func_149752_b(resistance);
    }
}
