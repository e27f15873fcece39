// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Something in a world with a position and a look direction.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public float field_70177_z;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** The horizontal facing of the yaw: 0 south, 90 west, 180 north, 270 east. */
    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176733_a(field_70177_z);
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void func_145747_a(ITextComponent component) {
    }
}
