/*
 * Records a parent position and an original block state, saves them to the tag and sends the full
 * tag to clients. The position is stored as three separate ints and the state as an integer state
 * ID. Unlike the model blocks, it extends TileEntity directly, so it carries its own copy of the
 * packet sync methods.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityRemover extends TileEntity {

    public BlockPos parentPos;
    public IBlockState originalBlock;

    /**
     * Defaults, origin and the air state, so both fields are non-null before any tag is read.
     */
    public TileEntityRemover() {
    	this.parentPos = new BlockPos(0, 0, 0);
    	this.originalBlock = Blocks.field_150350_a.func_176223_P();
    }

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// Rebuilds the position from the three int keys that the save method writes.
		this.parentPos =  new BlockPos(tag.func_74762_e("parentX"), tag.func_74762_e("parentY"), tag.func_74762_e("parentZ"));
		this.originalBlock = Block.func_176220_d(tag.func_74762_e("originalBlock"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);
		tag.func_74768_a("parentX", this.parentPos.func_177958_n());
		tag.func_74768_a("parentY", this.parentPos.func_177956_o());
		tag.func_74768_a("parentZ", this.parentPos.func_177952_p());
		// The state is stored as its numeric ID and turned back into a state on load.
		tag.func_74768_a("originalBlock", Block.func_176210_f(this.originalBlock));
		return tag;
	}


    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Same sync path as the model base: the packet holds the full saved tag.
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        // Applying the packet's tag here keeps the client's parentPos and originalBlock in step
        // with the server.
        this.handleUpdateTag(packet.func_148857_g());
    }

}
