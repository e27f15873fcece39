/*
 * Stone-material block with five joint shapes and two orientations, both packed into one metadata
 * value. Items carry only the shape, as an even meta equal to the shape times two. Placement
 * chooses the orientation from the direction the placer faces. Each shape has its own inventory
 * model and variation name, and both nested enums map out-of-range meta to their first constant.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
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

public class BlockBridgeJoint extends BlockBase implements IVariationBlock {

    public static final PropertyEnum<EnumJointType> TYPE = PropertyEnum.func_177709_a("type", EnumJointType.class);

    /**
     * Orientation occupies the lowest metadata bit. Placement always replaces it, whatever the
     * item's meta says.
     */
    public static final PropertyEnum<EnumJointFacing> FACING = PropertyEnum.func_177709_a("facing", EnumJointFacing.class);


    public BlockBridgeJoint(String blockName) {
        super(Material.field_151576_e, blockName, 1.0F, 20.0F);
        setHarvestLevel("pickaxe", 1);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(TYPE, EnumJointType.RECTANGLE).func_177226_a(FACING, EnumJointFacing.FACEX));
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (int i = 0; i < BlockBridgeJoint.EnumJointType.values().length; i++) {
            // Stacks use meta 0, 2, 4, 6 and 8, so each shape appears once with the facing bit
            // clear.
            items.add(new ItemStack(this, 1, i * 2));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Keeps only the shape part: a FINGER joint facing FACEZ (metadata 9) gives 4 * 2 = 8, so
        // the orientation is lost.
        return state.func_177229_b(TYPE).getMetadata() * 2;
    }

    // Metadata layout: type * 2 + facing
    @Override
    public IBlockState func_176203_a(int meta) {
        // Example: meta 7 gives type 7 / 2 = 3 (MULTI_LINES) and facing 7 % 2 = 1 (FACEZ). Meta 10
        // or above gives a type index past FINGER, which byMetadata turns into RECTANGLE.
        return func_176223_P().func_177226_a(TYPE, EnumJointType.byMetadata(meta / 2)).func_177226_a(FACING, EnumJointFacing.byMetadata(meta % 2));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // RECTANGLE encodes as 0 or 1 and FINGER as 8 or 9, so all ten states fit in 0 to 9.
        return state.func_177229_b(TYPE).getMetadata() * 2 + state.func_177229_b(FACING).getMetadata();
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        IBlockState state =  super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
        // The inherited result is kept and only FACING is replaced: a placer facing north or south
        // gives FACEX, and any other facing gives FACEZ.
        EnumFacing placerFacing = placer.func_174811_aO();
        if (placerFacing == EnumFacing.NORTH || placerFacing == EnumFacing.SOUTH) {
            return state.func_177226_a(FACING, EnumJointFacing.FACEX);
        } else {
            return state.func_177226_a(FACING, EnumJointFacing.FACEZ);
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {TYPE, FACING});
    }

    public enum EnumJointType implements IStringSerializable {
        RECTANGLE(0, "rectangle"),
        WAVE(1, "wave"),
        LINE(2, "line"),
        MULTI_LINES(3, "multi_lines"),
        FINGER(4, "finger");

        private static final BlockBridgeJoint.EnumJointType[] META_LOOKUP;

        private final int meta;

        private final String name;

        private final String unlocalizedName;

        static {
            // The table is indexed directly by meta, so values 0 to 4 must each be used exactly
            // once.
            META_LOOKUP = new BlockBridgeJoint.EnumJointType[values().length];

            for (BlockBridgeJoint.EnumJointType type : values()) {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }

        EnumJointType(int meta, String name) {
            this(meta, name, name);
        }

        EnumJointType(int meta, String name, String unlocalizedName) {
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

        public static BlockBridgeJoint.EnumJointType byMetadata(int meta) {
            // Out-of-range input becomes 0 (RECTANGLE), which is what metadata 10 and above
            // decodes to through meta / 2.
            if (meta < 0 || meta >= META_LOOKUP.length)
                meta = 0;

            return META_LOOKUP[meta];
        }

        public int getMetadata() {
            return this.meta;
        }
    }

    /**
     * Only two values, so a single metadata bit holds it.
     */
    public enum EnumJointFacing implements IStringSerializable {
        FACEX(0, "facex"),
        FACEZ(1, "facez");

        private static final BlockBridgeJoint.EnumJointFacing[] META_LOOKUP;

        private final int meta;

        private final String name;

        private final String unlocalizedName;

        static {
            META_LOOKUP = new BlockBridgeJoint.EnumJointFacing[values().length];

            for (BlockBridgeJoint.EnumJointFacing type : values()) {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }

        EnumJointFacing(int meta, String name) {
            this(meta, name, name);
        }

        EnumJointFacing(int meta, String name, String unlocalizedName) {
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

        public static BlockBridgeJoint.EnumJointFacing byMetadata(int meta) {
            // Callers pass meta % 2, which is 0 or 1 for non-negative meta. A negative meta yields
            // -1, which is clamped to FACEX.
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
        for (int i = 0; i < BlockBridgeJoint.EnumJointType.values().length; i++) {
            // The model for shape i is registered at item meta i * 2 to match the creative tab
            // stacks; odd item metas get no model here.
            ModelLoader.setCustomModelResourceLocation(item, i * 2, new ModelResourceLocation(item.getRegistryName() + "_" + BlockBridgeJoint.EnumJointType.byMetadata(i).func_176610_l(), "inventory"));
        }
    }

    @Override
    public String getVariationName(int meta) {
        // Item meta is halved back to the shape, so meta 6 gives "multi_lines", and odd meta 7
        // gives the same.
        return BlockBridgeJoint.EnumJointType.byMetadata(meta / 2).unlocalizedName;
    }
}
