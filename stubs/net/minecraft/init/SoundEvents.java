// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187739_dZ;

    static {
        // Bootstraps itself, while the game's class throws when read before the bootstrap.
        Bootstrap.func_151354_b();
        field_187739_dZ = get("entity.player.burp");
    }

    private static SoundEvent get(String name) {
        SoundEvent event = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
        if (event == null) {
            throw new IllegalStateException("Invalid Sound requested: " + name);
        }
        return event;
    }
}
