/*
 * Defines a thin mirror block whose state combines a FACING property, inherited rather than
 * declared here, with one of four TYPE variants. Facing picks a box across one axis: north and
 * south use the MS boxes, every other facing uses the WE ones. The collision box reaches 1.5
 * blocks high while the outline stays one block high. Metadata carries both values, decoded by
 * func_176203_a and encoded by func_176201_c, while the nested EnumType maps type numbers to
 * constants and supplies the model and item names.
 */
package muka2533.mods.asphaltmod.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

public class BlockCurveMirror extends BlockModelBase implements IVariationBlock
{
	public static final PropertyEnum<EnumType> TYPE = PropertyEnum.<EnumType>func_177709_a("type", EnumType.class);
	/**
	 * Outline for north or south facing: full width in x, only the middle band from 0.375 to 0.625
	 * in z.
	 */
	protected static final AxisAlignedBB MS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.0D, 0.625D);
	protected static final AxisAlignedBB WE_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.0D, 1.0D);
	/**
	 * Same footprints as the two boxes above but 1.5 high; used only for collision.
	 */
	protected static final AxisAlignedBB HIDE_MS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.5D, 0.625D);
	protected static final AxisAlignedBB HIDE_WE_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.5D, 1.0D);

	public BlockCurveMirror(String blockName) {
		super(Material.field_76233_E, blockName, 2.0F, 30.0F);
		// ROUND_ORANGE is the default, and also what byMetadata returns for any type number out of
		// range.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.ROUND_ORANGE));
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Anything other than north or south takes the WE box.
		if(state.func_177229_b(FACING) == EnumFacing.NORTH
				|| state.func_177229_b(FACING) == EnumFacing.SOUTH) {
			func_185492_a(pos, entityBox, collidingBoxes, HIDE_MS_AABB);
		}
		else {
			func_185492_a(pos, entityBox, collidingBoxes, HIDE_WE_AABB);
		}
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		if(state.func_177229_b(FACING) == EnumFacing.NORTH
				|| state.func_177229_b(FACING) == EnumFacing.SOUTH) {
			return MS_AABB;
		}	
		return WE_AABB;
	}

	public int func_180651_a(IBlockState state) {
		// Returns just the type number, not the packed metadata, so facing is left out.
		return state.func_177229_b(TYPE).getMetadata();
	}

	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this, 1, EnumType.ROUND_ORANGE.getMetadata()));
		items.add(new ItemStack(this, 1, EnumType.ROUND_GRAY.getMetadata()));
	}

	// Metadata packs the horizontal facing index (times 4) plus the mirror type.
	public IBlockState func_176203_a(int meta) {
		// Each band of four numbers holds one facing, and the offset within the band is the type.
		// Example: 11 lies in 8..11, giving type byMetadata(3) = SQUARE_GRAY and facing
		// func_176731_b(2).
		if(0 <= meta && meta <= 3) {
			return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta)).func_177226_a(FACING, EnumFacing.func_176731_b(0));
		}
		else if(4 <= meta && meta <= 7) {
			return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta - 4)).func_177226_a(FACING, EnumFacing.func_176731_b(1));
		}
		else if(8 <= meta && meta <= 11) {
			return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta - 8)).func_177226_a(FACING, EnumFacing.func_176731_b(2));
		}
		else if(12 <= meta && meta <= 16) {
			return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta - 12)).func_177226_a(FACING, EnumFacing.func_176731_b(3));
		}
		// Negative values and values above 16 fall through to the default state.
		return this.func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		// Inverse of func_176203_a. SQUARE_GRAY at horizontal index 2 gives 2 * 4 + 3 = 11. Type
		// numbers must stay below 4, or they would spill into the next facing's band.
		return state.func_177229_b(FACING).func_176736_b() * 4 + state.func_177229_b(TYPE).getMetadata();
	}

	protected BlockStateContainer func_180661_e() {
		// Both properties must be listed here so that FACING and TYPE can be set on this block's
		// states.
		return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
	}

	public static enum EnumType implements IStringSerializable
	{
		ROUND_ORANGE(0, "round_orange"),
		ROUND_GRAY(1, "round_gray"),
		SQUARE_ORANGE(2, "square_orange"),
		SQUARE_GRAY(3, "square_gray");

		/**
		 * Indexed by meta and filled by the static block below, so each type number must be unique
		 * and below the constant count.
		 */
		private static final BlockCurveMirror.EnumType[] META_LOOKUP = new BlockCurveMirror.EnumType[values().length];

		private final int meta;
		private final String name;
		private final String unlocalizedName;

		private EnumType(int meta, String name) {
			this(meta, name, name);
		}

		private EnumType(int meta, String name, String unlocalizedName) {
			this.meta = meta;
			this.name = name;
			this.unlocalizedName = unlocalizedName;
		}

		public String toString() {
			return this.name;
		}

		public String func_176610_l() {
			return this.name;
		}

		public String getUnlocalizedName() {
			return this.unlocalizedName;
		}

		public static BlockCurveMirror.EnumType byMetadata(int meta) {
			// Out-of-range numbers such as 4 or -1 return ROUND_ORANGE.
			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}

			return META_LOOKUP[meta];
		}

		public int getMetadata() {
			return this.meta;
		}

		static {
			// Filled only after every constant exists, since the array is sized from values().
			for (BlockCurveMirror.EnumType type : values()) {
				META_LOOKUP[type.getMetadata()] = type;
			}

		}
	}

	@Override
	public void onRegisterItemModels(Item item) {
		// Item meta 0..3 each point at an .obj model named from the registry name plus the variant
		// name; for example, meta 1 gets registry name + "_round_gray.obj". These hard-coded
		// numbers must match each constant's meta.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCurveMirror.EnumType.ROUND_ORANGE.func_176610_l() + ".obj", "inventory"));
		ModelLoader.setCustomModelResourceLocation(item, 1,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCurveMirror.EnumType.ROUND_GRAY.func_176610_l() + ".obj", "inventory"));
		ModelLoader.setCustomModelResourceLocation(item, 2,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCurveMirror.EnumType.SQUARE_ORANGE.func_176610_l() + ".obj", "inventory"));
		ModelLoader.setCustomModelResourceLocation(item, 3,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCurveMirror.EnumType.SQUARE_GRAY.func_176610_l() + ".obj", "inventory"));
	}

	@Override
	public String getVariationName(int meta) {
		// Unknown meta falls back to ROUND_ORANGE's name.
		return BlockCurveMirror.EnumType.byMetadata(meta).unlocalizedName;
	}

}
