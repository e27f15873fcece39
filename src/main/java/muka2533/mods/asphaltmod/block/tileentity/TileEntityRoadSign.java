/*
 * Persists a colour, an angle and a list of Sign objects, with each sign saved as its own compound
 * inside an NBT list under "signs". On load, the list is cleared and rebuilt in the saved order
 * through Sign.loadSignFromNBT.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import java.util.ArrayList;
import java.util.List;

import muka2533.mods.asphaltmod.util.Sign;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityRoadSign extends TileEntityModelBase {

    public int color = 0;
    public int angle = 0;
    /**
     * Package-private, and reachable from outside through getSigns and setSign.
     */
    List<Sign> signs = new ArrayList<Sign>();

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.color = tag.func_74762_e("color");
		this.angle = tag.func_74762_e("angle");
		// Clearing prevents duplicates when a tag is applied more than once.
		this.signs.clear();
		NBTTagList roadSignTagList = (NBTTagList)tag.func_74781_a("signs");

		for(int i = 0; i < roadSignTagList.func_74745_c(); i++) {
			this.signs.add(Sign.loadSignFromNBT(roadSignTagList.func_150305_b(i)));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		super.func_189515_b(tag);
		tag.func_74768_a("color", this.color);
		tag.func_74768_a("angle", this.angle);

		NBTTagCompound signTag;
		NBTTagList roadSignTagList = new NBTTagList();

		for(int i = 0; i < this.signs.size(); i++) {
			// A fresh compound for each sign keeps one sign's keys from overwriting another's.
			signTag = new NBTTagCompound();
			this.signs.get(i).writeToNBT(signTag);
			roadSignTagList.func_74742_a(signTag);
		}
		tag.func_74782_a("signs", roadSignTagList);
		return tag;
	}
	

    public void setSign(Sign sign) {
    	// Appends, so calling it twice adds two signs.
    	signs.add(sign);
    }

    public List<Sign> getSigns() {
        // Returns the live list, so changes made to it affect what is saved.
        return this.signs;
    }
}
