/*
 * Defines a drum block with three variants held in a TYPE property. Metadata is just the variant
 * number: func_176203_a maps it to a state through EnumDrumType.byMetadata, and func_176201_c
 * returns it. The same number sets the damage of the listed stacks and picks the .obj item models
 * and the variation names. The nested enum's lookup array ties each meta to its constant, so the
 * numbers must run from 0 to the constant count minus one.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;

public class BlockCushionDrum extends BlockModelBaseX implements IVariationBlock
{
	public static final PropertyEnum<EnumDrumType> TYPE = PropertyEnum.<EnumDrumType>func_177709_a("type", EnumDrumType.class);

	public BlockCushionDrum(String blockName) {
		super(Material.field_76233_E, blockName, 2.0F, 30.0F);
		// CHECK_RED (meta 0) is both the default state and byMetadata's fallback.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumDrumType.CHECK_RED));
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// Returns only the type number, the same value stored as metadata.
		return state.func_177229_b(TYPE).getMetadata();
	}

	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		// One stack per variant, with damage equal to its meta.
		items.add(new ItemStack(this, 1, EnumDrumType.CHECK_RED.getMetadata()));
		items.add(new ItemStack(this, 1, EnumDrumType.CHECK_ORANGE.getMetadata()));
		items.add(new ItemStack(this, 1, EnumDrumType.ZEBRA.getMetadata()));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta outside 0..2 becomes CHECK_RED rather than throwing.
		return this.func_176223_P().func_177226_a(TYPE, EnumDrumType.byMetadata(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(TYPE).getMetadata();
	}

	protected BlockStateContainer func_180661_e() {
		// States of this block hold only TYPE, matching the metadata encoding above.
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}

	public static enum EnumDrumType implements IStringSerializable
	{
		CHECK_RED(0, "check_red"),
		CHECK_ORANGE(1, "check_orange"),
		ZEBRA(2, "zebra");

		/**
		 * Sized by values().length and indexed by meta, so a meta at or above the constant count
		 * would fail class initialisation.
		 */
		private static final BlockCushionDrum.EnumDrumType[] META_LOOKUP = new BlockCushionDrum.EnumDrumType[values().length];

		private final int meta;
		private final String name;
		private final String unlocalizedName;

		private EnumDrumType(int meta, String name) {
			// Every constant uses this form, so name and unlocalized name are the same.
			this(meta, name, name);
		}

		private EnumDrumType(int meta, String name, String unlocalizedName) {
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

		public static BlockCushionDrum.EnumDrumType byMetadata(int meta) {
			if (meta < 0 || meta >= META_LOOKUP.length) {
				// Example: 3 or -1 gives CHECK_RED.
				meta = 0;
			}

			return META_LOOKUP[meta];
		}

		public int getMetadata() {
			return meta;
		}

		static {
			// Runs once all constants exist, filling each slot at its constant's meta.
			for (BlockCushionDrum.EnumDrumType type : values()) {
				META_LOOKUP[type.getMetadata()] = type;
			}

		}
	}

	@Override
	public void onRegisterItemModels(Item item) {
		// Meta 0..2 map to .obj models named registry name + "_" + variant name + ".obj"; these
		// hard-coded numbers must match each constant's meta.
		ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCushionDrum.EnumDrumType.CHECK_RED.func_176610_l() + ".obj", "inventory"));
		ModelLoader.setCustomModelResourceLocation(item, 1,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCushionDrum.EnumDrumType.CHECK_ORANGE.func_176610_l() + ".obj", "inventory"));
		ModelLoader.setCustomModelResourceLocation(item, 2,
				new ModelResourceLocation(item.getRegistryName() + "_" + BlockCushionDrum.EnumDrumType.ZEBRA.func_176610_l() + ".obj", "inventory"));
	}

	@Override
	public String getVariationName(int meta) {
		// Unknown meta falls back to CHECK_RED's name.
		return BlockCushionDrum.EnumDrumType.byMetadata(meta).unlocalizedName;
	}

}
