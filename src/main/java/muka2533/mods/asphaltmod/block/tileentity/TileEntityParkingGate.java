/*
 * Persists a boolean power flag and an integer time counter under "power" and "time", alongside
 * the base direction.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityParkingGate extends TileEntityModelBase {

	public boolean power;
	/**
	 * Starts at zero until it is loaded from a tag or set by other code.
	 */
	public int time = 0;
	
	 @Override
	 public void func_145839_a(NBTTagCompound tag) {
	     super.func_145839_a(tag);
	     this.power = tag.func_74767_n("power");
	     this.time = tag.func_74762_e("time");
	 }

	 @Override
	 public NBTTagCompound func_189515_b(NBTTagCompound tag) {
	     super.func_189515_b(tag);
	     tag.func_74757_a("power", this.power);
	     tag.func_74768_a("time", this.time);
		 return tag;
	 }
	
}
