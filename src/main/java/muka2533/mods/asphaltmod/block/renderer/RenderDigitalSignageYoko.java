/*
 * Draws the horizontal signage: a screen quad 1.8 high and 2.9 wide, handed to the base class,
 * plus the block's baked model, lit and rotated the same way as the screen.
 */
package muka2533.mods.asphaltmod.block.renderer;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageYoko;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;

import org.lwjgl.opengl.GL11;

public class RenderDigitalSignageYoko extends RenderDigitalSignage<TileEntityDigitalSignageYoko>{

	/**
	 * Same plane x 0.551 as the upright type; the depth of -0.95 to 1.95 reaches almost a block
	 * past each side.
	 */
	public RenderDigitalSignageYoko(){
		super(0.551, 0.6, 2.4, -0.95, 1.95);
	}

	@Override
	public void renderSignageBody(TileEntityDigitalSignageYoko te, double x, double y, double z) {
		int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
		// The low 16 bits are block light and the higher bits sky light: 0x30000F gives block 15
		// and sky 48, so the larger value sets brightness to 48/255, about 0.19.
		int blockLight = packedLight % 65536;
		int skyLight = packedLight / 65536;
		float brightness = Math.max(blockLight / 255.0F, skyLight / 255.0F);

		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		// Uses the screen's rotation so the body matches the quad for each direction.
		GlStateManager.func_179114_b(90 - 90 * te.direction, 0.0F, 1.0F, 0.0F);

		if (Minecraft.func_71379_u()){
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		}else{
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}

		this.func_147499_a(TextureMap.field_110575_b);

		// Fetches the baked model by resource name and the normal variant, and renders it with the
		// current block state and the computed brightness.
		ModelResourceLocation mResourceLocation = new ModelResourceLocation("asphaltmod:block/digital_signage_yoko", "normal");
		IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a().func_174953_a(mResourceLocation);

		Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel, te.func_145831_w().func_180495_p(te.func_174877_v()), brightness, true);
		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();
	}

}
