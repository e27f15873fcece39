/*
 * Draws the upright signage: a screen quad 1.6 high and 0.9 wide, handed to the base class, and
 * the block's baked model, lit by the light at its position and turned to face its direction.
 */
package muka2533.mods.asphaltmod.block.renderer;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageTate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;

import org.lwjgl.opengl.GL11;

public class RenderDigitalSignageTate extends RenderDigitalSignage<TileEntityDigitalSignageTate>{

	/**
	 * The screen plane sits at x 0.551, with height 0.8 to 2.4 and depth 0.05 to 0.95, so it stays
	 * within the block's width.
	 */
	public RenderDigitalSignageTate(){
		super(0.551, 0.8, 2.4, 0.05, 0.95);
	}

	@Override
	public void renderSignageBody(TileEntityDigitalSignageTate te, double x, double y, double z) {
		int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
		// The packed value holds block light in its low 16 bits and sky light above them: 0xF000F0
		// gives 240 for each, so brightness is 240/255, about 0.94.
		int blockLight = packedLight % 65536;
		int skyLight = packedLight / 65536;
		float brightness = Math.max(blockLight / 255.0F, skyLight / 255.0F);

		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		// Same rotation as the screen quad, so body and screen stay aligned for every direction.
		GlStateManager.func_179114_b(90 - 90 * te.direction, 0.0F, 1.0F, 0.0F);

		// Smooth shading when the client flag tested here is set, flat shading otherwise.
		if (Minecraft.func_71379_u()){
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		}else{
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}

		this.func_147499_a(TextureMap.field_110575_b);

		// The model is looked up by resource name and the normal variant, then drawn with the
		// block's current state and the brightness found above.
		ModelResourceLocation mResourceLocation = new ModelResourceLocation("asphaltmod:block/digital_signage_tate", "normal");
		IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a().func_174953_a(mResourceLocation);

		Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel, te.func_145831_w().func_180495_p(te.func_174877_v()), brightness, true);
		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();
	}

}
