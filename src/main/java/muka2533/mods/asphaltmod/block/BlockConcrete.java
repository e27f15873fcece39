/*
 * Defines a block with three variants held in a TYPE property, mined with a pickaxe of harvest
 * level 1. The variant's meta number drives every conversion here: state to meta, meta back to
 * state through EnumConcreteType.byMetadata, the listed item stacks, the item models and the
 * variation names. The nested enum keeps a lookup array indexed by meta, so the meta numbers must
 * run from 0 to the constant count minus one.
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

public class BlockConcrete extends BlockBase implements IVariationBlock
{
	public static final PropertyEnum<EnumConcreteType> TYPE = PropertyEnum.func_177709_a("type", EnumConcreteType.class);

	public BlockConcrete(String blockName) {
		super(Material.field_151576_e, blockName, 1.0F, 20.0F);
		this.setHarvestLevel("pickaxe", 1);
		// The default state starts as NORMAL (meta 0), which is also the constant byMetadata falls
		// back to for unknown metadata.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumConcreteType.NORMAL));
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		// One stack per variant, with item damage equal to that variant's meta; a new constant
		// needs its own line here.
		items.add(new ItemStack(this, 1, EnumConcreteType.NORMAL.getMetadata()));
		items.add(new ItemStack(this, 1, EnumConcreteType.SHINKU.getMetadata()));
		items.add(new ItemStack(this, 1, EnumConcreteType.NORIMEN.getMetadata()));
	}

	public int func_180651_a(IBlockState state) {
		// Returns only the variant's meta, the same number func_176201_c stores.
		return state.func_177229_b(TYPE).getMetadata();
	}

	public IBlockState func_176203_a(int meta) {
		// Meta outside 0..2 falls back to NORMAL through byMetadata, so a bad stored value never
		// throws here.
		return this.func_176223_P().func_177226_a(TYPE, EnumConcreteType.byMetadata(meta));
	}

	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(TYPE).getMetadata();
	}

	protected BlockStateContainer func_180661_e() {
		// TYPE is the only property, so states of this block hold nothing but the variant.
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}

	public static enum EnumConcreteType implements IStringSerializable
	{
		NORMAL(0, "normal"),
		SHINKU(1, "shinku"),
		NORIMEN(2, "norimen");

		/**
		 * Filled by the static block below and sized by values().length, so each meta must be
		 * unique and below the constant count, or class initialisation fails with an index error.
		 */
		private static final BlockConcrete.EnumConcreteType[] META_LOOKUP = new BlockConcrete.EnumConcreteType[values().length];

		private final int meta;
		private final String name;
		/**
		 * Every constant uses the two-argument constructor, so this always equals name.
		 */
		private final String unlocalizedName;

		private EnumConcreteType(int meta, String name) {
			this(meta, name, name);
		}

		private EnumConcreteType(int meta, String name, String unlocalizedName) {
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

		public static BlockConcrete.EnumConcreteType byMetadata(int meta) {
			// Example: byMetadata(5) and byMetadata(-1) both return NORMAL.
			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}

			return META_LOOKUP[meta];
		}

		public int getMetadata() {
			return this.meta;
		}

		static {
			// Runs after all constants exist, which is why the array is filled here and not in the
			// constructor.
			for (BlockConcrete.EnumConcreteType type : values()) {
				META_LOOKUP[type.getMetadata()] = type;
			}

		}
	}

	@Override
	public void onRegisterItemModels(Item item) {
		// The loop index serves both as item meta and as the byMetadata argument, which holds
		// because each constant's meta equals its position; for example, i = 1 registers the
		// registry name plus "_shinku".
		for (int i = 0; i < BlockConcrete.EnumConcreteType.values().length; ++i) {
			ModelLoader.setCustomModelResourceLocation(item, i,
					new ModelResourceLocation(item.getRegistryName() + "_" + BlockConcrete.EnumConcreteType.byMetadata(i).func_176610_l(), "inventory"));
		}
	}

	@Override
	public String getVariationName(int meta) {
		// Reads the field directly; unknown meta yields NORMAL's name.
		return BlockConcrete.EnumConcreteType.byMetadata(meta).unlocalizedName;
	}

}
