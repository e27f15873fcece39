/*
 * Thin road marking block in white or orange, turned to face its placer and listed in its own
 * creative tab. Facing and colour together use metadata 0 to 7, while item damage carries only the
 * colour, which BlockModelBase's placement reads through getStateFromMeta before setting FACING
 * from the placer. isEqualsLines lets other code ask whether a block is a line.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.AsphaltMod;

import net.minecraft.block.Block;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Road marking or tenji plate lying on the block below, facing the placer. The item damage is
 * the COLOR, and the metadata is facing index * 2 + colour.
 */
public class BlockLine extends BlockModelBase implements IVariationBlock {

    public static final PropertyEnum<EnumColor> COLOR = PropertyEnum.func_177709_a("color", EnumColor.class);

    /**
     * Full width and depth, 0.0625 (one sixteenth) high, used as the bounding box of every state.
     */
    protected static final AxisAlignedBB LINE_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);

    public BlockLine(String blockName) {
        super(Material.field_151576_e, blockName, 0.5F, 5.0F);
        func_149647_a(AsphaltMod.TAB_LINE);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(COLOR, EnumColor.WHITE));
    }

    /**
     * Whether the block is one of the line blocks.
     */
    public static boolean isEqualsLines(Block block) {
        // True for BlockLine and any subclass of it, whatever the state.
        return block instanceof BlockLine;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return LINE_AABB;
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // Lists both colours explicitly: damage 0 white, damage 1 orange.
        items.add(new ItemStack(this, 1, EnumColor.WHITE.getMetadata()));
        items.add(new ItemStack(this, 1, EnumColor.ORANGE.getMetadata()));
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Drops the colour only, so facing is chosen again on the next placement.
        return state.func_177229_b(COLOR).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // E.g. meta 5: 5 % 2 = 1 gives ORANGE and 5 / 2 = 2 gives the facing with horizontal index
        // 2, NORTH.
        return func_176223_P().func_177226_a(COLOR, EnumColor.byMetadata(meta % 2)).func_177226_a(FACING, EnumFacing.func_176731_b(meta / 2));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of getStateFromMeta: NORTH (index 2) and ORANGE (1) give 2 * 2 + 1 = 5; the
        // largest value is EAST orange, 7.
        return state.func_177229_b(FACING).func_176736_b() * 2 + state.func_177229_b(COLOR).getMetadata();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING, COLOR});
    }

    @Override
    public void onRegisterItemModels(Item item) {
        for (EnumColor color : EnumColor.values()) {
            // Damage 1 is bound to the inventory model named by the registry name plus _orange.
            ModelLoader.setCustomModelResourceLocation(item, color.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + color.func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        return EnumColor.byMetadata(meta).func_176610_l();
    }

    public enum EnumColor implements IStringSerializable {
        WHITE(0, "white"),
        ORANGE(1, "orange");

        private final int meta;

        private final String name;

        EnumColor(int meta, String name) {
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
         * Out-of-range values map to WHITE.
         */
        public static EnumColor byMetadata(int meta) {
            // Guards the array lookup; with two colours, only 0 and 1 pass.
            if (meta < 0 || meta >= values().length)
                meta = 0;

            return values()[meta];
        }

        public int getMetadata() {
            return this.meta;
        }
    }
}
