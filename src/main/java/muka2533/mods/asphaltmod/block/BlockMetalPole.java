/*
 * Metal pole in five colours that stands upright or lies along a horizontal axis. Metadata packs
 * the colour index times three plus the axis number from AXIS_LOOKUP, using 0 to 14, while item
 * damage is always colour times three, the upright form. Placement takes the axis from the clicked
 * face, and using a sign panel carrying NBT data replaces the pole with ROAD_SIGN, passing it
 * colour and axis.
 */
package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.item.ItemRoadSignPanel;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Metal pole in five colours. Metadata is colour index * 3 + axis, the axis being 0 upright, 1
 * along Z and 2 along X, taken from the face it is placed on: the road sign's colour and angle.
 * Using a sign panel on it turns it into a road sign carrying that sign.
 */
public class BlockMetalPole extends BlockModelBaseX implements IVariationBlock {

    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    public static final PropertyEnum<EnumFacing.Axis> AXIS = PropertyEnum.func_177709_a("axis", EnumFacing.Axis.class);

    /**
     * Axis number to axis: 0 upright (Y), 1 along Z, 2 along X; both metadata conversions depend
     * on this order.
     */
    private static final EnumFacing.Axis[] AXIS_LOOKUP = {EnumFacing.Axis.Y, EnumFacing.Axis.Z, EnumFacing.Axis.X};

    public BlockMetalPole(String blockName) {
        super(Material.field_151573_f, blockName, 2.0F, 30.0F);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.ORANGE).func_177226_a(AXIS, EnumFacing.Axis.Y));
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The item damage gives the colour and the clicked face's axis replaces the axis: the top
        // face gives Y, a north or south face gives Z.
        return func_176203_a(meta).func_177226_a(AXIS, facing.func_176740_k());
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        // Without a sign panel that has NBT data, returning false lets the held item be used as
        // usual.
        if (!(stack.func_77973_b() instanceof ItemRoadSignPanel) || !stack.func_77942_o()) {
            return false;
        }
        // The block must be replaced first, so the ROAD_SIGN tile entity exists when it is fetched
        // on the next line.
        worldIn.func_175656_a(pos, AsphaltModBlock.ROAD_SIGN.func_176223_P());
        TileEntityRoadSign tile = (TileEntityRoadSign) worldIn.func_175625_s(pos);
        // state is still the pole's state from before the replacement; e.g. GRAY along X has
        // metadata 1 * 3 + 2 = 5, giving colour 1 and angle 2.
        tile.color = func_176201_c(state) / 3;
        tile.angle = func_176201_c(state) % 3;
        // Passes the same click, hand and hit point to the road sign with its new state, and
        // returns its answer.
        return AsphaltModBlock.ROAD_SIGN.func_180639_a(worldIn, pos, worldIn.func_180495_p(pos), playerIn, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumType type : EnumType.values()) {
            items.add(new ItemStack(this, 1, type.getIndex() * 3));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(TYPE).getIndex() * 3;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // E.g. meta 14: 14 / 3 = 4 gives BLACK and 14 % 3 = 2 gives X. A negative meta gets axis Y
        // rather than a negative index; meta 15 falls back to ORANGE.
        return func_176223_P().func_177226_a(TYPE, EnumType.byIndex(meta / 3)).func_177226_a(AXIS, AXIS_LOOKUP[meta < 0 ? 0 : meta % 3]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int axis = 0;
        // Finds the axis number by searching AXIS_LOOKUP; it holds all three axes, so the loop
        // ends within three steps.
        while (AXIS_LOOKUP[axis] != state.func_177229_b(AXIS)) {
            axis++;
        }
        return state.func_177229_b(TYPE).getIndex() * 3 + axis;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {TYPE, AXIS});
    }

    @Override
    public void onRegisterItemModels(Item item) {
        for (EnumType type : EnumType.values()) {
            ModelLoader.setCustomModelResourceLocation(item, type.getIndex() * 3, new ModelResourceLocation(item.getRegistryName() + "_" + type.func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        // Item damage divided by three gives the colour, e.g. damage 9 gives brown.
        return EnumType.byIndex(meta / 3).func_176610_l();
    }

    public enum EnumType implements IStringSerializable {
        ORANGE(0, "orange"),
        GRAY(1, "gray"),
        WHITE(2, "white"),
        BROWN(3, "brown"),
        BLACK(4, "black");

        private final int index;

        private final String name;

        EnumType(int index, String name) {
            this.index = index;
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
         * Out-of-range values map to ORANGE.
         */
        public static EnumType byIndex(int index) {
            if (index < 0 || index >= values().length)
                index = 0;

            return values()[index];
        }

        public int getIndex() {
            return this.index;
        }
    }
}
