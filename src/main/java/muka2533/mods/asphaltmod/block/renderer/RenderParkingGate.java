/*
 * Draws a parking gate tile entity from two baked block models: a bar that pivots above the block
 * and a fixed body. The light at the tile's position is turned into one brightness value that both
 * passes share. Each pass has its own bracketed transform, so the extra 90° turn given to the bar
 * when te.power is true never reaches the body. Both passes use the same yaw of 180-90*direction
 * and the block state at the tile's position.
 */
package muka2533.mods.asphaltmod.block.renderer;

import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class RenderParkingGate extends TileEntitySpecialRenderer<TileEntityParkingGate>
{
	@Override
	public void func_192841_a(TileEntityParkingGate te, final double x, final double y, final double z, final float partialTicks, int destroyStage, float alpha)
	{
		int direction = te.direction;


        // The low 16 bits of packed light are block light and the rest is sky light; for example,
        // 15728880 splits into 240 and 240, giving a brightness of max(240,240)/255 ≈ 0.94.
        int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
        int blocklight = packedLight % 65536;
        int skylight = packedLight / 65536;
        float brightness = Math.max(blocklight / 255.0F, skylight / 255.0F);

		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		// The bar pass is anchored at the top of the block (y+1.0) at its horizontal centre, and
		// this point is the pivot for the power turn.
		GlStateManager.func_179109_b((float)x + 0.5F, (float)y + 1.0F, (float)z + 0.5F);
        // Yaw 180-90*direction: direction 0 gives 180°, 1 gives 90°, 2 gives 0° and 3 gives -90°.
        GlStateManager.func_179114_b(180.0F-(90.0F*direction), 0.0F, 1.0F, 0.0F);
        // raised bar when powered
        if(te.power)GlStateManager.func_179114_b(90.0F, 0.0F, 0.0F, 1.0F);
        // The shade model follows Minecraft.func_71379_u: smooth when it returns true, flat
        // otherwise.
        if (Minecraft.func_71379_u())GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        else GlStateManager.func_179103_j(GL11.GL_FLAT);
        this.func_147499_a(TextureMap.field_110575_b);

    	ModelResourceLocation mResourceLocation = new ModelResourceLocation("asphaltmod:block/parking_gate_bar", "normal");
        // The bar model is looked up by its model resource location on every frame, then rendered
        // with the block state at the tile's position and the shared brightness.
        IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a().func_174953_a(mResourceLocation);
        Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel, te.func_145831_w().func_180495_p(te.func_174877_v()), brightness, true);
		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();

		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		// The body pass is anchored at the block centre and gets the yaw only, so it stays still
		// whatever te.power is.
		GlStateManager.func_179109_b((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
		GlStateManager.func_179114_b(180.0F-(90.0F*direction), 0.0F, 1.0F, 0.0F);
		 if (Minecraft.func_71379_u())GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		 else GlStateManager.func_179103_j(GL11.GL_FLAT);
	        this.func_147499_a(TextureMap.field_110575_b);

	    	ModelResourceLocation mResourceLocation2 = new ModelResourceLocation("asphaltmod:block/parking_gate", "normal");
	        IBakedModel bakedModel2 = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a().func_174953_a(mResourceLocation2);
	        Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel2, te.func_145831_w().func_180495_p(te.func_174877_v()), brightness, true);
		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();

	}
}
