// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The packet a server sends a client with a tile entity's data.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound field_148860_e;

    /**
     * The position and type are dropped here; the host packet keeps both.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
        this.field_148860_e = tag;
    }

    public NBTTagCompound func_148857_g() {
        return field_148860_e;
    }
}
