// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Records the lightmap coordinates set.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class OpenGlHelper {
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;
    public static float lastBrightnessX, lastBrightnessY;
    /** Each call as {target, x, y}. */
    public static final List<float[]> lightmapCalls = new ArrayList<float[]>();

    public static void func_77475_a(int target, float x, float y) {
        lightmapCalls.add(new float[] {target, x, y});
        if (target == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }
}
