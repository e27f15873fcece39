/*
 * Draws a tile entity as a unit cube split into a west part and an east part, each textured from a
 * different block state read from te.getBaseWestBlock() and te.getBaseEastBlock(). func_192841_a
 * uses getSprite to fetch one sprite for each side and part. It then turns the cube about its
 * centre by te.direction quarter turns and emits ten quads, each with its own begin on the buffer
 * and its own tessellator draw. The split runs from x = te.northPosition on the z = 0 edge to x =
 * te.southPosition on the z = 1 edge, so the top, bottom, north and south faces are cut in two
 * while the west and east faces stay whole. getUV turns each cut position into a u coordinate, so
 * each part shows the matching slice of its sprite rather than the whole texture squeezed.
 */
package muka2533.mods.asphaltmod.block.renderer;

import java.util.List;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;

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
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

/**
 * Holds no state of its own; each call reads the two block states, the direction and both split
 * positions from the tile entity it is given.
 */
public class RenderDoubleMaterial extends TileEntitySpecialRenderer<TileEntityDoubleMaterial> {

	@Override
	public void func_192841_a(TileEntityDoubleMaterial te, double x, double y, double z,
			float partialTicks, int destroyStage, float alpha) {

		// Left pieces always take the west block's sprite and right pieces the east block's, asked
		// for the face they are drawn on.
		TextureAtlasSprite spriteUpLeft = this.getSprite(te.getBaseWestBlock(), EnumFacing.UP);
		TextureAtlasSprite spriteUpRight = this.getSprite(te.getBaseEastBlock(), EnumFacing.UP);

		// The west face is drawn from the west block only and the east face from the east block
		// only, because the split never reaches x = 0 or x = 1 unless a position is set to that
		// edge.
		TextureAtlasSprite spriteWest = this.getSprite(te.getBaseWestBlock(), EnumFacing.WEST);
		TextureAtlasSprite spriteEast = this.getSprite(te.getBaseEastBlock(), EnumFacing.EAST);

		// North and south are asked of both blocks, since those faces are cut.
		TextureAtlasSprite spriteNorthLeft = this.getSprite(te.getBaseWestBlock(), EnumFacing.NORTH);
		TextureAtlasSprite spriteNorthRight = this.getSprite(te.getBaseEastBlock(), EnumFacing.NORTH);
		TextureAtlasSprite spriteSouthLeft = this.getSprite(te.getBaseWestBlock(), EnumFacing.SOUTH);
		TextureAtlasSprite spriteSouthRight = this.getSprite(te.getBaseEastBlock(), EnumFacing.SOUTH);

		TextureAtlasSprite spriteDownLeft = this.getSprite(te.getBaseWestBlock(), EnumFacing.DOWN);
		TextureAtlasSprite spriteDownRight = this.getSprite(te.getBaseEastBlock(), EnumFacing.DOWN);

		// One tessellator and buffer serve all ten quads, so each begin must be closed by
		// func_78381_a before the next begin.
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();

		GlStateManager.func_179094_E();
		// Rotating about the block centre keeps the cube inside its own cell. For example,
		// direction 1 gives -90 degrees about the y axis, and the -0.5 shift that follows puts the
		// corner back at the origin.
		GlStateManager.func_179137_b(x + 0.5d, y + 0.5d, z + 0.5d);
		// 向きに合わせて回転
		GlStateManager.func_179114_b(-(te.direction * 90), 0, 1, 0);
		// 座標補正
		GlStateManager.func_179137_b(-0.5d, -0.5d, -0.5d);

		// Set once before any quad, so every sprite UV below addresses the texture named by
		// TextureMap.field_110575_b.
		this.func_147499_a(TextureMap.field_110575_b);

		//上左頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// The top-left piece is a trapezoid from x = 0 to southPosition along z = 1 and to
		// northPosition along z = 0. Vertices at x = 0 take the sprite's func_94209_e as u, z = 1
		// takes func_94206_g as v and z = 0 takes func_94210_h.
		buffer.func_181662_b(0, 1, 1).func_187315_a(spriteUpLeft.func_94209_e(), spriteUpLeft.func_94206_g()).func_181663_c(0, 1, 0).func_181675_d();
		// Example: if southPosition is 0.7 and the sprite's u runs from 0.5 to 0.75, getUV gives
		// 0.5 + 0.25 * 0.7 = 0.675.
		buffer.func_181662_b(te.southPosition, 1, 1).func_187315_a(this.getUV(spriteUpLeft.func_94212_f(), spriteUpLeft.func_94209_e(), te.southPosition), spriteUpLeft.func_94206_g()).func_181663_c(0, 1, 0).func_181675_d();
		buffer.func_181662_b(te.northPosition, 1, 0).func_187315_a(this.getUV(spriteUpLeft.func_94212_f(), spriteUpLeft.func_94209_e(), te.northPosition), spriteUpLeft.func_94210_h()).func_181663_c(0, 1, 0).func_181675_d();
		buffer.func_181662_b(0, 1, 0).func_187315_a(spriteUpLeft.func_94209_e(), spriteUpLeft.func_94210_h()).func_181663_c(0, 1, 0).func_181675_d();
		tessellator.func_78381_a();

		//上右頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Starts at the same x and u fractions where the left piece stopped, so the seam lines up,
		// and runs to x = 1 with func_94212_f.
		buffer.func_181662_b(te.southPosition, 1, 1).func_187315_a(this.getUV(spriteUpRight.func_94212_f(), spriteUpRight.func_94209_e(), te.southPosition), spriteUpRight.func_94206_g()).func_181663_c(0, 1, 0).func_181675_d();
		buffer.func_181662_b(1, 1, 1).func_187315_a(spriteUpRight.func_94212_f(), spriteUpRight.func_94206_g()).func_181663_c(0, 1, 0).func_181675_d();
		buffer.func_181662_b(1, 1, 0).func_187315_a(spriteUpRight.func_94212_f(), spriteUpRight.func_94210_h()).func_181663_c(0, 1, 0).func_181675_d();
		buffer.func_181662_b(te.northPosition, 1, 0).func_187315_a(this.getUV(spriteUpRight.func_94212_f(), spriteUpRight.func_94209_e(), te.northPosition), spriteUpRight.func_94210_h()).func_181663_c(0, 1, 0).func_181675_d();
		tessellator.func_78381_a();

		//西頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Whole face at x = 0 with the normal pointing toward -x; z = 1 maps to func_94212_f and z
		// = 0 to func_94209_e.
		buffer.func_181662_b(0, 0, 1).func_187315_a(spriteWest.func_94212_f(), spriteWest.func_94210_h()).func_181663_c(-1, 0, 0).func_181675_d();
		buffer.func_181662_b(0, 1, 1).func_187315_a(spriteWest.func_94212_f(), spriteWest.func_94206_g()).func_181663_c(-1, 0, 0).func_181675_d();
		buffer.func_181662_b(0, 1, 0).func_187315_a(spriteWest.func_94209_e(), spriteWest.func_94206_g()).func_181663_c(-1, 0, 0).func_181675_d();
		buffer.func_181662_b(0, 0, 0).func_187315_a(spriteWest.func_94209_e(), spriteWest.func_94210_h()).func_181663_c(-1, 0, 0).func_181675_d();
		tessellator.func_78381_a();

		//東頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Whole face at x = 1; z = 0 maps to func_94209_e and z = 1 to func_94212_f.
		buffer.func_181662_b(1, 0, 0).func_187315_a(spriteEast.func_94209_e(), spriteEast.func_94210_h()).func_181663_c(1, 0, 0).func_181675_d();
		buffer.func_181662_b(1, 1, 0).func_187315_a(spriteEast.func_94209_e(), spriteEast.func_94206_g()).func_181663_c(1, 0, 0).func_181675_d();
		buffer.func_181662_b(1, 1, 1).func_187315_a(spriteEast.func_94212_f(), spriteEast.func_94206_g()).func_181663_c(1, 0, 0).func_181675_d();
		buffer.func_181662_b(1, 0, 1).func_187315_a(spriteEast.func_94212_f(), spriteEast.func_94210_h()).func_181663_c(1, 0, 0).func_181675_d();
		tessellator.func_78381_a();

		//北左頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Only northPosition matters on the z = 0 face. If it is 0, this piece has zero width and
		// the right piece covers the whole face.
		buffer.func_181662_b(0, 0, 0).func_187315_a(spriteNorthLeft.func_94209_e(), spriteNorthLeft.func_94210_h()).func_181663_c(0, 0, -1).func_181675_d();
		buffer.func_181662_b(0, 1, 0).func_187315_a(spriteNorthLeft.func_94209_e(), spriteNorthLeft.func_94206_g()).func_181663_c(0, 0, -1).func_181675_d();
		buffer.func_181662_b(te.northPosition, 1, 0).func_187315_a(this.getUV(spriteNorthLeft.func_94212_f(), spriteNorthLeft.func_94209_e(), te.northPosition), spriteNorthLeft.func_94206_g()).func_181663_c(0, 0, -1).func_181675_d();
		buffer.func_181662_b(te.northPosition, 0, 0).func_187315_a(this.getUV(spriteNorthLeft.func_94212_f(), spriteNorthLeft.func_94209_e(), te.northPosition), spriteNorthLeft.func_94210_h()).func_181663_c(0, 0, -1).func_181675_d();
		tessellator.func_78381_a();

		//北右頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Covers x from northPosition to 1 on z = 0, so together with the left piece it fills the
		// face exactly once.
		buffer.func_181662_b(te.northPosition, 0, 0).func_187315_a(this.getUV(spriteNorthRight.func_94212_f(), spriteNorthRight.func_94209_e(), te.northPosition), spriteNorthRight.func_94210_h()).func_181663_c(0, 0, -1).func_181675_d();
		buffer.func_181662_b(te.northPosition, 1, 0).func_187315_a(this.getUV(spriteNorthRight.func_94212_f(), spriteNorthRight.func_94209_e(), te.northPosition), spriteNorthRight.func_94206_g()).func_181663_c(0, 0, -1).func_181675_d();
		buffer.func_181662_b(1, 1, 0).func_187315_a(spriteNorthRight.func_94212_f(), spriteNorthRight.func_94206_g()).func_181663_c(0, 0, -1).func_181675_d();
		buffer.func_181662_b(1, 0, 0).func_187315_a(spriteNorthRight.func_94212_f(), spriteNorthRight.func_94210_h()).func_181663_c(0, 0, -1).func_181675_d();
		tessellator.func_78381_a();

		//南左頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Only southPosition is used on the z = 1 face; this piece spans x from 0 to
		// southPosition.
		buffer.func_181662_b(te.southPosition, 0, 1).func_187315_a(this.getUV(spriteSouthLeft.func_94212_f(), spriteSouthLeft.func_94209_e(), te.southPosition), spriteSouthLeft.func_94210_h()).func_181663_c(0, 0, 1).func_181675_d();
		buffer.func_181662_b(te.southPosition, 1, 1).func_187315_a(this.getUV(spriteSouthLeft.func_94212_f(), spriteSouthLeft.func_94209_e(), te.southPosition), spriteSouthLeft.func_94206_g()).func_181663_c(0, 0, 1).func_181675_d();
		buffer.func_181662_b(0, 1, 1).func_187315_a(spriteSouthLeft.func_94209_e(), spriteSouthLeft.func_94206_g()).func_181663_c(0, 0, 1).func_181675_d();
		buffer.func_181662_b(0, 0, 1).func_187315_a(spriteSouthLeft.func_94209_e(), spriteSouthLeft.func_94210_h()).func_181663_c(0, 0, 1).func_181675_d();
		tessellator.func_78381_a();

		//南右頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Spans x from southPosition to 1 on z = 1.
		buffer.func_181662_b(1, 0, 1).func_187315_a(spriteSouthRight.func_94212_f(), spriteSouthRight.func_94210_h()).func_181663_c(0, 0, 1).func_181675_d();
		buffer.func_181662_b(1, 1, 1).func_187315_a(spriteSouthRight.func_94212_f(), spriteSouthRight.func_94206_g()).func_181663_c(0, 0, 1).func_181675_d();
		buffer.func_181662_b(te.southPosition, 1, 1).func_187315_a(this.getUV(spriteSouthRight.func_94212_f(), spriteSouthRight.func_94209_e(), te.southPosition), spriteSouthRight.func_94206_g()).func_181663_c(0, 0, 1).func_181675_d();
		buffer.func_181662_b(te.southPosition, 0, 1).func_187315_a(this.getUV(spriteSouthRight.func_94212_f(), spriteSouthRight.func_94209_e(), te.southPosition), spriteSouthRight.func_94210_h()).func_181663_c(0, 0, 1).func_181675_d();
		tessellator.func_78381_a();

		//下左頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Same trapezoid as the top-left piece, drawn at y = 0 with a downward normal. z = 0 maps
		// to v func_94210_h and z = 1 to func_94206_g, as on the top.
		buffer.func_181662_b(te.northPosition, 0, 0).func_187315_a(this.getUV(spriteDownLeft.func_94212_f(), spriteDownLeft.func_94209_e(), te.northPosition), spriteDownLeft.func_94210_h()).func_181663_c(0, -1, 0).func_181675_d();
		buffer.func_181662_b(te.southPosition, 0, 1).func_187315_a(this.getUV(spriteDownLeft.func_94212_f(), spriteDownLeft.func_94209_e(), te.southPosition), spriteDownLeft.func_94206_g()).func_181663_c(0, -1, 0).func_181675_d();
		buffer.func_181662_b(0, 0, 1).func_187315_a(spriteDownLeft.func_94209_e(), spriteDownLeft.func_94206_g()).func_181663_c(0, -1, 0).func_181675_d();
		buffer.func_181662_b(0, 0, 0).func_187315_a(spriteDownLeft.func_94209_e(), spriteDownLeft.func_94210_h()).func_181663_c(0, -1, 0).func_181675_d();
		tessellator.func_78381_a();

		//下右頂点
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
		// Mirror of the top-right piece at y = 0, from the split line out to x = 1.
		buffer.func_181662_b(1, 0, 0).func_187315_a(spriteDownRight.func_94212_f(), spriteDownRight.func_94210_h()).func_181663_c(0, -1, 0).func_181675_d();
		buffer.func_181662_b(1, 0, 1).func_187315_a(spriteDownRight.func_94212_f(), spriteDownRight.func_94206_g()).func_181663_c(0, -1, 0).func_181675_d();
		buffer.func_181662_b(te.southPosition, 0, 1).func_187315_a(this.getUV(spriteDownRight.func_94212_f(), spriteDownRight.func_94209_e(), te.southPosition), spriteDownRight.func_94206_g()).func_181663_c(0, -1, 0).func_181675_d();
		buffer.func_181662_b(te.northPosition, 0, 0).func_187315_a(this.getUV(spriteDownRight.func_94212_f(), spriteDownRight.func_94209_e(), te.northPosition), spriteDownRight.func_94210_h()).func_181663_c(0, -1, 0).func_181675_d();
		tessellator.func_78381_a();

		// Pairs with the func_179094_E call made before the transforms; keep the two matched so
		// the translation and rotation do not carry past this block.
		GlStateManager.func_179121_F();
	}

