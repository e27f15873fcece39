// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Records bound textures and keeps the dynamic textures made.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Every texture bound, in order. */
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    private ResourceLocation current;
    private final Map<ResourceLocation, DynamicTexture> dynamic = new LinkedHashMap<ResourceLocation, DynamicTexture>();
    private final Map<String, Integer> counters = new HashMap<String, Integer>();

    /**
     * This stub only records the location, while Minecraft's TextureManager also loads a texture
     * not yet loaded and binds it in GL.
     */
    public void func_110577_a(ResourceLocation location) {
        bound.add(location);
        current = location;
    }

    public ResourceLocation getBoundTexture() {
        return current;
    }

    public synchronized ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        Integer n = counters.get(name);
        n = n == null ? 1 : n + 1;
        counters.put(name, n);
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + n);
        dynamic.put(location, texture);
        return location;
    }

    public synchronized void func_147645_c(ResourceLocation location) {
        dynamic.remove(location);
    }

    public synchronized DynamicTexture getDynamicTexture(ResourceLocation location) {
        return dynamic.get(location);
    }
}
