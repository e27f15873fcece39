/*
 * Draws a road sign as a baked block model picked by the tile entity's blockDataID, turned by its
 * direction and lit at a fixed full level. The constructor gathers the road-sign texture
 * properties from TextureManager into a map keyed by id.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import java.util.HashMap;
import java.util.Map;

import muka2533.mods.asphaltmod.datapack.TextureManager;
import muka2533.mods.asphaltmod.datapack.TextureProp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class RenderRoadSign extends TileEntitySpecialRenderer<TileEntityRoadSign> {

	/**
	 * Keyed by TextureProp.id; if two entries share an id, the later one in the list replaces the
	 * earlier.
	 */
	private Map<String,TextureProp> dptexture = new HashMap<String,TextureProp>();

	public RenderRoadSign(){
		for(int i=0; i<TextureManager.INSTANCE.getTextureList(TextureManager.TexturePropType.RoadSign).size(); i++){
			dptexture.put(TextureManager.INSTANCE.getTextureList(TextureManager.TexturePropType.RoadSign).get(i).id,
					TextureManager.INSTANCE.getTextureList(TextureManager.TexturePropType.RoadSign).get(i));
		}

	}

	@Override
	public void func_192841_a(TileEntityRoadSign te, double x, double y, double z, float partialTicks,
			int destroyStage, float alpha) {
		Tessellator tessellator = Tessellator.func_178181_a();
		tessellator.func_178180_c();

		GlStateManager.func_179094_E();
		GlStateManager.func_179145_e();
		GlStateManager.func_179137_b(x+0.5, y+0.5, z+0.5);
		// Positive 90 degrees per direction step about the vertical axis, so direction 1 gives
		// +90.
		GlStateManager.func_179114_b(te.direction*90, 0.0F, 1.0F, 0.0F);

    	ModelResourceLocation mResourceLocation =
			new ModelResourceLocation("asphaltmod:block/road_sign_"+te.blockDataID, "normal");
    	IBakedModel bakedModel = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178083_a()
    			.func_174953_a(mResourceLocation);

    	// 240 is used as full brightness: block light 240 and sky light 0. This is set as the lightmap coordinate,
    	// so the sign renders bright whatever the actual world light is.
    	int bright = 240;
    	int blockLight = bright % 65536;
		int skyLight = bright / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight, skyLight);

    	// The same 240 is also given as the model's brightness argument, widened to float.
    	Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel,
    			te.func_145831_w().func_180495_p(te.func_174877_v()),
    				bright, true);

    	// Lighting switched on before the draw is turned off again before the matrix pop.
    	GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();
	}

}
