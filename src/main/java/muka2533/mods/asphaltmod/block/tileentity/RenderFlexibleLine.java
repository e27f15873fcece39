/*
 * Draws a thin coloured strip for a TileEntityFlexibleLine as a flat box on the floor of its
 * block, running from the z = -0.5 edge to the z = +0.5 edge. The tile entity's direction turns
 * the block frame. Its northPosition and southPosition set the x of each end, and color tints the
 * strip. A width offset taken from the strip's slant gives six textured quads, each begun and
 * drawn on its own inside one matrix push and pop.
 */
package muka2533.mods.asphaltmod.block.tileentity;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class RenderFlexibleLine extends TileEntitySpecialRenderer<TileEntityFlexibleLine> {

	private double count = 0;

	@Override
	public void func_192841_a(TileEntityFlexibleLine te, double x, double y, double z,
			float partialTicks, int destroyStage, float alpha) {
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();

		GlStateManager.func_179094_E();
		// Moving to the block centre makes the rotation below turn about the middle of the block,
		// which is why every vertex is given between -0.5 and +0.5.
		GlStateManager.func_179137_b(x+0.5, y+0.5, z+0.5);
	    // Each direction step turns the frame 90 degrees about the vertical axis, negated, so
	    // direction 1 gives -90 degrees.
	    GlStateManager.func_179114_b(-(te.direction*90), 0.0F, 1.0F, 0.0F);

	    this.func_147499_a(new ResourceLocation("asphaltmod:textures/items/line_white.png"));

		// te.color must be a hexadecimal RGB string; "FF0000" parses to 16711680 and gives red
		// 255, green 0, blue 0. Alpha is always written as 255 below.
		Color color = new Color(Integer.parseInt(te.color,16));
		int red = color.getRed();
		int green = color.getGreen();
		int blue = color.getBlue();

		float southX, northX;
		// Shifting by half a block puts a position of 0.5 on the block's middle line, and 0 or 1
		// at x -0.5 or +0.5.
		southX = ((float)te.southPosition)-0.5F;
		northX = ((float)te.northPosition)-0.5F;

		// The strip runs one unit in z while its ends differ by southX-northX in x, so this is its
		// slant from the z axis: equal positions give 0 degrees, a difference of 1 gives 45.
		double kakudo =Math.toDegrees(Math.atan2(southX-northX,1));

		///水平方向表面
		double halfWidth=0.0625;
		// Offset2 is the exact negative of offset1, so the long edges sit 0.0625 either side of
		// the centre line, measured square to the strip; at 45 degrees offset1 is about (0.0442,
		// -0.0442), perpendicular to the strip direction (1, 1).
		double offsetX1 = halfWidth * Math.cos(Math.toRadians(-1*kakudo));
		double offsetZ1 = halfWidth * Math.sin(Math.toRadians(-1*kakudo));
		double offsetX2 = halfWidth * Math.cos(Math.toRadians(180+-1*kakudo));
		double offsetZ2 = halfWidth * Math.sin(Math.toRadians(180+-1*kakudo));

		// Top face at y -0.48, 0.02 above the bottom face; this vertex format takes position,
		// texture, colour and normal in that order, so every chain keeps it.
		buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181712_l);
		buffer.func_181662_b(northX+offsetX2,-0.48,-0.5+offsetZ2).func_187315_a(1,1).func_181669_b(red,green,blue,255).func_181663_c(0,1,0).func_181675_d();
		buffer.func_181662_b(southX+offsetX2,-0.48,+0.5+offsetZ2).func_187315_a(1,0).func_181669_b(red,green,blue,255).func_181663_c(0,1,0).func_181675_d();
		buffer.func_181662_b(southX+offsetX1,-0.48,+0.5+offsetZ1).func_187315_a(0,0).func_181669_b(red,green,blue,255).func_181663_c(0,1,0).func_181675_d();
		buffer.func_181662_b(northX+offsetX1,-0.48,-0.5+offsetZ1).func_187315_a(0,1).func_181669_b(red,green,blue,255).func_181663_c(0,1,0).func_181675_d();
		tessellator.func_78381_a();
		///水平方向裏面
		buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181712_l);
		// Same corners as the top face but wound the other way, with a downward normal.
		buffer.func_181662_b(southX+offsetX2,-0.5,+0.5+offsetZ2).func_187315_a(1,1).func_181669_b(red,green,blue,255).func_181663_c(0,-1,0).func_181675_d();
		buffer.func_181662_b(northX+offsetX2,-0.5,-0.5+offsetZ2).func_187315_a(1,0).func_181669_b(red,green,blue,255).func_181663_c(0,-1,0).func_181675_d();
		buffer.func_181662_b(northX+offsetX1,-0.5,-0.5+offsetZ1).func_187315_a(0,0).func_181669_b(red,green,blue,255).func_181663_c(0,-1,0).func_181675_d();
		buffer.func_181662_b(southX+offsetX1,-0.5,+0.5+offsetZ1).func_187315_a(0,1).func_181669_b(red,green,blue,255).func_181663_c(0,-1,0).func_181675_d();
		tessellator.func_78381_a();
		///南方向側面
		buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181712_l);
		// The end faces close the box at z +0.5 and -0.5, spanning only the 0.02 thickness.
		buffer.func_181662_b(southX+offsetX1,-0.5,+0.5+offsetZ1).func_187315_a(1,1).func_181669_b(red,green,blue,255).func_181663_c(0,0,1).func_181675_d();
		buffer.func_181662_b(southX+offsetX1,-0.48,+0.5+offsetZ1).func_187315_a(1,0).func_181669_b(red,green,blue,255).func_181663_c(0,0,1).func_181675_d();
		buffer.func_181662_b(southX+offsetX2,-0.48,+0.5+offsetZ2).func_187315_a(0,0).func_181669_b(red,green,blue,255).func_181663_c(0,0,1).func_181675_d();
		buffer.func_181662_b(southX+offsetX2,-0.5,+0.5+offsetZ2).func_187315_a(0,1).func_181669_b(red,green,blue,255).func_181663_c(0,0,1).func_181675_d();
		tessellator.func_78381_a();
		///北方向側面
		buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181712_l);
		buffer.func_181662_b(northX+offsetX2,-0.5,-0.5+offsetZ2).func_187315_a(1,1).func_181669_b(red,green,blue,255).func_181663_c(0,0,-1).func_181675_d();
		buffer.func_181662_b(northX+offsetX2,-0.48,-0.5+offsetZ2).func_187315_a(1,0).func_181669_b(red,green,blue,255).func_181663_c(0,0,-1).func_181675_d();
		buffer.func_181662_b(northX+offsetX1,-0.48,-0.5+offsetZ1).func_187315_a(0,0).func_181669_b(red,green,blue,255).func_181663_c(0,0,-1).func_181675_d();
		buffer.func_181662_b(northX+offsetX1,-0.5,-0.5+offsetZ1).func_187315_a(0,1).func_181669_b(red,green,blue,255).func_181663_c(0,0,-1).func_181675_d();
		tessellator.func_78381_a();
		///西方向側面
		buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181712_l);
		// The long side faces follow the offset1 and offset2 edges, but their normals stay at +x
		// and -x rather than tilting with the slant.
		buffer.func_181662_b(northX+offsetX1,-0.5,-0.5+offsetZ1).func_187315_a(1,1).func_181669_b(red,green,blue,255).func_181663_c(1,0,0).func_181675_d();
		buffer.func_181662_b(northX+offsetX1,-0.48,-0.5+offsetZ1).func_187315_a(1,0).func_181669_b(red,green,blue,255).func_181663_c(1,0,0).func_181675_d();
		buffer.func_181662_b(southX+offsetX1,-0.48,+0.5+offsetZ1).func_187315_a(0,0).func_181669_b(red,green,blue,255).func_181663_c(1,0,0).func_181675_d();
		buffer.func_181662_b(southX+offsetX1,-0.5,+0.5+offsetZ1).func_187315_a(0,1).func_181669_b(red,green,blue,255).func_181663_c(1,0,0).func_181675_d();
		tessellator.func_78381_a();
		///東方向側面
		buffer.func_181668_a(GL11.GL_QUADS,DefaultVertexFormats.field_181712_l);
		buffer.func_181662_b(southX+offsetX2,-0.5,+0.5+offsetZ2).func_187315_a(1,1).func_181669_b(red,green,blue,255).func_181663_c(-1,0,0).func_181675_d();
		buffer.func_181662_b(southX+offsetX2,-0.48,+0.5+offsetZ2).func_187315_a(1,0).func_181669_b(red,green,blue,255).func_181663_c(-1,0,0).func_181675_d();
		buffer.func_181662_b(northX+offsetX2,-0.48,-0.5+offsetZ2).func_187315_a(0,0).func_181669_b(red,green,blue,255).func_181663_c(-1,0,0).func_181675_d();
		buffer.func_181662_b(northX+offsetX2,-0.5,-0.5+offsetZ2).func_187315_a(0,1).func_181669_b(red,green,blue,255).func_181663_c(-1,0,0).func_181675_d();
		tessellator.func_78381_a();

		GlStateManager.func_179084_k();
		// The pop undoes the translation and rotation pushed at the start, so later renderers do
		// not inherit them.
		GlStateManager.func_179121_F();
	}

}
