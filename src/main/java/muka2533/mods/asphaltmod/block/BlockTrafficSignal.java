package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;

/**
 * Traffic signal head; its metadata is only the FACING index.
 */
public class BlockTrafficSignal extends BlockModelBase {

    /**
     * Same material, hardness and resistance as the road sign pole.
     */
    public BlockTrafficSignal(String blockName) {
        super(Material.field_151573_f, blockName, 2.0F, 30.0F);
        func_149715_a(1.0F);
    }
}
