/*
 * Abstract base for signage blocks that store the placer's horizontal facing in their tile entity.
 * When clicked on the client, they open a link chosen by the attached renderer. The link is
 * render.screenLink at render.getIndex(). Depending on a client option, it goes through a
 * confirmation screen or straight to GuiOpenLink. Any failure along the way is caught and logged,
 * not thrown.
 */
package muka2533.mods.asphaltmod.block;

import java.net.URI;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignage;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityModelBase;
import muka2533.mods.asphaltmod.gui.GuiOpenLink;
import muka2533.mods.asphaltmod.util.AsphaltModLogger;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockDigitalSignage extends BlockModelBaseXT {

	public BlockDigitalSignage(String blockName) {
		super(Material.field_151573_f, blockName, 5.0F, 10.0F);
		this.func_149715_a(0.8F);
		this.func_149647_a(AsphaltMod.TAB_ASPHALT);
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		TileEntityModelBase tile = (TileEntityModelBase) worldIn.func_175625_s(pos);
		// The tile at pos is cast to TileEntityModelBase, and direction becomes the horizontal
		// index of the placer's facing; func_70296_d follows so the change is recorded.
		tile.direction = placer.func_174811_aO().func_176736_b();
		tile.func_70296_d();
	}

	@SideOnly(Side.CLIENT)
	public RenderDigitalSignage<?> render;
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if(worldIn.field_72995_K) {
			try {
				URI uri = render.screenLink.get(render.getIndex());
				// When the client option field_74358_q is set, the link is shown in
				// GuiConfirmOpenLink first; otherwise it opens at once.
				if(Minecraft.func_71410_x().field_71474_y.field_74358_q) {
					Minecraft.func_71410_x().func_147108_a(new GuiConfirmOpenLink(new GuiOpenLink(uri), uri.toASCIIString(), 31102009, false));
				}
				else {
					GuiOpenLink.openWebLink(uri);
				}
			}
			catch(Throwable e) {
				// Logs the cause's message; an exception without a cause is logged as itself.
				Throwable cause = e.getCause();
				AsphaltModLogger.error("Couldn't open link: {}", cause == null ? e.toString() : cause.getMessage());
			}
		}
		// Returns true on every path, including after a caught failure.
		return true;
	}

}
