/*
 * Offers an editor item whose stacks hold a height ("slopeSize", a double) and a block state
 * packed as an int. The creative listing makes one stack per height step, and each stack starts
 * with the asphalt block. A normal use places a level slope block of that height one above the
 * clicked block. A sneaking use instead copies the clicked block's state into the stack.
 */
package muka2533.mods.asphaltmod.item;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModConfig;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSidewalkEditor extends Item{
	
	public ItemSidewalkEditor(String itemName) {
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_EDITOR);
	}
	
	@Override
	@SideOnly(Side.CLIENT) 
	public void func_150895_a(CreativeTabs	tab, NonNullList<ItemStack> items) {
		if(tab == this.func_77640_w()){

			// The config value is rounded half-up to two decimals first, so 0.125 becomes 0.13,
			// and anything below 0.005 becomes 0, which the next line replaces with 0.1.
			double interval = new BigDecimal(AsphaltModConfig.sidewalkEditerInterval).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
			if(interval == 0){interval = 0.1;}

			// Heights start at one interval and step up while they stay at or below 1, so an
			// interval of 0.25 yields four stacks: 0.25, 0.5, 0.75 and 1.0.
			for (double size = interval; size <= 1; size += interval) {
				NBTTagCompound nbtTagCompound = new NBTTagCompound();
				nbtTagCompound.func_74780_a("slopeSize", size);
				nbtTagCompound.func_74768_a("slopeBlockState", Block.func_176210_f(AsphaltModBlock.ASPHALT_BLOCK.func_176223_P()));
				ItemStack itemStack = new ItemStack(this);
				itemStack.func_77982_d(nbtTagCompound);
				items.add(itemStack);
			}
		}
	}
	
	@SideOnly(Side.CLIENT) 
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
		if(stack.func_77978_p()!=null){
			NBTTagCompound nbtTagCompound = stack.func_77978_p();
			// The stored double is rounded to two places only for display, so a size built up as
			// 0.1 + 0.1 + 0.1 (0.30000000000000004) shows as 0.30.
			BigDecimal roundedSize = new BigDecimal(nbtTagCompound.func_74769_h("slopeSize")).setScale(2,BigDecimal.ROUND_HALF_UP);
			IBlockState slopeBlockState = Block.func_176220_d(nbtTagCompound.func_74762_e("slopeBlockState"));
			tooltip.add("§e"+I18n.func_135052_a("item.sidewalk_editor.info.desc"));
			tooltip.add("§e"+I18n.func_135052_a("item.sidewalk_editor.info.usage"));
			tooltip.add(I18n.func_135052_a("item.sidewalk_editor.info.size") + ":" + roundedSize);
			tooltip.add(I18n.func_135052_a("item.sidewalk_editor.info.block") + ":" + slopeBlockState.func_177230_c().func_149732_F());

		} else {
			tooltip.add("Data is Empty!");
		}
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		player.field_71071_by.func_70296_d();
		ItemStack itemStack = player.func_184586_b(hand);
		
		if(itemStack.func_77978_p()!=null){
			if(!player.func_70093_af()){
				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				double slopeSize = nbtTagCompound.func_74769_h("slopeSize");
				IBlockState slopeBlockState = Block.func_176220_d(nbtTagCompound.func_74762_e("slopeBlockState"));

				// The target is the clicked position offset by (0, 1, 0), and the player's facing
				// is turned into an int for the direction. Passing the same size as both low and
				// high height makes the top level.
				this.setBlockWithData(slopeBlockState, player.func_174811_aO().func_176736_b(), slopeSize, worldIn, pos.func_177982_a(0, 1, 0));

				return EnumActionResult.SUCCESS;
			}else{
				// Sneaking copies the clicked block's state into the item
				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				// The clicked block's state is packed into the same int form the listing uses and
				// stored under "slopeBlockState". This branch then falls through to PASS.
				nbtTagCompound.func_74768_a("slopeBlockState", Block.func_176210_f(worldIn.func_180495_p(pos)));
				itemStack.func_77982_d(nbtTagCompound);
				if(!worldIn.field_72995_K) {
					player.func_145747_a(new TextComponentTranslation("item.sidewalk_editor.info.msg").func_150258_a("("+worldIn.func_180495_p(pos).func_177230_c().func_149732_F()+")"));
				}
			}
		}	
		return EnumActionResult.PASS;
	}
	
	/**
	 * Replaces whatever is at pos with the slope block's default state, then casts the tile entity
	 * there to TileEntitySlope, so that block must supply that type. The base state, direction and
	 * both heights are set before func_70296_d is called.
	 */
	private void setBlockWithData(IBlockState state, int facing , double height, World worldIn, BlockPos pos){
		worldIn.func_175656_a(pos, AsphaltModBlock.SLOPE_BLOCK.func_176223_P());
		TileEntitySlope te = (TileEntitySlope) worldIn.func_175625_s(pos);
		te.setBaseBlockState(state);
		te.direction = facing ;
		te.lowHeight = height;
		te.highHeight = height;
		te.func_70296_d();
	}
	
}
