/*
 * Draws a darkened, tiled backdrop over the whole screen and adds no buttons or text of its own.
 * It keeps the world and position it is given and looks up the block entity there on every frame.
 * Clicks and closing only delegate to the base class.
 */
package muka2533.mods.asphaltmod.gui;

import java.io.IOException;

import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiRoadSign extends GuiScreen
{
	private World world;
	private BlockPos pos;

	public GuiRoadSign(World world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The block entity at pos must be a TileEntityRoadSign or absent, because any other type
		// makes this cast throw.
		TileEntityRoadSign te = (TileEntityRoadSign) this.world.func_175625_s(pos);
		this.func_146276_q_();

		GlStateManager.func_179140_f();
		GlStateManager.func_179106_n();

		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();

		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// Texture coordinates are screen pixels divided by 32, so the texture repeats every 32
		// pixels. A 320x240 screen maps to u 0..10 and v 0..7.5.
		float textureScale = 32.0F;
		// This builds one quad with position, texture and colour per vertex. The corners follow
		// bottom-left, bottom-right, top-right, top-left, all at depth 0.
		bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
		// Vertex colour 64, 64, 64 darkens the texture to about a quarter of its brightness.
		bufferbuilder.func_181662_b(0.0D, field_146295_m, 0.0D).func_187315_a(0.0D, (double)field_146295_m / textureScale).func_181669_b(64, 64, 64, 255).func_181675_d();
		bufferbuilder.func_181662_b(field_146294_l, field_146295_m, 0.0D).func_187315_a((double)field_146294_l / textureScale, (double)field_146295_m / textureScale).func_181669_b(64, 64, 64, 255).func_181675_d();
		bufferbuilder.func_181662_b(field_146294_l, 0.0D, 0.0D).func_187315_a((double)field_146294_l / textureScale, 0.0D).func_181669_b(64, 64, 64, 255).func_181675_d();
		bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_187315_a(0.0D, 0.0D).func_181669_b(64, 64, 64, 255).func_181675_d();
		tessellator.func_78381_a();

		// The base call comes last, so anything it draws lands on top of the backdrop.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
	}
}
