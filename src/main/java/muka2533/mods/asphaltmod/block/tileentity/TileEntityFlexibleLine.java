/*
 * Saves and loads a colour string and a north and a south position value on top of the base
 * direction, under the tag keys "color", "northPosition" and "southPosition".
 */
package muka2533.mods.asphaltmod.block.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityFlexibleLine extends TileEntityModelBase {

	public String color;
	public double northPosition;
    public double southPosition;

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.color = tag.func_74779_i("color");
		this.northPosition = tag.func_74769_h("northPosition");
		this.southPosition = tag.func_74769_h("southPosition");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);
		tag.func_74778_a("color", this.color);
		tag.func_74780_a("northPosition", this.northPosition);
		tag.func_74780_a("southPosition", this.southPosition);
		return tag;
	}

}
