package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Slope built by the slope and sidewalk editors; its heights and base block live in its tile entity.
 */
public class BlockSlope extends BlockModelBaseXT {

    public BlockSlope(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 10.0F);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntitySlope();
    }
}
