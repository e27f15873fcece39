/*
 * Stores a hex colour string and a length in the stack's NBT, and uses them to lay a row of
 * flexible-line blocks one level above a clicked block, running the way the player faces. The
 * creative tab offers each length in white (ffffff) and in orange (ff7f00). A plain use lays the
 * fractions rising, a sneaking use lays them falling. setBlockWithData places each block and
 * writes its slice, colour and direction to the tile entity. Right-clicking air on the client
 * opens the editor screen.
 */
package muka2533.mods.asphaltmod.item;

import java.util.List;

import javax.annotation.Nullable;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.gui.GuiFlexibleLineEditor;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModConfig;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFlexibleLineEditer extends Item{

	public ItemFlexibleLineEditer(String itemName){
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_EDITOR);
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Lengths from 1 to the configured maximum are listed in white first, then the same
		// lengths in orange. A maximum of 0 lists nothing.
		if (tab == this.func_77640_w()) {
			for(int i = 0;i<AsphaltModConfig.flexibleLineEditerLength;i++) {
				items.add(this.getItemStackWithNBT(this,"ffffff",i+1));
			}
			for(int i = 0;i<AsphaltModConfig.flexibleLineEditerLength;i++) {
				items.add(this.getItemStackWithNBT(this,"ff7f00",i+1));
			}
		}
	}

	/**
	 * No mode key is stored. Whether the fractions rise or fall is decided only by sneaking when
	 * the item is used.
	 */
	private ItemStack getItemStackWithNBT(Item item,String color,int size) {

		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		nbtTagCompound.func_74778_a("color",color);
		nbtTagCompound.func_74768_a("size", size);
		ItemStack itemStack = new ItemStack(item);
		itemStack.func_77982_d(nbtTagCompound);
		return itemStack;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		if(stack.func_77978_p()!=null){
			NBTTagCompound nbtTagCompound = stack.func_77978_p();
			String color = nbtTagCompound.func_74779_i("color");
			int size = nbtTagCompound.func_74762_e("size");
			String color_str = "";
			// Only the two preset colours get a translated name in brackets. Any other string is
			// shown bare after "#". A missing colour key reads as an empty string, so only "#"
			// appears.
			if("ffffff".equals(color)){
				color_str = "("+I18n.func_135052_a("item.flexible_line_editor.info.color.white")+")";
			}else if("ff7f00".equals(color)){
				color_str = "("+I18n.func_135052_a("item.flexible_line_editor.info.color.orange")+")";
			}
			tooltip.add( "§e"+I18n.func_135052_a("item.flexible_line_editor.info.desc"));
			tooltip.add( "§e"+I18n.func_135052_a("item.flexible_line_editor.info.usage"));
			tooltip.add( "§e"+I18n.func_135052_a("item.flexible_line_editor.info.usage2"));
			tooltip.add(I18n.func_135052_a("item.flexible_line_editor.info.size")+":"+size);
			tooltip.add(I18n.func_135052_a("item.flexible_line_editor.info.color")+":"+"#"+color+color_str);
		}else{
			// Stacks without NBT, such as one made with no tag, show this line and nothing else.
			tooltip.add("Data is Empty!");
		}
	}

	/**
	 * Only the client opens the screen and reports SUCCESS. The server returns PASS and leaves the
	 * stack as it is.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {

		//クライアントのみ
		if(worldIn.field_72995_K){
			FMLClientHandler.instance().showGuiScreen(new GuiFlexibleLineEditor(playerIn,handIn));
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
		}else{
			return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
		}

    }

	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {

		player.field_71071_by.func_70296_d();
		ItemStack itemStack = player.func_184586_b(hand);
		if(itemStack.func_77978_p()!=null){
			// Both branches read the same NBT and apply the same length check. They differ only in
			// which placement method runs.
			if(!player.func_70093_af()){
				//格納されたNBTから情報を読み出し
				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				String color = nbtTagCompound.func_74779_i("color");
				int size = nbtTagCompound.func_74762_e("size");
				// Lengths above the configured maximum are refused. A missing size reads as 0 and
				// places nothing, because the loop runs zero times.
				if(size > AsphaltModConfig.flexibleLineEditerLength){
					return EnumActionResult.PASS;
				}
				//通常配置
				this.setFlBlock(size, color, player.func_174811_aO().func_176736_b(), worldIn, pos);
				return EnumActionResult.SUCCESS;
			}else{
				//格納されたNBTから情報を読み出し
				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				String color = nbtTagCompound.func_74779_i("color");
				int size = nbtTagCompound.func_74762_e("size");
				if(size > AsphaltModConfig.flexibleLineEditerLength){
					return EnumActionResult.PASS;
				}
				//逆向き配置
				this.setFlBlockReverse(size, color, player.func_174811_aO().func_176736_b(), worldIn, pos);
				return EnumActionResult.SUCCESS;
			}
		}else{
			return EnumActionResult.PASS;
		}
    }

	/**
	 * Block i gets south = i/size and north = (i+1)/size. With size 3 the slices are 0–0.333,
	 * 0.333–0.667 and 0.667–1. Index 0 steps +z, 1 steps −x, 2 steps −z and 3 steps +x, one block
	 * above pos. The stored direction is the index two steps round: 0→2, 1→3, 2→0, 3→1.
	 */
	private void setFlBlock(int size,String color,int facing,World world,BlockPos pos){
		if(facing==0){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, color, 2, world, pos.func_177982_a(0, 1, i));
			}
		}else if(facing==1){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, color, 3, world, pos.func_177982_a(-i, 1, 0));
			}
		}else if(facing==2){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, color, 0, world, pos.func_177982_a(0, 1, -i));
			}
		}else if(facing==3){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, color, 1, world, pos.func_177982_a(i, 1, 0));
			}
		}
	}

	/**
	 * This uses the same offsets and direction mapping as setFlBlock, but the fractions count down
	 * from 1. With size 2 the first block gets south 1 and north 0.5, and the second gets south
	 * 0.5 and north 0.
	 */
	private void setFlBlockReverse(int size,String color,int facing,World world,BlockPos pos){
		if(facing==0){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, color, 2, world, pos.func_177982_a(0, 1, i));
			}
		}else if(facing==1){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, color, 3, world, pos.func_177982_a(-i, 1, 0));
			}
		}else if(facing==2){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, color, 0, world, pos.func_177982_a(0, 1, -i));
			}
		}else if(facing==3){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, color, 1, world, pos.func_177982_a(i, 1, 0));
			}
		}
	}

	// ブロックをセットして座標・色・向き情報をTileEntityに書き込む
	private void setBlockWithData(double northPosition,double southPosition,String color,int facing,World world,BlockPos pos){
		// Whatever is at pos is overwritten without a check. The cast needs the flexible-line
		// block to have created a TileEntityFlexibleLine there.
		world.func_175656_a(pos, AsphaltModBlock.FLEXIBLE_LINE.func_176223_P());
		TileEntityFlexibleLine te = (TileEntityFlexibleLine)world.func_175625_s(pos);
		te.northPosition = northPosition;
		te.southPosition = southPosition;
		te.color = color;
		te.direction = facing;
		// The tile entity is marked dirty so that its colour, slice bounds and direction are
		// saved.
		te.func_70296_d();
	}
}
