/*
 * Stores a base and a cover block state as integer state IDs, a cover facing value, and a high and
 * a low height. All five values go to the tag alongside the base direction. The setters turn
 * states into IDs and the getters look states up again from those IDs.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntitySlope extends TileEntityModelBase {
	
	/**
	 * Integer state IDs so the states fit straight into the tag; use the getter and setter for
	 * IBlockState access.
	 */
	private int baseBlockState;
	private int coverBlockState;
	/**
	 * Stored as a plain int with no range check here.
	 */
	public int coverBlockFacing;
    /**
     * Saved as doubles, so fractional heights come back unchanged after a save and load.
     */
    public double highHeight;
    public double lowHeight;

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
        this.baseBlockState = tag.func_74762_e("baseBlockState");
        this.coverBlockState = tag.func_74762_e("coverBlockState");
        this.coverBlockFacing = tag.func_74762_e("coverBlockFacing");
        this.highHeight = tag.func_74769_h("highHeight");
        this.lowHeight = tag.func_74769_h("lowHeight");
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);
        tag.func_74768_a("baseBlockState", this.baseBlockState);
        tag.func_74768_a("coverBlockState", this.coverBlockState);
        tag.func_74768_a("coverBlockFacing", this.coverBlockFacing);
        tag.func_74780_a("highHeight", this.highHeight);
        tag.func_74780_a("lowHeight", this.lowHeight);
		return tag;
	}
	
	public void setBaseBlockState(IBlockState baseBlock) {
		this.baseBlockState = Block.func_176210_f(baseBlock);
	}
	
	/**
	 * Only the numeric ID is kept; getCoverBlockState rebuilds the state from it.
	 */
	public void setCoverBlockState(IBlockState coverBlock) {
		this.coverBlockState = Block.func_176210_f(coverBlock);
	}
	
	public IBlockState getBaseBlockState() {
		return Block.func_176220_d(this.baseBlockState);
	}
	
	public IBlockState getCoverBlockState() {
		return Block.func_176220_d(this.coverBlockState);
	}
}
