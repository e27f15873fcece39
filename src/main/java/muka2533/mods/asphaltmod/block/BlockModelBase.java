/*
 * Base for model blocks that face the player placing them, keeping that horizontal facing in
 * FACING and in the metadata. Subclasses pack further properties beside it and override the
 * metadata conversions and state container, while getStateForPlacement here stays shared.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of the model blocks that turn with the placer: FACING is the placer's horizontal facing,
 * and the metadata is its horizontal index unless a subclass packs more into it.
 */
public abstract class BlockModelBase extends BlockModelBaseX {

    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    public BlockModelBase(Material material, String blockName, float hardness, float resistance) {
        super(material, blockName, hardness, resistance);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.SOUTH));
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // getStateFromMeta reads anything a subclass keeps in the item damage, such as a colour,
        // and FACING is then always the placer's facing, overriding whatever facing the damage
        // decoded to.
        return func_176203_a(meta).func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Horizontal index to facing: 0 south, 1 west, 2 north, 3 east.
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
}
