/*
 * Draws a parking gate in two baked-model passes. The first draws the bar on top of the block,
 * swung by an extra turn while the tile entity is powered. The second draws the base at the
 * block's centre. Both passes share the direction turn, the world block state at the tile entity's
 * position and one brightness from the block's combined light. Each pass pushes and pops its own
 * transform and turns lighting on and off around its draw.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class RenderParkingGate extends TileEntitySpecialRenderer<TileEntityParkingGate> {

	@Override
	public void func_192841_a(TileEntityParkingGate te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){

		int direction = te.direction;
		// The packed light value holds block light in the low 16 bits and sky light in the high 16
		// bits. For example, 0xF000F0 splits into 240 and 240, and the brightness is the
		// larger of the two divided by 255.
		int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
		int blockLight = packedLight % 65536;
		int skyLight = packedLight / 65536;
		float brightness = Math.max((float)blockLight/255,(float)skyLight/255);


		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		// The bar's pivot is the top centre of the block, so the power rotation below swings it
		// about that point.
		GlStateManager.func_179109_b((float) x+0.5F, (float) y+1.0F, (float) z+0.5F);
        // Direction 0 turns 180 degrees and each step takes 90 off, so direction 2 gives 0.
        GlStateManager.func_179114_b(180.0F - 90.0F * direction, 0.0F, 1.0F, 0.0F);
        if (te.power) {
        	// Applied after the direction turn, this 90-degree turn about the local z axis raises
        	// the bar only while te.power is true.
        	GlStateManager.func_179114_b(90.0F, 0.0F, 0.0F, 1.0F);
        }


        // Smooth shading is used only when the client's ambient-occlusion setting is on.
        if (Minecraft.func_71379_u()) {
        	GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        } else {
        	GlStateManager.func_179103_j(GL11.GL_FLAT);
        }

		// The models draw from the block texture atlas, so it is bound before each pass.
		this.func_147499_a(TextureMap.field_110575_b);

		ModelResourceLocation mResourceLocation = new ModelResourceLocation("asphaltmod:block/parking_gate_bar", "normal");
		IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a()
				.func_174953_a(mResourceLocation);

		Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel,
				te.func_145831_w().func_180495_p(te.func_174877_v()),
					brightness, true);


		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();

		// The base pass starts from a fresh push at the block centre, so the bar's raise turn does
		// not carry over to it.
		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		GlStateManager.func_179109_b((float) x+0.5F, (float) y+0.5F, (float) z+0.5F);
        GlStateManager.func_179114_b(180.0F - 90.0F * direction, 0.0F, 1.0F, 0.0F);

        if (Minecraft.func_71379_u()) {
        	GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        } else {
        	GlStateManager.func_179103_j(GL11.GL_FLAT);
        }

		this.func_147499_a(TextureMap.field_110575_b);

		ModelResourceLocation mResourceLocation2 = new ModelResourceLocation("asphaltmod:block/parking_gate", "normal");
		IBakedModel bakedModel2 = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a()
				.func_174953_a(mResourceLocation2);

		Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel2,
				te.func_145831_w().func_180495_p(te.func_174877_v()),
					brightness, true);


		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();

	}

}
