/*
 * Stone block that hands each placed block a new TileEntityRemoverParent; its model rendering
 * comes from BlockModelBaseX, and BlockModelBaseXT makes it a tile entity provider.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityRemoverParent;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Parent of the cleared positions; its tile entity lists them.
 */
public class BlockRemoverParent extends BlockModelBaseXT {

    public BlockRemoverParent(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 10.0F);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityRemoverParent();
    }
}
