/*
 * Digital signage block that differs from BlockDigitalSignage only in giving each placed block a
 * TileEntityDigitalSignageWall.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageWall;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockDigitalSignageWall extends BlockDigitalSignage {

    public BlockDigitalSignageWall(String blockName) {
        super(blockName);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityDigitalSignageWall();
    }
}
