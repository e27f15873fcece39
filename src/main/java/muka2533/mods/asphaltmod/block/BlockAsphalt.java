/*
 * Stone-material, pickaxe-harvested block with eleven color variants held in the COLOR property.
 * Metadata and state map one to one through each color's meta value. The creative tab lists one
 * item per color, and each item meta gets its own inventory model named after its color.
 * getVariationName derives the same per-color name from an item meta.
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

public class BlockAsphalt extends BlockBase implements IVariationBlock {

    public static final PropertyEnum<EnumAsphaltColor> COLOR = PropertyEnum.func_177709_a("color", EnumAsphaltColor.class);

    public BlockAsphalt(String blockName) {
        super(Material.field_151576_e, blockName, 1.5F, 30.0F);
        setHarvestLevel("pickaxe", 1);
        // A newly constructed block defaults to SILVER, but metadata that matches no color falls
        // back to NORMAL in byMetadata, not to this default.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(COLOR, EnumAsphaltColor.SILVER));
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // Item meta i is the color whose meta is i, giving stacks 0 to 10.
        for (int i = 0; i < BlockAsphalt.EnumAsphaltColor.values().length; i++) {
            items.add(new ItemStack(this, 1, i));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Returns the color meta unchanged, the same number the metadata mapping below uses, so
        // items and stored metadata share one numbering.
        return state.func_177229_b(COLOR).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(COLOR, EnumAsphaltColor.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(COLOR).getMetadata();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{COLOR});
    }

    public enum EnumAsphaltColor implements IStringSerializable {
        NORMAL(0, "normal"),
        GRAY(1, "gray"),
        BLACK(2, "black"),
        RED(3, "red"),
        YELLOW(4, "yellow"),
        BLUE(5, "blue"),
        GREEN(6, "green"),
        LIGHT(7, "light"),
        SILVER(8, "silver"),
        DARK(9, "dark"),
        BROKEN(10, "broken");

        private static final BlockAsphalt.EnumAsphaltColor[] META_LOOKUP;

        private final int meta;

        private final String name;

        private final String unlocalizedName;

        static {
            // Each constant is stored at its own meta index, so meta values must run from 0 to
            // length minus 1 with no gaps or repeats. A repeat would overwrite one slot and leave
            // another null.
            META_LOOKUP = new BlockAsphalt.EnumAsphaltColor[values().length];

            for (BlockAsphalt.EnumAsphaltColor type : values()) {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }

        EnumAsphaltColor(int meta, String name) {
            this(meta, name, name);
        }

        EnumAsphaltColor(int meta, String name, String unlocalizedName) {
            this.meta = meta;
            this.name = name;
            this.unlocalizedName = unlocalizedName;
        }

        @Override
        public String toString() {
            return this.name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        public String getUnlocalizedName() {
            return this.unlocalizedName;
        }

        public static BlockAsphalt.EnumAsphaltColor byMetadata(int meta) {
            // Out-of-range meta such as 11 or -1 is read as 0 and gives NORMAL.
            if (meta < 0 || meta >= META_LOOKUP.length)
                meta = 0;

            return META_LOOKUP[meta];
        }

        public int getMetadata() {
            return this.meta;
        }
    }

    @Override
    public void onRegisterItemModels(Item item) {
        for (int i = 0; i < BlockAsphalt.EnumAsphaltColor.values().length; i++) {
            // Example: meta 3 is RED, so its model is the registry name plus "_red" with the
            // inventory variant.
            ModelLoader.setCustomModelResourceLocation(item, i, new ModelResourceLocation(item.getRegistryName() + "_" + BlockAsphalt.EnumAsphaltColor.byMetadata(i).func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        // Every constant is built with the two-argument constructor, so this equals the serialized
        // name; for example, meta 8 gives "silver".
        return BlockAsphalt.EnumAsphaltColor.byMetadata(meta).unlocalizedName;
    }
}
