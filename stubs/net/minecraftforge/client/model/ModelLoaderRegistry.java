// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Finds the loader for a model location; only the OBJ loader is there, and nothing reads model files.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.RecordedBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.model.IModelState;

public class ModelLoaderRegistry {
    public static IModel getModel(ResourceLocation location) throws Exception {
        // Builds a new model on every call; Forge caches the model per location.
        if (OBJLoader.INSTANCE.accepts(location)) {
            return OBJLoader.INSTANCE.loadModel(location);
        }
        throw new LoaderException("No model loader takes " + location);
    }

    public static class LoaderException extends Exception {
        public LoaderException(String message) {
            super(message);
        }
    }

    /**
     * A model known by its location. Baking gives a RecordedBakedModel named after the location whose
     * particle is the sprite "domain:blocks/<file name>" from the texture getter (in place of the
     * material file this stand-in does not read).
     */
    public static class NamedModel implements IModel {
        private final ResourceLocation location;

        public NamedModel(ResourceLocation location) {
            this.location = location;
        }

        @Override
        public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
            String path = location.func_110623_a();
            String file = path.substring(path.lastIndexOf('/') + 1);
            int dot = file.lastIndexOf('.');
            ResourceLocation texture = new ResourceLocation(location.func_110624_b(), "blocks/" + (dot < 0 ? file : file.substring(0, dot)));
            return new RecordedBakedModel(location.toString(), Collections.<BakedQuad>emptyList(), bakedTextureGetter.apply(texture));
        }

        @Override
        public String toString() {
            return "NamedModel{" + location + "}";
        }
    }
}
