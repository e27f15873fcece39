/*
 * Holds a list of child positions and a count, and saves the list as three parallel int arrays for
 * X, Y and Z. For example, children (1,2,3) and (4,5,6) are saved as X [1,4], Y [2,5] and Z [3,6].
 * Loading rebuilds the list by reading count entries from those arrays. The full tag is sent to
 * clients by the same update packet path the other block entities use.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityRemoverParent extends TileEntity {

    /**
     * Saved separately from the list; loading reads exactly this many entries, so it must not be
     * larger than the list's size when saved.
     */
    public int count;
	public List<BlockPos> childrenPos;

	public TileEntityRemoverParent() {
    	this.count = 0;
    	this.childrenPos = new ArrayList<BlockPos>();
    }

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.count = tag.func_74762_e("count");
		// Clearing first means a repeated load, such as from an update packet, replaces the list
		// rather than adding to it.
		this.childrenPos.clear();
		for (int i = 0; i < this.count; i++) {
			// Index i must be within all three arrays, so each array needs at least count entries.
			childrenPos.add(new BlockPos(tag.func_74759_k("childrenPosX")[i], tag.func_74759_k("childrenPosY")[i], tag.func_74759_k("childrenPosZ")[i]));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);
		tag.func_74768_a("count", this.count);
		// The arrays are sized from the list itself, not from count.
		int[] childrenPosX = new int[childrenPos.size()];
		int[] childrenPosY = new int[childrenPos.size()];
		int[] childrenPosZ = new int[childrenPos.size()];
		for (int i = 0; i < childrenPos.size(); i++) {
			childrenPosX[i] = childrenPos.get(i).func_177958_n();
			childrenPosY[i] = childrenPos.get(i).func_177956_o();
			childrenPosZ[i] = childrenPos.get(i).func_177952_p();
		}
		tag.func_74783_a("childrenPosX", childrenPosX);
		tag.func_74783_a("childrenPosY", childrenPosY);
		tag.func_74783_a("childrenPosZ", childrenPosZ);
		return tag;
	}


    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        this.handleUpdateTag(packet.func_148857_g());
    }

}
