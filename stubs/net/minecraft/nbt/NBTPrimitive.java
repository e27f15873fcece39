// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A number tag; reads convert between the number types.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    protected abstract Number value();

    public int func_150287_d() {
        return value().intValue();
    }

    public byte func_150290_f() {
        return value().byteValue();
    }

    public double func_150286_g() {
        return value().doubleValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTPrimitive && ((NBTPrimitive) o).func_74732_a() == func_74732_a() && ((NBTPrimitive) o).value().equals(value());
    }

    @Override
    public int hashCode() {
        return value().hashCode() * 31 + func_74732_a();
    }
}
