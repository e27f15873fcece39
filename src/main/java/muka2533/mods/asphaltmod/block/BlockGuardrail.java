/*
 * Iron guardrail that turns to face its placer and comes in four shapes. Both properties share the
 * sixteen metadata values, while item damage carries only the shape; BlockModelBase's placement
 * reads that shape through getStateFromMeta before overwriting FACING with the placer's facing.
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
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Guardrail with four types; metadata is the horizontal facing index * 4 + type.
 */
public class BlockGuardrail extends BlockModelBase implements IVariationBlock {

    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockGuardrail(String blockName) {
        super(Material.field_151573_f, blockName, 2.0F, 30.0F);
        // Replaces the default state set by the superclass constructor, starting again from the
        // base state with TYPE set to NORMAL.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.NORMAL));
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumType type : EnumType.values()) {
            items.add(new ItemStack(this, 1, type.getMetadata()));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Only the shape is dropped, so a picked-up guardrail loses its facing and is turned again
        // when placed.
        return state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // E.g. meta 13: 13 % 4 = 1 gives BODY and 13 / 4 = 3 gives the facing with horizontal
        // index 3, EAST. Item damages 0 to 3 all give index 0 here, which placement then replaces.
        return func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta % 4)).func_177226_a(FACING, EnumFacing.func_176731_b(meta / 4));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of getStateFromMeta: EAST (index 3) with RIGHT_EDGE (3) gives 3 * 4 + 3 = 15,
        // the largest value.
        return state.func_177229_b(FACING).func_176736_b() * 4 + state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
    }

    @Override
    public void onRegisterItemModels(Item item) {
        for (EnumType type : EnumType.values()) {
            ModelLoader.setCustomModelResourceLocation(item, type.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + type.func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        // Takes item damage, 0 to 3, not block metadata, so no % 4 is applied; anything else reads
        // as normal.
        return EnumType.byMetadata(meta).func_176610_l();
    }

    public enum EnumType implements IStringSerializable {
        NORMAL(0, "normal"),
        BODY(1, "body"),
        LEFT_EDGE(2, "left_edge"),
        RIGHT_EDGE(3, "right_edge");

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
