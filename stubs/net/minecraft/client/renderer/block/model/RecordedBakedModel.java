// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A baked model that names what it stands for (a model location or a block) and holds its quads.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public class RecordedBakedModel implements IBakedModel {
    public final String name;
    public final List<BakedQuad> quads;
    public final TextureAtlasSprite particle;

    public RecordedBakedModel(String name, List<BakedQuad> quads, TextureAtlasSprite particle) {
        this.name = name;
        this.quads = Collections.unmodifiableList(new ArrayList<BakedQuad>(quads));
        this.particle = particle;
    }

    /** A cube with one quad per face, all with the same sprite. */
    public static RecordedBakedModel cube(String name, TextureAtlasSprite sprite) {
        List<BakedQuad> quads = new ArrayList<BakedQuad>();
        for (EnumFacing side : EnumFacing.values()) {
            quads.add(new BakedQuad(side, sprite));
        }
        return new RecordedBakedModel(name, quads, sprite);
    }

    /** The quads facing the given side; a null side gives the quads that face no side. */
    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
        List<BakedQuad> out = new ArrayList<BakedQuad>();
        for (BakedQuad quad : quads) {
            if (quad.func_178210_d() == side) {
                out.add(quad);
            }
        }
        return out;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return particle;
    }

    @Override
    public String toString() {
        return "RecordedBakedModel{" + name + "}";
    }
}