	/**
	 * Uses the first quad the block's baked model gives for that side. If the model is the one
	 * from shape.func_178126_b().func_174951_a(), or is null, it falls back to
	 * shape.func_178122_a(state).
	 */
	private TextureAtlasSprite getSprite(IBlockState state, EnumFacing side) {
		BlockModelShapes shape = Minecraft.func_71410_x().func_175602_ab().func_175023_a();
		IBakedModel bakedModel = shape.func_178125_b(state);
		if(bakedModel != null && bakedModel != shape.func_178126_b().func_174951_a()) {
			// Only this side's quads are asked for, so a block whose texture sits only on unsided
			// quads yields an empty list here.
			List<BakedQuad> quads = bakedModel.func_188616_a(state, side, (long)Math.random() * 10000);
			if(quads != null && quads.size() != 0) {
				// Only the first quad counts, so a side built from several textured quads shows
				// just that quad's sprite.
				return quads.get(0).func_187508_a();
			} else {
				// A real model with no quads on this side takes its sprite from the model returned
				// by shape.func_178126_b().func_174951_a().
				return shape.func_178126_b().func_174951_a().func_177554_e();
			}
		}
		return shape.func_178122_a(state);
	}

	/**
	 * Linear interpolation from min toward max by d: d = 0 gives min and d = 1 gives max, and d
	 * outside 0 to 1 reaches past the sprite's range. Example: min 0.25, max 0.5, d 0.4 gives 0.25
	 * * 0.4 + 0.25 = 0.35.
	 */
	private float getUV(float max, float min, double d) {
		return ((max - min) * (float)d) + min;
	}

}
