// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// An atlas of 64 x 64 cells: the n-th sprite registered takes cell n (cell 0 is the missing sprite).
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    private static final int CELLS = 64;
    private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();
    private final TextureAtlasSprite missing;

    /**
     * The stub ignores basePath, while Minecraft's TextureMap loads sprite images under it.
     */
    public TextureMap(String basePath) {
        this.missing = cell("missingno", 0);
    }

    /**
     * A sprite gets its cell at once here, while Minecraft sets sprite bounds only when stitching
     * the atlas.
     */
    public synchronized TextureAtlasSprite func_174942_a(ResourceLocation location) {
        String name = location.toString();
        TextureAtlasSprite sprite = sprites.get(name);
        if (sprite == null) {
            sprite = cell(name, sprites.size() + 1);
            sprites.put(name, sprite);
        }
        return sprite;
    }

    public synchronized TextureAtlasSprite func_110572_b(String name) {
        TextureAtlasSprite sprite = sprites.get(new ResourceLocation(name).toString());
        return sprite == null ? missing : sprite;
    }

    public TextureAtlasSprite func_174944_f() {
        return missing;
    }

    private static TextureAtlasSprite cell(String name, int index) {
        if (index >= CELLS * CELLS) {
            throw new IllegalStateException("atlas full");
        }
        float size = 1F / CELLS;
        float u = (index % CELLS) * size, v = (index / CELLS) * size;
        return new TextureAtlasSprite(name, u, u + size, v, v + size);
    }
}
