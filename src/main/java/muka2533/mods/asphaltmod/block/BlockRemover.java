package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityRemover;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Marks a cleared position; its tile entity keeps the block that stood there.
 */
public class BlockRemover extends BlockModelBaseXT {

    public BlockRemover(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 10.0F);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityRemover();
    }
}
