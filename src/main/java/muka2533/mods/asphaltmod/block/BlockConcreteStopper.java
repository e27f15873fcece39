package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;

/**
 * Car stopper; its metadata is only the FACING index.
 */
public class BlockConcreteStopper extends BlockModelBase {

    public BlockConcreteStopper(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 20.0F);
        // Level 0, so any pickaxe counts as the right tool.
        setHarvestLevel("pickaxe", 0);
    }
}
