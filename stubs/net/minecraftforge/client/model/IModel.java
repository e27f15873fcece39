// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraftforge.client.model;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;

public interface IModel {
    IModelState DEFAULT_STATE = new IModelState() {
        @Override
        public String toString() {
            return "identity";
        }
    };

    IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter);

    /**
     * This default state is a bare object with no transform, unlike Forge, which returns the
     * identity TRSRTransformation.
     */
    default IModelState getDefaultState() {
        return DEFAULT_STATE;
    }
}
