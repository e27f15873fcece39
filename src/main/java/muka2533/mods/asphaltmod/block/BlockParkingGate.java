/*
 * Parking gate whose tile entity records the placer's direction and whether the block is powered.
 * Placement fills both fields, and each neighbour change compares the redstone power with the
 * stored value.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Parking gate whose bar is raised while a redstone signal reaches it.
 */
public class BlockParkingGate extends BlockModelBaseXT {

    public BlockParkingGate(String blockName) {
        super(Material.field_151573_f, blockName, 5.0F, 10.0F);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The tile entity exists by now, since it comes from createNewTileEntity when the block is
        // set.
        TileEntityParkingGate tile = (TileEntityParkingGate) worldIn.func_175625_s(pos);
        tile.direction = placer.func_174811_aO().func_176736_b();
        tile.power = worldIn.func_175640_z(pos);
        tile.func_70296_d();
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        TileEntityParkingGate tile = (TileEntityParkingGate) worldIn.func_175625_s(pos);
        boolean power = worldIn.func_175640_z(pos);
        // Only a real change is stored and announced, so neighbour updates that leave the power as
        // it was do nothing.
        if (tile.power != power) {
            tile.power = power;
            tile.func_70296_d();
            // Same state as old and new: nothing in the block changes, but listeners are told
            // about the position.
            worldIn.func_184138_a(pos, state, state, 3);
        }
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityParkingGate();
    }
}
