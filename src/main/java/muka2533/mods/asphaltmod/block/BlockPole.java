/*
 * Stone utility pole in six arm layouts, where a layout with several possible turns owns a run of
 * consecutive metadata values, one per turn. EnumPoleType holds each layout's first value and its
 * number of turns, the runs filling 0 to 15 exactly; getStateFromMeta finds the run and the offset
 * into it, getMetaFromState adds them back, and placement turns the arms by the placer's facing.
 * Item damage is the run's first value.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Concrete utility pole. Each type starts at its own metadata and takes the next values for the
 * turns of its arms, so the sixteen values hold every type and turn; the item damage is the start.
 */
public class BlockPole extends BlockModelBaseX implements IVariationBlock {

    public static final PropertyEnum<EnumPoleType> TYPE = PropertyEnum.func_177709_a("type", EnumPoleType.class);

    /**
     * Shared by every layout; values at or above a layout's turn count are folded back by %
     * getTurns().
     */
    public static final PropertyInteger TURN = PropertyInteger.func_177719_a("turn", 0, 3);

    public BlockPole(String blockName) {
        super(Material.field_151576_e, blockName, 2.0F, 30.0F);
        setHarvestLevel("pickaxe", 0);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumPoleType.NORMAL).func_177226_a(TURN, 0));
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        EnumPoleType type = EnumPoleType.byMetadata(meta);
        // The facing's horizontal index modulo the layout's turns, e.g. ONE_HAND placed facing
        // east (index 3) gets turn 3 and TWO_DIAGONAL_HAND facing north (index 2) gets turn 0.
        return func_176223_P().func_177226_a(TYPE, type).func_177226_a(TURN, placer.func_174811_aO().func_176736_b() % type.getTurns());
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumPoleType type : EnumPoleType.values()) {
            items.add(new ItemStack(this, 1, type.getMetadata()));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Drops the first value of the run, so the turn is lost.
        return state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumPoleType type = EnumPoleType.byMetadata(meta);
        // E.g. meta 7 lies in ONE_HAND's run 4 to 7 and gives turn (7 - 4) % 4 = 3; meta 3 gives
        // TWO_DIAGONAL_HAND with turn 1.
        return func_176223_P().func_177226_a(TYPE, type).func_177226_a(TURN, (meta - type.getMetadata()) % type.getTurns());
    }

    @Override
    public int func_176201_c(IBlockState state) {
        EnumPoleType type = state.func_177229_b(TYPE);
        // % binds before +, so only TURN is folded: NORMAL with TURN 2 gives 0 + 2 % 1 = 0, where
        // a plain sum would give 2, read back as TWO_DIAGONAL_HAND.
        return type.getMetadata() + state.func_177229_b(TURN) % type.getTurns();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {TYPE, TURN});
    }

    @Override
    public void onRegisterItemModels(Item item) {
        for (EnumPoleType type : EnumPoleType.values()) {
            ModelLoader.setCustomModelResourceLocation(item, type.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + type.func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        return EnumPoleType.byMetadata(meta).func_176610_l();
    }

    public enum EnumPoleType implements IStringSerializable {
        NORMAL(0, 1, "normal"),
        FOUR_HAND(1, 1, "four_hand"),
        TWO_DIAGONAL_HAND(2, 2, "two_diagonal_hand"),
        ONE_HAND(4, 4, "one_hand"),
        TWO_SIDE_HAND(8, 4, "two_side_hand"),
        THREE_HAND(12, 4, "three_hand");

        private final int meta;

        private final int turns;

        private final String name;

        EnumPoleType(int meta, int turns, String name) {
            this.meta = meta;
            this.turns = turns;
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
         * The type whose values hold meta; values outside 0 to 15 map to NORMAL.
         */
        public static EnumPoleType byMetadata(int meta) {
            for (EnumPoleType type : values()) {
                // Runs are 0, 1, 2-3, 4-7, 8-11 and 12-15, so any meta from 0 to 15 matches
                // exactly one type.
                if (type.meta <= meta && meta < type.meta + type.turns)
                    return type;
            }
            // Reached for negative meta or meta of 16 and above.
            return NORMAL;
        }

        public int getMetadata() {
            return this.meta;
        }

        public int getTurns() {
            return this.turns;
        }
    }
}
