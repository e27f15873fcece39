/*
 * Defines a flat line block, 0.02 high over the whole square, whose TileEntityFlexibleLine holds a
 * direction, a color string, and north and south positions. All of these are set on placement,
 * either from the placed stack's tag or from fixed defaults.
 */
package muka2533.mods.asphaltmod.block;

import java.util.List;

import javax.annotation.Nullable;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFlexibleLine extends BlockModelBaseXT {

	public BlockFlexibleLine(String blockName) {
		super(Material.field_151576_e, blockName, 2.0F, 10.0F);
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Collision and outline use the same thin box, built anew on each call.
		func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.02D, 1.0D));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.02D, 1.0D);
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		TileEntityFlexibleLine te = (TileEntityFlexibleLine) worldIn.func_175625_s(pos);
		te.direction = placer.func_174811_aO().func_176736_b();
		// Any tag at all takes this branch, so a tag missing these keys still skips the defaults
		// below.
		if(stack.func_77978_p() != null) {
			te.color = stack.func_77978_p().func_74779_i("color");
			te.northPosition = stack.func_77978_p().func_74769_h("northPosition");
			te.southPosition = stack.func_77978_p().func_74769_h("southPosition");
			te.func_70296_d();
		} else {
			// Defaults used when the stack has no tag; both positions start at 0.5.
			te.color = "0000ff";
			te.northPosition = 0.5D;
			te.southPosition = 0.5D;
			te.func_70296_d();
		}
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityFlexibleLine();
	}

}
