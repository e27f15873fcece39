/*
 * Draws a road sign tile entity: a textured face and a shaped frame model for each entry in
 * te.getSigns(), then one metal pole for the whole block. Each entry's id selects a SignInfo from
 * SignPackHandler's shared map, its direction sets the yaw in 45° steps, and its position sets its
 * height. One brightness value, taken from the light at the tile's position, is shared by every
 * model drawn. Each face, each frame and the pole sit inside their own bracketed transform, so
 * none of their offsets carry over.
 */
package muka2533.mods.asphaltmod.block.renderer;

import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.BlockMetalPole;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.handler.SignPackHandler;
import muka2533.mods.asphaltmod.util.AsphaltModUtil;
import muka2533.mods.asphaltmod.util.SignInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class RenderRoadSign extends TileEntitySpecialRenderer<TileEntityRoadSign> {

	@Override
	public void func_192841_a(TileEntityRoadSign te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        // The low 16 bits are block light and the rest sky light; brightness is the larger of the
        // two over 255, so 0 and 240 give about 0.94.
        int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
        int blocklight = packedLight % 65536;
        int skylight = packedLight / 65536;
        float brightness = Math.max(blocklight / 255.0F, skylight / 255.0F);

        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder buffer = tessellator.func_178180_c();

        for(int j=0; j<te.getSigns().size();j++) {

        	// An id missing from the map gives null, which skips both the face and the frame for
        	// this entry; the pole is still drawn.
        	SignInfo si = SignPackHandler.INSTANCE.getSignInfoMap().get(te.getSigns().get(j).id);
		        // The face needs a texture, but the frame below needs only the SignInfo, so a sign
		        // with no texture still shows its frame.
		        if(si != null && si.getTexture()!=null) {
		            GlStateManager.func_179094_E();
		            GlStateManager.func_179145_e();

		            // ブロックの座標を指定
		            GlStateManager.func_179137_b(x+0.5D, y+0.5D, z+0.5D);
		            // Yaw 90-45*direction: direction 0 gives 90°, 2 gives 0° and 4 gives -90°, so
		            // each step turns the sign 45°.
		            GlStateManager.func_179114_b(90.0F-(45.0F*te.getSigns().get(j).direction), 0.0F, 1.0F, 0.0F);
		            // Moves the origin to the block's corner, raised by position-1 from the
		            // centre, so the quad's 0..1 coordinates fill the block and the face's centre
		            // lands at y+position.
		            GlStateManager.func_179137_b(-0.5D, -1.0D+te.getSigns().get(j).position, -0.5D);

			        if (Minecraft.func_71379_u())GlStateManager.func_179103_j(GL11.GL_SMOOTH);
			        else GlStateManager.func_179103_j(GL11.GL_FLAT);


			        this.func_147499_a(si.getTexture());


			        // The face is one flat quad at local x=0.571, inset 0.05 from each edge in y
			        // and z, with normal +X; its vertices carry position, UV and normal but no
			        // colour.
			        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			        buffer.func_181662_b(0.571D, 0.05D, 0.05D).func_187315_a(1.0D, 1.0D).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			        buffer.func_181662_b(0.571D, 0.95D, 0.05D).func_187315_a(1.0D, 0.0D).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			        buffer.func_181662_b(0.571D, 0.95D, 0.95D).func_187315_a(0.0D, 0.0D).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			        buffer.func_181662_b(0.571D, 0.05D, 0.95D).func_187315_a(0.0D, 1.0D).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			        tessellator.func_78381_a();

			        GlStateManager.func_179140_f();
			        GlStateManager.func_179121_F();
		        }

		        GlStateManager.func_179094_E();
		        GlStateManager.func_179145_e();

		        // ブロックの座標を指定
		        GlStateManager.func_179137_b((float) x + 0.5F, (float) y + te.getSigns().get(j).position, (float) z + 0.5F);
		        GlStateManager.func_179114_b(90.0F-(45.0F*te.getSigns().get(j).direction), 0.0F, 1.0F, 0.0F);

		        if (Minecraft.func_71379_u())GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		        else GlStateManager.func_179103_j(GL11.GL_FLAT);
		        this.func_147499_a(TextureMap.field_110575_b);
		        if (si != null) {
		        	// The shape is matched ignoring case; any shape other than circle, square or
		        	// triangle draws no frame.
		        	if(si.shape.equalsIgnoreCase("circle"))
		        		AsphaltModUtil.renderObjModel(te, brightness, "road_sign_circle");
		        	else if(si.shape.equalsIgnoreCase("square"))
		        		AsphaltModUtil.renderObjModel(te, brightness, "road_sign_square");
		        	else if(si.shape.equalsIgnoreCase("triangle"))
		        		AsphaltModUtil.renderObjModel(te, brightness, "road_sign_triangle");
		        }

		        GlStateManager.func_179140_f();
		        GlStateManager.func_179121_F();
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179145_e();

        // ブロックの座標を指定
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);

        // Angle 1 lays the pole over with a 90° turn about Z and angle 2 with a 90° turn about X,
        // each then shifted down by 1; any other angle leaves it upright.
        if(te.angle==1) {
        	GlStateManager.func_179114_b(90.0F, 0.0F, 0.0F, 1.0F);
        	GlStateManager.func_179109_b(0, -1.0F, 0.0F);
        }else{
            if(te.angle==2) {
            	GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
            	GlStateManager.func_179109_b(0.0F, -1.0F, 0.0F);
            }
        }

	        if (Minecraft.func_71379_u())GlStateManager.func_179103_j(GL11.GL_SMOOTH);
	        else GlStateManager.func_179103_j(GL11.GL_FLAT);
	        this.func_147499_a(TextureMap.field_110575_b);

	        // The model name is "metal_pole_" followed by the string form of the enum value that
	        // te.color indexes.
	        AsphaltModUtil.renderObjModel(te, brightness, "metal_pole_"+BlockMetalPole.EnumType.byIndex(te.color));

		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();
        }
}
