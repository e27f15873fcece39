// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Records each model drawn, with its state, brightness, the GlStateManager matrix and bound texture.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.util.ResourceLocation;

public class BlockModelRenderer {
    public static class Render {
        public final IBakedModel model;
        public final IBlockState state;
        public final float brightness;
        public final double[] matrix;
        public final ResourceLocation texture;

        Render(IBakedModel model, IBlockState state, float brightness, boolean colorize, ResourceLocation texture) {
            this.model = model;
            this.state = state;
            this.brightness = brightness;
            this.matrix = GlStateManager.getMatrix();
            this.texture = texture;
        }
    }

    public final List<Render> renders = new ArrayList<Render>();

    /**
     * Records the call instead of drawing; the fourth argument reaches Render but is not kept.
     */
    public void func_178266_a(IBakedModel model, IBlockState state, float brightness, boolean colorize) {
        Minecraft mc = Minecraft.func_71410_x();
        renders.add(new Render(model, state, brightness, colorize, mc == null ? null : mc.func_110434_K().getBoundTexture()));
    }
}
