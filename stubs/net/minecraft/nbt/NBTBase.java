// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Tag type ids: 1 byte, 3 int, 6 double, 8 string, 9 list, 10 compound, 11 int array.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
