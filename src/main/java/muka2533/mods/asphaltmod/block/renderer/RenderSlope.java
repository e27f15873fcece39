/*
 * Draws a sloped block whose look is borrowed from another block. The renderer reads the base and
 * cover block states and the height fields from a TileEntitySlope, then builds the slope's faces
 * by hand from the base block's per-face sprites, tinted by that block's colour. Slopes up to one
 * block tall are drawn as one wedge between lowHeight and highHeight. Taller slopes are split into
 * stacked steps. A road-line cover or any other cover block is then drawn tilted to lie on the
 * slope's surface. getSprite supplies every sprite, from the block model's first quad on a side or
 * from a fallback.
 */
package muka2533.mods.asphaltmod.block.renderer;

import java.util.List;

import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.BlockLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;

/**
 * Renderer for TileEntitySlope that draws the whole slope geometry in code each frame rather than
 * through a static block model.
 */
public class RenderSlope extends TileEntitySpecialRenderer<TileEntitySlope>{

	/**
	 * Called each frame with x, y, z as the block's offset from the camera. All geometry goes
	 * through the shared Tessellator buffer, so every face is started and drawn before the next
	 * one begins.
	 */
	@Override
	public void func_192841_a(TileEntitySlope te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// One sprite per face, all taken from the same base block state, so a base block with
		// different side textures keeps them on the slope.
		TextureAtlasSprite spriteUp = getSprite(te.getBaseBlockState(), EnumFacing.UP);
		TextureAtlasSprite spriteDown = getSprite(te.getBaseBlockState(), EnumFacing.DOWN);
		TextureAtlasSprite spriteNorth = getSprite(te.getBaseBlockState(), EnumFacing.NORTH);
		TextureAtlasSprite spriteSouth = getSprite(te.getBaseBlockState(), EnumFacing.SOUTH);
		TextureAtlasSprite spriteWest = getSprite(te.getBaseBlockState(), EnumFacing.WEST);
		TextureAtlasSprite spriteEast = getSprite(te.getBaseBlockState(), EnumFacing.EAST);
		
		// Tint from the base block's colour handler at this world position, with tint index 0, so
		// a tinted base colours the slope the way it colours the block itself.
		int color = Minecraft.func_71410_x().func_184125_al().func_186724_a(te.getBaseBlockState(), te.func_145831_w(), te.func_174877_v(), 0);
        // Splits the packed RGB int into 0–1 floats, for example 0xFF8000 gives red 1.0, green
        // 128/255 ≈ 0.502 and blue 0.0. Only the top faces use these values.
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
		
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		
		// Everything up to the matching pop is drawn in a frame centred on the block and turned
		// about the vertical axis by 180 - direction * 90 degrees. For example, direction 0 turns
		// 180° and direction 1 turns 90°, and the translate back by -0.5 puts the origin at the
		// block's corner again.
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
        GlStateManager.func_179114_b(180 - te.direction * 90, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
		func_147499_a(TextureMap.field_110575_b);
		
		// Wedge case: the surface runs from lowHeight at z = 0 up to highHeight at z = 1 within
		// one block space.
		if(te.highHeight <= 1.0) {
			//上面
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
			// Slanted top quad with the full sprite stretched over it and the base tint applied.
			// The normal is kept straight up instead of following the slant.
			buffer.func_181662_b(0.0, te.highHeight, 1.0).func_187315_a(spriteUp.func_94209_e(), spriteUp.func_94206_g()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, te.highHeight, 1.0).func_187315_a(spriteUp.func_94212_f(), spriteUp.func_94206_g()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, te.lowHeight, 0.0).func_187315_a(spriteUp.func_94212_f(), spriteUp.func_94210_h()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, te.lowHeight, 0.0).func_187315_a(spriteUp.func_94209_e(), spriteUp.func_94210_h()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();
	
			//下面
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// Flat full-square bottom at y = 0 with no tint.
			buffer.func_181662_b(1.0, 0.0, 0.0).func_187315_a(spriteDown.func_94212_f(), spriteDown.func_94210_h()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, 0.0, 1.0).func_187315_a(spriteDown.func_94212_f(), spriteDown.func_94206_g()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, 0.0, 1.0).func_187315_a(spriteDown.func_94209_e(), spriteDown.func_94206_g()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, 0.0, 0.0).func_187315_a(spriteDown.func_94209_e(), spriteDown.func_94210_h()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();
			
			//北
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// Tall end at z = 1. The upper v is taken at 16 * (1 - highHeight), so only the lower
			// part of the sprite is shown; highHeight 0.5 gives 8, the sprite's middle.
			buffer.func_181662_b(1.0, 0.0, 1.0).func_187315_a(spriteNorth.func_94209_e(), spriteNorth.func_94210_h()).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
			buffer.func_181662_b(1.0, te.highHeight, 1.0).func_187315_a(spriteNorth.func_94209_e(), spriteNorth.func_94207_b(16.0 * (1.0 - te.highHeight))).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
			buffer.func_181662_b(0.0, te.highHeight, 1.0).func_187315_a(spriteNorth.func_94212_f(), spriteNorth.func_94207_b(16.0 * (1.0 - te.highHeight))).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
			buffer.func_181662_b(0.0, 0.0, 1.0).func_187315_a(spriteNorth.func_94212_f(), spriteNorth.func_94210_h()).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
			tessellator.func_78381_a();
	
			//南
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// Low end at z = 0, cropped the same way but from lowHeight. With lowHeight 0 both
			// upper corners sit at y = 0 and the quad has no area.
			buffer.func_181662_b(0.0, 0.0, 0.0).func_187315_a(spriteSouth.func_94209_e(), spriteSouth.func_94210_h()).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			buffer.func_181662_b(0.0, te.lowHeight, 0.0).func_187315_a(spriteSouth.func_94209_e(), spriteSouth.func_94207_b(16.0 * (1.0 - te.lowHeight))).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			buffer.func_181662_b(1.0, te.lowHeight, 0.0).func_187315_a(spriteSouth.func_94212_f(), spriteSouth.func_94207_b(16.0 * (1.0 - te.lowHeight))).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			buffer.func_181662_b(1.0, 0.0, 0.0).func_187315_a(spriteSouth.func_94212_f(), spriteSouth.func_94210_h()).func_181663_c(0.0F, 0.0F, 1.0F).func_181675_d();
			tessellator.func_78381_a();
	
			//西
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// Side faces are quads whose top edge follows the slope from highHeight at z = 1 to
			// lowHeight at z = 0. Each top corner crops v by its own height.
			buffer.func_181662_b(0.0, 0.0, 1.0).func_187315_a(spriteWest.func_94212_f(), spriteWest.func_94210_h()).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, te.highHeight, 1.0).func_187315_a(spriteWest.func_94212_f(), spriteWest.func_94207_b(16.0 * (1.0 - te.highHeight))).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, te.lowHeight, 0.0).func_187315_a(spriteWest.func_94209_e(), spriteWest.func_94207_b(16.0 * (1.0 - te.lowHeight))).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, 0.0, 0.0).func_187315_a(spriteWest.func_94209_e(), spriteWest.func_94210_h()).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();
	
			//東
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// Mirror of the west side at x = 1, with the corners ordered the other way to face
			// outward.
			buffer.func_181662_b(1.0, 0.0, 0.0).func_187315_a(spriteEast.func_94209_e(), spriteEast.func_94210_h()).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, te.lowHeight, 0.0).func_187315_a(spriteEast.func_94209_e(), spriteEast.func_94207_b(16.0 * (1.0 - te.lowHeight))).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, te.highHeight, 1.0).func_187315_a(spriteEast.func_94212_f(), spriteEast.func_94207_b(16.0 * (1.0 - te.highHeight))).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, 0.0, 1.0).func_187315_a(spriteEast.func_94212_f(), spriteEast.func_94210_h()).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();
		}else if(te.highHeight > 1.0) {
			// Turns a further 180° about the block centre. The high end drawn at z = 1 below
			// therefore lands where z = 0 lies in the wedge case's frame.
			GlStateManager.func_179137_b(0.5, 0.5, 0.5);
			GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
			
			// Split the height into roughly one-block steps. Example: highHeight 2.4 gives
			// roundHeight 2, distanceHeight 1.2 and distanceWidth 0.5, so step j spans y 1.2j to
			// 1.2(j+1) and z 0.5j to 0.5(j+1).
			double roundHeight = Math.round(te.highHeight);
			// Because this branch needs highHeight > 1.0, roundHeight is at least 1, so neither
			// division is by zero. A value such as 1.4 rounds to 1 and gives one step of height
			// 1.4 and depth 1.0.
			double distanceHeight = te.highHeight / roundHeight;
			double distanceWidth = 1.0 / roundHeight;
			
			//上面
			for(int j = 0; j < roundHeight; j++) {
				// Each step is its own slanted top quad from (y = distanceHeight·j, z =
				// distanceWidth·j) to the next corner. The last step ends at highHeight and z = 1,
				// so the steps join into one continuous surface. Every step repeats the whole
				// sprite.
				buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181712_l);
				buffer.func_181662_b(0.0, distanceHeight * (j + 1), distanceWidth * (j + 1)).func_187315_a(spriteUp.func_94209_e(), spriteUp.func_94206_g()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(1.0, distanceHeight * (j + 1), distanceWidth * (j + 1)).func_187315_a(spriteUp.func_94212_f(), spriteUp.func_94206_g()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(1.0, distanceHeight * j, distanceWidth * j).func_187315_a(spriteUp.func_94212_f(), spriteUp.func_94210_h()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(0.0, distanceHeight * j, distanceWidth * j).func_187315_a(spriteUp.func_94209_e(), spriteUp.func_94210_h()).func_181666_a(red, green, blue, 1.0F).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
				tessellator.func_78381_a();
			}
	
			//下面
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// Flat bottom as in the wedge case. The low end meets the ground at zero height, so no
			// south face is drawn.
			buffer.func_181662_b(1.0, 0.0, 0.0).func_187315_a(spriteDown.func_94212_f(), spriteDown.func_94210_h()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(1.0, 0.0, 1.0).func_187315_a(spriteDown.func_94212_f(), spriteDown.func_94206_g()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, 0.0, 1.0).func_187315_a(spriteDown.func_94209_e(), spriteDown.func_94206_g()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.0, 0.0, 0.0).func_187315_a(spriteDown.func_94209_e(), spriteDown.func_94210_h()).func_181663_c(0.0F, -1.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();

			//北面
			for(int j = 0; j < roundHeight; j++) {
				// The tall end at z = 1 is stacked as one full-sprite quad per step, so the
				// texture repeats upward instead of stretching over the full height.
				buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
				buffer.func_181662_b(1.0, distanceHeight * j, 1.0).func_187315_a(spriteNorth.func_94209_e(), spriteNorth.func_94210_h()).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
				buffer.func_181662_b(1.0, distanceHeight * (j + 1), 1.0).func_187315_a(spriteNorth.func_94209_e(), spriteNorth.func_94206_g()).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
				buffer.func_181662_b(0.0, distanceHeight * (j + 1), 1.0).func_187315_a(spriteNorth.func_94212_f(), spriteNorth.func_94206_g()).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
				buffer.func_181662_b(0.0, distanceHeight * j, 1.0).func_187315_a(spriteNorth.func_94212_f(), spriteNorth.func_94210_h()).func_181663_c(0.0F, 0.0F, -1.0F).func_181675_d();
				tessellator.func_78381_a();
			}

			//西面
			for(int j = 0; j < roundHeight; j++) {
				// Side pieces between the back edge z = 1 and the slope line. The u of the slope
				// corners is taken at 16 * distanceWidth * j and 16 * distanceWidth * (j + 1), the
				// same fraction across the sprite as the corner's z, so adjoining steps line up.
				buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
				buffer.func_181662_b(0.0, distanceHeight * j, 1.0).func_187315_a(spriteWest.func_94212_f(), spriteWest.func_94210_h()).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(0.0, distanceHeight * (j + 1), 1.0).func_187315_a(spriteWest.func_94212_f(), spriteWest.func_94206_g()).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(0.0, distanceHeight * (j + 1), distanceWidth * (j + 1)).func_187315_a(spriteWest.func_94214_a(16.0 * distanceWidth * (j + 1)), spriteWest.func_94206_g()).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(0.0, distanceHeight * j, distanceWidth * j).func_187315_a(spriteWest.func_94214_a(16.0 * distanceWidth * j), spriteWest.func_94210_h()).func_181663_c(-1.0F, 0.0F, 0.0F).func_181675_d();
				tessellator.func_78381_a();
			}

			//東面
			for(int j = 0; j < roundHeight; j++) {
				// Mirror of the west pieces at x = 1, with u running the other way across the
				// sprite.
				buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
				buffer.func_181662_b(1.0, distanceHeight * j, distanceWidth * j).func_187315_a(spriteEast.func_94214_a(16.0 * distanceWidth * j), spriteEast.func_94210_h()).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(1.0, distanceHeight * (j + 1), distanceWidth * (j + 1)).func_187315_a(spriteEast.func_94214_a(16.0 * distanceWidth * (j + 1)), spriteEast.func_94206_g()).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(1.0, distanceHeight * (j + 1), 1.0).func_187315_a(spriteEast.func_94212_f(), spriteEast.func_94206_g()).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
				buffer.func_181662_b(1.0, distanceHeight * j, 1.0).func_187315_a(spriteEast.func_94212_f(), spriteEast.func_94210_h()).func_181663_c(1.0F, 0.0F, 0.0F).func_181675_d();
				tessellator.func_78381_a();
			}
		}
		
		// Ends the slope transform, so the cover drawing below starts again from the
		// camera-relative frame.
		GlStateManager.func_179121_F();
		

		// Road lines are only drawn on slopes no taller than one block. Taller slopes with a line
		// cover fall into the next test and are drawn as an ordinary cover block.
		if(BlockLine.isEqualsLines(te.getCoverBlockState().func_177230_c()) && te.highHeight <= 1.0) {
			//上面、道路線
			TextureAtlasSprite spriteLine = getSprite(te.getCoverBlockState(), EnumFacing.UP);
			
			GlStateManager.func_179094_E();
			// Pivot at the block's centre and at the average of the two heights, the middle of the
			// wedge's top surface.
			GlStateManager.func_179137_b(x + 0.5, y + (te.highHeight + te.lowHeight) / 2, z + 0.5);
	        EnumFacing facing = te.getCoverBlockState().func_177229_b(BlockLine.FACING);
	        // The line turns by its own FACING index rather than the slope's direction.
	        GlStateManager.func_179114_b(180 - (facing.func_176736_b() * 90), 0.0F, 1.0F, 0.0F);
	        // Tilt axis picked from the difference between the line facing and the slope
	        // direction. For example, facing 0 and direction 0 give vecX = cos 180° = -1 and vecZ
	        // = cos 270° ≈ 0. The tilt angle is atan(rise), so a rise from 0 to 1 gives 45°.
	        float vecX = (float) Math.cos(Math.toRadians((facing.func_176736_b() + 2 - te.direction) * 90));
	        float vecZ = (float) Math.cos(Math.toRadians((facing.func_176736_b() + 3 - te.direction) * 90));
	        GlStateManager.func_179114_b((float) Math.toDegrees(Math.atan(te.highHeight - te.lowHeight)), vecX, 0.0F, vecZ);
	        GlStateManager.func_179137_b(0.0, 0.01, 0.0);
			func_147499_a(TextureMap.field_110575_b);
			
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181703_c);
			// A square 1.06 wide, centred on the pivot and slightly larger than the block, so the
			// line texture still covers to the edges after tilting.
			buffer.func_181662_b(-0.53, 0.0, 0.53).func_187315_a(spriteLine.func_94209_e(), spriteLine.func_94210_h()).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.53, 0.0, 0.53).func_187315_a(spriteLine.func_94212_f(), spriteLine.func_94210_h()).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(0.53, 0.0, -0.53).func_187315_a(spriteLine.func_94212_f(), spriteLine.func_94206_g()).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			buffer.func_181662_b(-0.53, 0.0, -0.53).func_187315_a(spriteLine.func_94209_e(), spriteLine.func_94206_g()).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();
			GlStateManager.func_179121_F();
		}else if(!te.getCoverBlockState().func_177230_c().equals(Blocks.field_150350_a)){
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.5, y + (te.highHeight + te.lowHeight) / 2, z + 0.5);
	        // Same pivot as the line case, but the turn and tilt axis come from coverBlockFacing,
	        // offset by 3 and 1 quarter turns instead of the line's 0 and 2.
	        GlStateManager.func_179114_b(180 - ((te.coverBlockFacing + 3) * 90), 0.0F, 1.0F, 0.0F);
	        float vecX = (float) Math.cos(Math.toRadians((te.coverBlockFacing + 1 - te.direction) * 90));
	        float vecZ = (float) Math.cos(Math.toRadians((te.coverBlockFacing + 2 - te.direction) * 90));
	        GlStateManager.func_179114_b((float) Math.toDegrees(Math.atan(te.highHeight - te.lowHeight)), vecX, 0.0F, vecZ);
	        GlStateManager.func_179137_b(-0.5, 0.0F, 0.5);
	        // A slanted top is longer than its flat footprint by 1 / cos(atan(rise)) = sqrt(1 +
	        // rise²). A rise of 1 scales by ≈ 1.414, and the small translate that follows then
	        // shifts by about -0.138, 0.0138 and 0.138 for that rise.
	        float slopeTopSize = (float) (1.0 / Math.cos(Math.atan(te.highHeight - te.lowHeight)));
	        GlStateManager.func_179152_a(slopeTopSize, slopeTopSize, slopeTopSize);
	        GlStateManager.func_179109_b(-(slopeTopSize - 1.0F) / 3.0F, (slopeTopSize - 1.0F) / 30.0F, (slopeTopSize - 1.0F) / 3.0F);
	        
			// The combined light value holds the low 16 bits as block light and the high 16 as sky
			// light. For example 15728880 splits into 240 and 240, which gives a brightness of
			// 240/255 ≈ 0.941 from the larger of the two.
			int packedLight = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
	        int blockLight = packedLight % 65536;
	        int skyLight = packedLight / 65536;
	        float brightness = Math.max(blockLight / 255.0F, skyLight / 255.0F);

			// The cover model is drawn with the current block-atlas binding, after the transforms
			// above have placed it on the slope.
			IBakedModel bakedModel = Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178125_b(te.getCoverBlockState());
			Minecraft.func_71410_x().func_175602_ab().func_175019_b().func_178266_a(bakedModel, te.getCoverBlockState(), brightness, true);
			
			GlStateManager.func_179121_F();
		}
	}
	
	/**
	 * Picks a sprite for one side of a block state. When the state has a real model, it uses the
	 * first quad on that side, falling back when the side has no quads. Otherwise it uses the
	 * model shapes' own per-state lookup.
	 */
	private TextureAtlasSprite getSprite(IBlockState state, EnumFacing side) {
		BlockModelShapes shape = Minecraft.func_71410_x().func_175602_ab().func_175023_a();
		IBakedModel bakedModel = shape.func_178125_b(state);
		// The second check compares against a fixed model held by the model manager. That model,
		// like a null, is sent to the per-state lookup instead of being searched for quads.
		if(bakedModel != null && bakedModel != shape.func_178126_b().func_174951_a()) {
			List<BakedQuad> quads = bakedModel.func_188616_a(state, side, (long) Math.random() * 10000);
			// A side with no quads, such as one left out by its model, returns the sprite of that
			// same fixed model rather than throwing on get(0).
			if(quads == null || quads.size() == 0) {
				return Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178126_b().func_174951_a().func_177554_e();
			}else {
				// With several quads on a side, only the first one decides the texture.
				return quads.get(0).func_187508_a();
			}
		}else {
			// Used both for a missing model and for the fixed one, so callers never receive null
			// from this method unless the lookup itself returns it.
			return shape.func_178122_a(state);
		}
	}
}
