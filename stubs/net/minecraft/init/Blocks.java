// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150350_a;
    public static final Block field_150348_b;
    public static final Block field_150346_d;
    public static final Block field_150351_n;
    public static final Block field_150362_t;
    public static final Block field_150327_N;
    public static final Block field_150328_O;
    public static final Block field_150442_at;
    public static final Block field_150379_bu;

    static {
        // Runs the bootstrap on first access, while the game's Blocks class throws when it is read
        // before the bootstrap has run.
        Bootstrap.func_151354_b();
        field_150350_a = get("air");
        field_150348_b = get("stone");
        field_150346_d = get("dirt");
        field_150351_n = get("gravel");
        field_150362_t = get("leaves");
        field_150327_N = get("yellow_flower");
        field_150328_O = get("red_flower");
        field_150442_at = get("lever");
        field_150379_bu = get("redstone_lamp");
    }

    private static Block get(String name) {
        Block block = Block.func_149684_b(name);
        if (block == null) {
            throw new IllegalStateException("Invalid Block requested: " + name);
        }
        return block;
    }
}
