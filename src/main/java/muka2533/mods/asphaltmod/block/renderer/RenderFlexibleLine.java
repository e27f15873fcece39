/*
 * Draws a coloured, textured strip for a flexible line tile entity as a thin box whose north end
 * sits at northPosition and south end at southPosition, so the strip can run slanted across the
 * block. The render call reads the tile's direction, color and two positions, then works out the
 * slant angle and the side offsets once. It then emits six quads, each begun and drawn as its own
 * batch: top, bottom, both end caps and both long sides. The GlStateManager calls at the start and
 * end bracket the block's translation and quarter-turn rotation.
 */
package muka2533.mods.asphaltmod.block.renderer;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class RenderFlexibleLine extends TileEntitySpecialRenderer<TileEntityFlexibleLine> {

	private double count=0.0D;


	/**
	 * Called per tile per frame with x, y, z as the block's offset for drawing; partialTicks,
	 * destroyStage and alpha are not read here.
	 */
	@Override
	public void func_192841_a(TileEntityFlexibleLine te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        final Tessellator tessellator = Tessellator.func_178181_a();
        final BufferBuilder buffer = tessellator.func_178180_c();

        GlStateManager.func_179094_E();

        // ブロックの座標を指定
        GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
        // The angle is -(direction*90) degrees about the vertical axis (0,1,0), so direction 1
        // gives -90 and 2 gives -180; every vertex below is in this rotated frame centred on the
        // block.
        GlStateManager.func_179114_b(-(te.direction*90), 0.0F, 1.0F, 0.0F);


	        	// Every face maps the whole of this one texture, its UVs running 0 to 1 across
	        	// each quad.
	        	this.func_147499_a(new ResourceLocation("asphaltmod:textures/items/line_white.png"));

		        // te.color must be a hex string; a non-hex value makes parseInt throw
		        // NumberFormatException. Color(int) keeps only the low 24 bits, so "FF8000" gives
		        // red 255, green 128 and blue 0, and alpha is written as 255 on every vertex
		        // below.
		        Color color = new Color(Integer.parseInt(te.color, 16));
		        int red = color.getRed();
		        int green = color.getGreen();
		        int blue = color.getBlue();

				// Subtracting 0.5 moves the positions into the block-centred frame, so 0.5 becomes
				// 0 (the middle) and 1.0 becomes 0.5 (the edge).
				float southX=(float)te.southPosition-0.5F;
				float northX=(float)te.northPosition-0.5F;


				double kakudo;

				// The strip spans exactly 1 along z, from the north end at z=-0.5 to the south end
				// at z=+0.5, so atan2 of the x shift over 1.0 is its slant from the z axis in
				// degrees: south 1.0 and north 0.0 give a shift of 1 and 45°, and equal positions
				// give 0°.
				kakudo=Math.toDegrees(Math.atan2(southX-northX,1.0D));

				// offsets to both sides of the line, perpendicular to its slant
				double offsetX=(0.0625D*Math.cos(Math.toRadians(kakudo*-1.0D)));
				// Half-width 0.0625 turned by the slant keeps the measured width at 1/8. At 45°,
				// offsetX ≈ 0.044 and offsetZ ≈ -0.044.
				double offsetZ=(0.0625D*Math.sin(Math.toRadians(kakudo*-1.0D)));
				// Adding 180° flips both signs, so offsetX2 = -offsetX and offsetZ2 = -offsetZ,
				// which puts the two long edges the same distance either side of the centre line.
				double offsetX2=(0.0625D*Math.cos(Math.toRadians((kakudo*-1.0D)+180.0D)));
				double offsetZ2=(0.0625D*Math.sin(Math.toRadians((kakudo*-1.0D)+180.0D)));

		        // Top face at y=-0.48, which is 0.02 above the bottom face at -0.5 (the block's
		        // floor in this centred frame), with its normal up. Each vertex chain gives
		        // position, UV, colour and normal in that order, and the chosen vertex format must
		        // match that order.
		        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
		        buffer.func_181662_b(offsetX2+northX, -0.48, offsetZ2-0.5D).func_187315_a(1.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+southX, -0.48, offsetZ2+0.5D).func_187315_a(1.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+southX, -0.48, offsetZ+0.5D).func_187315_a(0.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+northX, -0.48, offsetZ-0.5D).func_187315_a(0.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
		        tessellator.func_78381_a();


		        //下
		        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
		        // Same four corners one level lower, listed in reverse winding with a downward
		        // normal so the face points down.
		        buffer.func_181662_b(offsetX2+southX, -0.5, offsetZ2+0.5D).func_187315_a(1.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+northX, -0.5, offsetZ2-0.5D).func_187315_a(1.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+northX, -0.5, offsetZ-0.5D).func_187315_a(0.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+southX, -0.5, offsetZ+0.5D).func_187315_a(0.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
		        tessellator.func_78381_a();

		        // South end cap at z+0.5, spanning the 0.02 height between the two long edges,
		        // with normal +Z.
		        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
		        buffer.func_181662_b(offsetX+southX, -0.5, offsetZ+0.5D).func_187315_a(1.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+southX, -0.48, offsetZ+0.5D).func_187315_a(1.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+southX, -0.48, offsetZ2+0.5D).func_187315_a(0.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+southX, -0.5, offsetZ2+0.5D).func_187315_a(0.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
		        tessellator.func_78381_a();

				// North end cap at z-0.5, wound opposite to the south cap, with normal -Z.
				buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
		        buffer.func_181662_b(offsetX2+northX, -0.5, offsetZ2-0.5D).func_187315_a(1.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+northX, -0.48, offsetZ2-0.5D).func_187315_a(1.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+northX, -0.48, offsetZ-0.5D).func_187315_a(0.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+northX, -0.5, offsetZ-0.5D).func_187315_a(0.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
		        tessellator.func_78381_a();

		        // Long side on the offsetX/offsetZ side.
		        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
		        buffer.func_181662_b(offsetX+northX, -0.5, offsetZ-0.5D).func_187315_a(1.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+northX, -0.48, offsetZ-0.5D).func_187315_a(1.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+southX, -0.48, offsetZ+0.5D).func_187315_a(0.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX+southX, -0.5, offsetZ+0.5D).func_187315_a(0.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
		        tessellator.func_78381_a();

		        // Long side on the offsetX2/offsetZ2 side.
		        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
		        buffer.func_181662_b(offsetX2+southX, -0.5, offsetZ2+0.5D).func_187315_a(1.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+southX, -0.48, offsetZ2+0.5D).func_187315_a(1.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+northX, -0.48, offsetZ2-0.5D).func_187315_a(0.0D, 0.0D).func_181669_b(red, green, blue, 255).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
		        buffer.func_181662_b(offsetX2+northX, -0.5, offsetZ2-0.5D).func_187315_a(0.0D, 1.0D).func_181669_b(red, green, blue, 255).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
		        tessellator.func_78381_a();

		 GlStateManager.func_179084_k();
         // Closes the bracket opened at the start of the method, so this tile's transforms do not
         // carry over to the next draw.
         GlStateManager.func_179121_F();

    }
}
