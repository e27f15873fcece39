// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A quad reduced to the side it faces (null: none) and its sprite.
package net.minecraft.client.renderer.block.model;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public class BakedQuad {
    private final EnumFacing face;
    private final TextureAtlasSprite sprite;

    public BakedQuad(@Nullable EnumFacing face, TextureAtlasSprite sprite) {
        this.face = face;
        this.sprite = sprite;
    }

    public TextureAtlasSprite func_187508_a() {
        return sprite;
    }

    @Nullable
    public EnumFacing func_178210_d() {
        return face;
    }

    @Override
    public String toString() {
        return "BakedQuad{" + face + ", " + sprite.func_94215_i() + "}";
    }
}
