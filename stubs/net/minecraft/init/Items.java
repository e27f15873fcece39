// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a;
    public static final Item field_151044_h;
    public static final Item field_151042_j;
    public static final Item field_151039_o;
    public static final Item field_151131_as;
    public static final Item field_151137_ax;
    public static final Item field_151100_aR;
    public static final Item field_191525_da;

    static {
        // Runs the bootstrap on first access, while the game's Items class throws when it is read
        // before the bootstrap has run.
        Bootstrap.func_151354_b();
        field_190931_a = get("air");
        field_151044_h = get("coal");
        field_151042_j = get("iron_ingot");
        field_151039_o = get("wooden_pickaxe");
        field_151131_as = get("water_bucket");
        field_151137_ax = get("redstone");
        field_151100_aR = get("dye");
        field_191525_da = get("iron_nugget");
    }

    private static Item get(String name) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(name));
        if (item == null) {
            throw new IllegalStateException("Invalid Item requested: " + name);
        }
        return item;
    }
}
