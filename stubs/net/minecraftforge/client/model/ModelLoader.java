// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Keeps the item models set for (item, metadata) and gives the atlas sprite getter used for baking.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    /**
     * Any item is taken here; Forge rejects an item whose registry name is null.
     */
    public static synchronized void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
        if (byMeta == null) {
            byMeta = new LinkedHashMap<Integer, ModelResourceLocation>();
            CUSTOM_MODELS.put(item, byMeta);
        }
        byMeta.put(metadata, model);
    }

    /** The model set for an item at a metadata, or null. */
    public static synchronized ModelResourceLocation getCustomModelResourceLocation(Item item, int metadata) {
        Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }

    /** Every item with its metadata -> model, in the order they were set. */
    public static synchronized Map<Item, Map<Integer, ModelResourceLocation>> getCustomModelResourceLocations() {
        Map<Item, Map<Integer, ModelResourceLocation>> copy = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();
        for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> e : CUSTOM_MODELS.entrySet()) {
            copy.put(e.getKey(), Collections.unmodifiableMap(new LinkedHashMap<Integer, ModelResourceLocation>(e.getValue())));
        }
        return Collections.unmodifiableMap(copy);
    }

    /** Looks a texture up in the blocks atlas (the missing sprite when it was not stitched). */
    public static Function<ResourceLocation, TextureAtlasSprite> defaultTextureGetter() {
        return location -> Minecraft.func_71410_x().func_147117_R().func_110572_b(location.toString());
    }
}
