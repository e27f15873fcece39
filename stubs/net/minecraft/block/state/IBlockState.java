// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// One immutable combination of a block's property values.
package net.minecraft.block.state;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Map<IProperty<?>, Comparable<?>> func_177228_b();

    Block func_177230_c();

    default Material func_185904_a() {
        return func_177230_c().func_149688_o(this);
    }

    default boolean func_185914_p() {
        return func_177230_c().func_149662_c(this);
    }

    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) {
        return func_177230_c().func_185496_a(this, world, pos);
    }
}
