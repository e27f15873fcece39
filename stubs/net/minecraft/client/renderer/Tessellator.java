// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Keeps every batch drawn, with the texture bound at the time.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public final List<BufferBuilder.Draw> draws = new ArrayList<BufferBuilder.Draw>();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        Minecraft mc = Minecraft.func_71410_x();
        ResourceLocation texture = mc == null ? null : mc.func_110434_K().getBoundTexture();
        draws.add(buffer.finish(texture));
    }
}
