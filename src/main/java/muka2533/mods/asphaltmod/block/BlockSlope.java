/*
 * Lets a player lay a block on top of a slope as its cover. Using a block item on the slope asks
 * that block for the state it would be placed with at the click. That state and the player's
 * horizontal facing go into the slope's TileEntitySlope, which createNewTileEntity makes and the
 * use handler casts to. The tile is then marked dirty, and a block update is sent so the change is
 * saved and redrawn.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Slope built by the slope and sidewalk editors; its heights and base block live in its tile entity.
 * A block used on it becomes its cover, laid on the sloped top.
 */
public class BlockSlope extends BlockModelBaseXT {

    public BlockSlope(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 10.0F);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        // Any held item that is not an ItemBlock returns false, so the game goes on with its
        // normal use handling.
        if (!(stack.func_77973_b() instanceof ItemBlock)) {
            return false;
        }
        ItemBlock item = (ItemBlock) stack.func_77973_b();
        TileEntitySlope tile = (TileEntitySlope) worldIn.func_175625_s(pos);
        // The state comes from the held block's own placement logic, fed this face, hit point, the
        // item's metadata and the player. Directional or coloured blocks therefore keep the form
        // they would have if placed here.
        tile.setCoverBlockState(item.func_179223_d().func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, item.func_77647_b(stack.func_77960_j()), playerIn));
        // This is the horizontal index: 0 south, 1 west, 2 north, 3 east.
        tile.coverBlockFacing = playerIn.func_174811_aO().func_176736_b();
        tile.func_70296_d();
        worldIn.func_184138_a(pos, state, state, 3);
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntitySlope();
    }
}
