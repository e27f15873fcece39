// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A tint per block: -1 (none) unless one was registered.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockColors {
    private final Map<Block, Integer> colors = new HashMap<Block, Integer>();

    public void register(int color, Block... blocks) {
        for (Block block : blocks) {
            colors.put(block, color);
        }
    }

    /**
     * Unlike the real class, world, pos and tintIndex go unused.
     */
    public int func_186724_a(IBlockState state, @Nullable IBlockAccess world, @Nullable BlockPos pos, int tintIndex) {
        Integer color = colors.get(state.func_177230_c());
        return color == null ? -1 : color;
    }
}
