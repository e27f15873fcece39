/*
 * Holds one sign's identifier, direction and position, and saves or restores these three values in
 * an NBT compound. writeToNBT and loadSignFromNBT use the same three keys, so a compound written
 * by one can be read back by the other.
 */
package muka2533.mods.asphaltmod.util;

import net.minecraft.nbt.NBTTagCompound;

public class Sign {

    public String id;
    public int direction;
    public double position;

    public Sign(String id, int direction, double position) {
        this.id = id;
        this.direction = direction;
        this.position = position;
    }

    public void writeToNBT(NBTTagCompound nbt) {
        // The key names here must match those read in loadSignFromNBT, or a reloaded sign loses
        // its values.
        nbt.func_74778_a("sign_id", id);
        nbt.func_74768_a("sign_direction", direction);
        nbt.func_74780_a("sign_position", position);
    }

    public static Sign loadSignFromNBT(NBTTagCompound nbt) {
        // Builds a new Sign from the compound rather than updating an existing one.
        String id = nbt.func_74779_i("sign_id");
        int direction = nbt.func_74762_e("sign_direction");
        double position = nbt.func_74769_h("sign_position");

        return new Sign(id, direction, position);
    }
}
