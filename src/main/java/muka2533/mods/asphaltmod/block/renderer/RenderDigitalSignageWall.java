/*
 * Draws the wall-mounted signage: a screen quad 2.8 high and 3.8 wide, handed to the base class,
 * then the block's baked model, lit from its position and rotated to its direction.
 */
package muka2533.mods.asphaltmod.block.renderer;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageWall;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;

import org.lwjgl.opengl.GL11;

public class RenderDigitalSignageWall extends RenderDigitalSignage<TileEntityDigitalSignageWall>{

	/**
	 * Depth runs from -1.4 to 2.4, past both sides of the block, and the plane at x 0.251 lies
	 * nearer the back than the other signage types.
	 */
	public RenderDigitalSignageWall(){
		super(0.251, 0.1, 2.9, -1.4, 2.4);
	}

	@Override
	public void renderSignageBody(TileEntityDigitalSignageWall te, double x, double y, double z) {
		int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
		// Block light is the low 16 bits and sky light the bits above: 0x700000 gives block 0 and
		// sky 112, so brightness is 112/255, about 0.44.
		int blockLight = packedLight % 65536;
		int skyLight = packedLight / 65536;
		float brightness = Math.max(blockLight / 255.0F, skyLight / 255.0F);

		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		// Same rotation as the screen quad, so the frame and picture line up for each direction.
		GlStateManager.func_179114_b(90 - 90 * te.direction, 0.0F, 1.0F, 0.0F);

		// Shading is smooth or flat depending on the client flag tested here.
		if (Minecraft.func_71379_u()){
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		}else{
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}

		this.func_147499_a(TextureMap.field_110575_b);

		// The baked model is found by resource name and the normal variant, then drawn with the
		// block state at the tile's position and the brightness above.
		ModelResourceLocation mResourceLocation = new ModelResourceLocation("asphaltmod:block/digital_signage_wall", "normal");
		IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a().func_174953_a(mResourceLocation);

		Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel, te.func_145831_w().func_180495_p(te.func_174877_v()), brightness, true);
		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();
	}

}
