// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The packet a server sends a client with a tile entity's data.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos field_179824_a;
    private final int field_148859_d;
    private final NBTTagCompound field_148860_e;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
        this.field_179824_a = pos;
        this.field_148859_d = type;
        this.field_148860_e = tag;
    }

    public BlockPos func_179823_a() {
        return field_179824_a;
    }

    public NBTTagCompound func_148857_g() {
        return field_148860_e;
    }
}
