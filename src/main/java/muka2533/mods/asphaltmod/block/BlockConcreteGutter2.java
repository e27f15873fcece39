/*
 * Stone gutter block with six variants, a plain, grill and cover form each with an _empty
 * counterpart, all held in the metadata, so one block serves every variant. EnumType pairs each
 * variant with a number from 0 to 5 and a name; getStateFromMeta and getMetaFromState convert
 * between state and number, the creative list and damageDropped reuse the number as item damage,
 * and the item models and getVariationName use the name. The block has no facing, since it extends
 * BlockModelBaseX.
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

/**
 * Gutter whose metadata is its TYPE. ItemGutterCover turns NORMAL into COVER or GRILL, and
 * NORMAL_EMPTY into COVER_EMPTY or GRILL_EMPTY.
 */
public class BlockConcreteGutter2 extends BlockModelBaseX implements IVariationBlock {

    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockConcreteGutter2(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 20.0F);
        setHarvestLevel("pickaxe", 0);
        // NORMAL is the default state, and getStateFromMeta builds from it, changing only TYPE.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.NORMAL));
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumType type : EnumType.values()) {
            // Six stacks, damages 0 to 5 in enum order, e.g. COVER_EMPTY at damage 5.
            items.add(new ItemStack(this, 1, type.getMetadata()));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // A broken GRILL_EMPTY gutter drops the damage-3 item, keeping its variant.
        return state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata 6 to 15 cannot come from getMetaFromState; byMetadata maps them, and negatives,
        // to NORMAL.
        return func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }

    @Override
    public void onRegisterItemModels(Item item) {
        for (EnumType type : EnumType.values()) {
            // Damage 3 is bound to the inventory model named by the registry name plus
            // _grill_empty.
            ModelLoader.setCustomModelResourceLocation(item, type.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + type.func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        // Gives the variant name for an item damage; an unknown damage reads as normal.
        return EnumType.byMetadata(meta).func_176610_l();
    }

    public enum EnumType implements IStringSerializable {
        NORMAL(0, "normal"),
        NORMAL_EMPTY(1, "normal_empty"),
        GRILL(2, "grill"),
        GRILL_EMPTY(3, "grill_empty"),
        COVER(4, "cover"),
        COVER_EMPTY(5, "cover_empty");

        private final int meta;

        private final String name;

        EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        /**
         * Out-of-range values map to NORMAL.
         */
        public static EnumType byMetadata(int meta) {
            if (meta < 0 || meta >= values().length)
                meta = 0;

            return values()[meta];
        }

        public int getMetadata() {
            return this.meta;
        }
    }
}
