// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.util.math;

public class MathHelper {
    private MathHelper() {
    }

    public static int func_76128_c(double value) {
        // Below the int range this gives Integer.MIN_VALUE; the host's version wraps to
        // Integer.MAX_VALUE.
        return (int) Math.floor(value);
    }
}
