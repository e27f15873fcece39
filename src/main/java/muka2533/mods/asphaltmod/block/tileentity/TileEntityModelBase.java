/*
 * Base block entity for modelled blocks: it persists an integer direction under "blockDirection"
 * and sends its whole saved tag to clients. The update packet and the update tag are both built
 * from the save method, so every field a subclass saves also reaches the client. On receipt, the
 * packet's tag is applied through handleUpdateTag.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityModelBase extends TileEntity {

    public int direction;

    /**
     * Squared render distance; the square root of 81920 is about 286 blocks.
     */
    @SideOnly(Side.CLIENT)
    public double func_145833_n() {
        return 81920.0D;
    }


    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries the same tag the save method writes.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // Starting from an empty compound means the tag holds only what this class and its
        // subclasses write.
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        // Applies the received tag to this instance so client fields match the server's.
        this.handleUpdateTag(packet.func_148857_g());
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.direction = tag.func_74762_e("blockDirection");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("blockDirection", this.direction);
        return tag;
    }

}
