/*
 * Defines a block backed by TileEntityDoubleMaterial, mined with a pickaxe of harvest level 0;
 * func_149686_d always answers true.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoubleMaterial extends BlockModelBaseXT {

	public BlockDoubleMaterial(String blockName) {
		super(Material.field_151576_e, blockName, 2.0F, 10.0F);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	/**
	 * Left empty, so nothing such as a direction is written to the tile when it is placed.
	 */
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDoubleMaterial();
	}

}
