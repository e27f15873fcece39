/*
 * Stores two block states, one for the west side and one for the east side, plus a north and a
 * south position value, all kept with the saved tag. The states are held as integer state IDs and
 * are converted to and from IBlockState only in the setters and getters.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntityDoubleMaterial extends TileEntityModelBase {

	/**
	 * Kept as an integer state ID so it can go straight into the tag; read it through
	 * getBaseWestBlock.
	 */
	private int baseWestBlock;
	private int baseEastBlock;
    public double northPosition;
    public double southPosition;

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.baseWestBlock = tag.func_74762_e("baseWestBlock");
        this.baseEastBlock = tag.func_74762_e("baseEastBlock");
        this.northPosition = tag.func_74769_h("northPosition");
        this.southPosition = tag.func_74769_h("southPosition");
    }

    @Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("baseWestBlock", this.baseWestBlock);
        tag.func_74768_a("baseEastBlock", this.baseEastBlock);
        tag.func_74780_a("northPosition", this.northPosition);
        tag.func_74780_a("southPosition", this.southPosition);
		return tag;
	}

	/**
	 * Stores only the numeric ID, so what getBaseWestBlock returns is looked up again from that
	 * ID.
	 */
	public void setBaseWestBlock(IBlockState baseBlock) {
		this.baseWestBlock = Block.func_176210_f(baseBlock);
	}
	
	public void setBaseEastBlock(IBlockState baseBlock) {
		this.baseEastBlock = Block.func_176210_f(baseBlock);
	}
	
	public IBlockState getBaseWestBlock() {
		return Block.func_176220_d(this.baseWestBlock);
	}
	
	public IBlockState getBaseEastBlock() {
		return Block.func_176220_d(this.baseEastBlock);
	}

}
