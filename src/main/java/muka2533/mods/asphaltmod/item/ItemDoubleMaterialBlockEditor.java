/*
 * Stores two block states, a length and a mode in the stack's NBT, and uses them to lay a row of
 * double-material blocks one level above a clicked block, running the way the player faces. The
 * creative tab offers one stack per length and mode, each starting with asphalt as the west block
 * and concrete as the east block. Sneak-using a block records its state: west first, then east,
 * alternating on the "setting" flag. A plain use reads the NBT and chooses normal or reversed
 * fractions, and setBlockWithData places each block and fills its tile entity. Right-clicking air
 * on the client opens the editor screen.
 */
package muka2533.mods.asphaltmod.item;

import java.util.List;

import javax.annotation.Nullable;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.gui.GuiDoubleMaterialBlockEditor;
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
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDoubleMaterialBlockEditor extends Item{

	//コンストラクタ
	public ItemDoubleMaterialBlockEditor(String itemName){
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_EDITOR);
	}

	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Stacks are added only for this item's own tab. Lengths run from 1 to the configured
		// maximum, first all of type 0 and then all of type 1. With a maximum of 3 this gives six
		// stacks: sizes 1, 2, 3 of type 0, then 1, 2, 3 of type 1.
		if (tab == this.func_77640_w()) {
			for(int i = 0;i<AsphaltModConfig.doubleMaterialBlockEditerLength;i++) {
				items.add(this.getItemStackWithNBT(this,i+1,0));
			}
			for(int i = 0;i<AsphaltModConfig.doubleMaterialBlockEditerLength;i++) {
				items.add(this.getItemStackWithNBT(this,i+1,1));
			}
		}
	}

	/**
	 * Both block states are stored as numeric state ids so they fit in integer tags. "setting"
	 * starts false, so the first sneak-use on a new stack writes the west side.
	 */
	private ItemStack getItemStackWithNBT(Item item,int size,int type) {

		NBTTagCompound nbtTagCompound = new NBTTagCompound();

		//デフォルトは片方アスファルト、片方コンクリート
		nbtTagCompound.func_74768_a("westBlockState", Block.func_176210_f(AsphaltModBlock.ASPHALT_BLOCK.func_176223_P()));
		nbtTagCompound.func_74768_a("eastBlockState", Block.func_176210_f(AsphaltModBlock.CONCRETE_BLOCK.func_176223_P()));
		nbtTagCompound.func_74768_a("size", size);
		nbtTagCompound.func_74768_a("type", type);
		nbtTagCompound.func_74757_a("setting", false);
		ItemStack itemStack = new ItemStack(item);
		itemStack.func_77982_d(nbtTagCompound);
		return itemStack;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// A stack without NBT shows only a placeholder line. Otherwise the stored state ids are
		// turned back into blocks so that their localized names can be shown.
		if(stack.func_77978_p()!=null){
			NBTTagCompound nbtTagCompound = stack.func_77978_p();
			int size = nbtTagCompound.func_74762_e("size");
			int type = nbtTagCompound.func_74762_e("type");

			Block westBlock = Block.func_176220_d(nbtTagCompound.func_74762_e("westBlockState")).func_177230_c();
			Block eastBlock = Block.func_176220_d(nbtTagCompound.func_74762_e("eastBlockState")).func_177230_c();
			tooltip.add( "§e"+I18n.func_135052_a("item.double_material_block_editor.info.desc"));
			tooltip.add( "§e"+I18n.func_135052_a("item.double_material_block_editor.info.usage"));
			tooltip.add( "§e"+I18n.func_135052_a("item.double_material_block_editor.info.usage2"));
			tooltip.add(I18n.func_135052_a("item.double_material_block_editor.info.size")+":"+size);
			tooltip.add(I18n.func_135052_a("item.double_material_block_editor.info.type")+":"+type);
			tooltip.add(I18n.func_135052_a("item.double_material_block_editor.info.block.west")+":"+westBlock.func_149732_F());
			tooltip.add(I18n.func_135052_a("item.double_material_block_editor.info.block.east")+":"+eastBlock.func_149732_F());
		}else{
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
			FMLClientHandler.instance().showGuiScreen(new GuiDoubleMaterialBlockEditor(playerIn,handIn));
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
			// While sneaking, the clicked block's state is recorded and nothing is placed. Because
			// the flag flips on each use, successive sneak-uses capture west, east, west, and so
			// on.
			if(player.func_70093_af()){
				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				boolean setting = nbtTagCompound.func_74767_n("setting");
				//西側からセットする
				if(setting==false){
					IBlockState westBlock = worldIn.func_180495_p(pos);
					nbtTagCompound.func_74768_a("westBlockState", Block.func_176210_f(westBlock));
					nbtTagCompound.func_74757_a("setting", true);
					// Translation is done on the client, so the chat messages are built and sent
					// only when the world is the client side.
					if(worldIn.field_72995_K){
						player.func_145747_a(new TextComponentString(I18n.func_135052_a("item.double_material_block_editor.info.msg") + "(" + westBlock.func_177230_c().func_149732_F() + ")"));
						player.func_145747_a(new TextComponentString(I18n.func_135052_a("item.double_material_block_editor.info.msg2")));
					}
				//東側からセット
				}else{
					IBlockState eastBlock = worldIn.func_180495_p(pos);
					nbtTagCompound.func_74768_a("eastBlockState", Block.func_176210_f(eastBlock));
					nbtTagCompound.func_74757_a("setting", false);
					if(worldIn.field_72995_K){
						player.func_145747_a(new TextComponentString(I18n.func_135052_a("item.double_material_block_editor.info.msg3") + "(" +eastBlock.func_177230_c().func_149732_F() + ")"));
					}
				}
				// The compound is put back on the held stack and the inventory is marked changed,
				// so the new state ids and flag are saved.
				itemStack.func_77982_d(nbtTagCompound);
				player.field_71071_by.func_70296_d();
				return EnumActionResult.SUCCESS;
			}else{

				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				int size = nbtTagCompound.func_74762_e("size");
				// Lengths above the configured maximum are refused. A missing size reads as 0. The
				// fraction step is then infinite and the placement loops run zero times, so
				// nothing is placed.
				if(size > AsphaltModConfig.doubleMaterialBlockEditerLength){
					return EnumActionResult.PASS;
				}
				int type = nbtTagCompound.func_74762_e("type");
				IBlockState westBlock = Block.func_176220_d(nbtTagCompound.func_74762_e("westBlockState"));
				IBlockState eastBlock = Block.func_176220_d(nbtTagCompound.func_74762_e("eastBlockState"));
				//通常配置
				if(type==0){
					// Type 0 lays fractions rising from 0 along the row. Any other type value lays
					// them falling from 1. The horizontal facing index, 0 to 3, decides which way
					// the row extends.
					this.setDmBlock(size, westBlock, eastBlock, player.func_174811_aO().func_176736_b(), worldIn, pos);
				//逆向き配置
				}else{
					this.setDmBlockReverse(size, westBlock, eastBlock, player.func_174811_aO().func_176736_b(), worldIn, pos);
				}
				return EnumActionResult.SUCCESS;
			}
		}else{
			return EnumActionResult.PASS;
		}
    }

	//プレイヤーの方向を見て通常配置
	private void setDmBlock(int size,IBlockState westBlockState,IBlockState eastBlockState,int facing,World world,BlockPos pos){
		// Block i gets south = i/size and north = (i+1)/size. With size 4 the slices are 0–0.25,
		// 0.25–0.5, 0.5–0.75 and 0.75–1. Index 0 steps +z, 1 steps −x, 2 steps −z and 3 steps +x,
		// always one block above pos. The direction stored is the index two steps round: 0→2, 1→3,
		// 2→0, 3→1.
		if(facing==0){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 2, world, pos.func_177982_a(0, 1, i));
			}
		}else if(facing==1){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 3, world, pos.func_177982_a(-i, 1, 0));
			}
		}else if(facing==2){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 0, world, pos.func_177982_a(0, 1, -i));
			}
		}else if(facing==3){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = space*i;
				double north = space*(i+1);
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 1, world, pos.func_177982_a(i, 1, 0));
			}
		}
	}

	//プレイヤーの方向を見て逆向き配置
	private void setDmBlockReverse(int size,IBlockState westBlockState,IBlockState eastBlockState,int facing,World world,BlockPos pos){
		// This uses the same offsets and direction mapping as setDmBlock, but the fractions count
		// down from 1. With size 4 the first block gets south 1 and north 0.75, and the last gets
		// south 0.25 and north 0, so the split runs the other way along the row.
		if(facing==0){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 2, world, pos.func_177982_a(0, 1, i));
			}
		}else if(facing==1){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 3, world, pos.func_177982_a(-i, 1, 0));
			}
		}else if(facing==2){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 0, world, pos.func_177982_a(0, 1, -i));
			}
		}else if(facing==3){
			double space = 1D/size;
			for(int i = 0;i<size;i++){
				double south = 1D-(space*i);
				double north = 1D-(space*(i+1));
				this.setBlockWithData(north, south, westBlockState, eastBlockState, 1, world, pos.func_177982_a(i, 1, 0));
			}
		}
	}

	// ブロックをセットして座標とブロックステートをTileEntityに書き込む
	private void setBlockWithData(double northPosition,double southPosition,IBlockState westBlockState,IBlockState eastBlockState,int facing,World world,BlockPos pos){
		// Whatever is at pos is replaced without a check. The cast that follows needs the
		// double-material block to have created a TileEntityDoubleMaterial there.
		world.func_175656_a(pos, AsphaltModBlock.DOUBLE_MATERIAL_BLOCK.func_176223_P());
		TileEntityDoubleMaterial te = (TileEntityDoubleMaterial)world.func_175625_s(pos);
		te.setBaseWestBlock(westBlockState);
		te.setBaseEastBlock(eastBlockState);
		te.northPosition = northPosition;
		te.southPosition = southPosition;
		te.direction = facing;
		// The tile entity is marked dirty so that its states, slice bounds and direction are
		// saved.
		te.func_70296_d();
	}


}
