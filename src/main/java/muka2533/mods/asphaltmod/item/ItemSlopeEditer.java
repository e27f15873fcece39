/*
 * Offers an editor item whose stacks hold an int length ("slopeSize"), a packed block state and a
 * steep flag. The creative listing makes a gentle stack and a steep stack for every length from 1
 * up to the configured count. When steep, a normal use places one slope block whose heights run
 * from 0 to the full length. Otherwise it lays a row of length slope blocks heading the way the
 * player faces, each rising by 1/length, so the row climbs 1 in all. A sneaking use copies the
 * clicked block's state into the stack.
 */
package muka2533.mods.asphaltmod.item;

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

public class ItemSlopeEditer extends Item{
	
	public ItemSlopeEditer(String itemName) {
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_EDITOR);
	}
	
	@Override
	@SideOnly(Side.CLIENT) 
	public void func_150895_a(CreativeTabs	tab, NonNullList<ItemStack> items) {
		if(tab == this.func_77640_w()){

			// The two loops differ only in the steep flag, so a configured length of 3 lists
			// gentle stacks of sizes 1, 2 and 3, followed by steep stacks of 1, 2 and 3.
			for (int i = 0; i < AsphaltModConfig.slopeEditorLength; i++) {
				NBTTagCompound nbtTagCompound = new NBTTagCompound();
				nbtTagCompound.func_74768_a("slopeSize", (i + 1));
				nbtTagCompound.func_74768_a("slopeBlockState", Block.func_176210_f(AsphaltModBlock.ASPHALT_BLOCK.func_176223_P()));
				nbtTagCompound.func_74757_a("slopeSteep", false);
				ItemStack itemStack = new ItemStack(this);
				itemStack.func_77982_d(nbtTagCompound);
				items.add(itemStack);
			}

			for (int i = 0; i < AsphaltModConfig.slopeEditorLength; i++) {
				NBTTagCompound nbtTagCompound = new NBTTagCompound();
				nbtTagCompound.func_74768_a("slopeSize", (i + 1));
				nbtTagCompound.func_74768_a("slopeBlockState", Block.func_176210_f(AsphaltModBlock.ASPHALT_BLOCK.func_176223_P()));
				nbtTagCompound.func_74757_a("slopeSteep", true);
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
			int slopeSize = nbtTagCompound.func_74762_e("slopeSize");
			IBlockState slopeBlockState = Block.func_176220_d(nbtTagCompound.func_74762_e("slopeBlockState"));			
			// The gradient shown is a rise of 1 over slopeSize blocks, so a size of 4 reads 25.0%.
			float slopeParsentage = 1.0f / slopeSize * 100.0f;

			if(nbtTagCompound.func_74767_n("slopeSteep")){
				tooltip.add("§c"+I18n.func_135052_a("item.slope_editor.info.steep"));
			} else {
				tooltip.add("§9"+I18n.func_135052_a("item.slope_editor.info.normal"));
			}
			
			tooltip.add("§e"+I18n.func_135052_a("item.slope_editor.info.desc"));
			tooltip.add("§e"+I18n.func_135052_a("item.slope_editor.info.usage"));
			
			tooltip.add(I18n.func_135052_a("item.slope_editor.info.size") + ":" + slopeSize + "(" + slopeParsentage + "%)");
			tooltip.add(I18n.func_135052_a("item.slope_editor.info.block") + ":" + slopeBlockState.func_177230_c().func_149732_F());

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
				boolean slopeSteep = nbtTagCompound.func_74767_n("slopeSteep");
				int slopeSize = nbtTagCompound.func_74762_e("slopeSize");
				IBlockState slopeBlockState = Block.func_176220_d(nbtTagCompound.func_74762_e("slopeBlockState"));
				
				// Steep: one block rising to slopeSize; otherwise a gentle slope spread over slopeSize blocks
				if(slopeSteep){
					// A steep slope is a single block one above the clicked one, with low height 0
					// and high height slopeSize, for example 0 to 2 for a size of 2.
					setBlockWithData(slopeBlockState, player.func_174811_aO().func_176736_b(), 0, 1 * slopeSize, worldIn, pos.func_177982_a(0, 1, 0));
				} else if (player.func_174811_aO() == EnumFacing.SOUTH){
					this.setBlockSlopeSmoothlyFacing0(slopeBlockState, slopeSize, worldIn, pos);
				} else if (player.func_174811_aO() == EnumFacing.WEST){
					this.setBlockSlopeSmoothlyFacing1(slopeBlockState, slopeSize, worldIn, pos);
				} else if (player.func_174811_aO() == EnumFacing.NORTH){
					this.setBlockSlopeSmoothlyFacing2(slopeBlockState, slopeSize, worldIn, pos);
				} else if (player.func_174811_aO() == EnumFacing.EAST){
					this.setBlockSlopeSmoothlyFacing3(slopeBlockState, slopeSize, worldIn, pos);
				}

				return EnumActionResult.SUCCESS;
			}else{
				// Sneaking copies the clicked block's state into the item
				NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
				// The clicked block's state is packed into the listing's int form and stored under
				// "slopeBlockState", and the method then falls through to PASS.
				nbtTagCompound.func_74768_a("slopeBlockState", Block.func_176210_f(worldIn.func_180495_p(pos)));
				itemStack.func_77982_d(nbtTagCompound);
				// The confirmation message naming the clicked block goes out only when
				// worldIn.field_72995_K is false, while the tag is updated in either case.
				if(!worldIn.field_72995_K) {
					player.func_145747_a(new TextComponentTranslation("item.slope_editor.info.msg").func_150258_a("("+worldIn.func_180495_p(pos).func_177230_c().func_149732_F()+")"));
				}
			}
		}	
		return EnumActionResult.PASS;
	}
	
	/**
	 * Places blocks the same way as the sidewalk editor, but takes separate low and high heights,
	 * so each block in a row can have its own start and end heights.
	 */
	private void setBlockWithData(IBlockState state, int facing, double lowHeight, double highHeight, World world, BlockPos pos){
		world.func_175656_a(pos, AsphaltModBlock.SLOPE_BLOCK.func_176223_P());
		TileEntitySlope te = (TileEntitySlope) world.func_175625_s(pos);
		te.setBaseBlockState(state);
		te.direction = facing ;
		te.lowHeight = lowHeight;
		te.highHeight = highHeight;
		te.func_70296_d();
	}
	
	/**
	 * Builds the south row. Block i sits at offset (0, 1, i) with direction 2 and spans heights
	 * i/length to (i+1)/length, so a length of 4 gives 0 to 0.25, 0.25 to 0.5, 0.5 to 0.75 and
	 * 0.75 to 1.0.
	 */
	private void setBlockSlopeSmoothlyFacing0(IBlockState state, int length, World world, BlockPos pos){
		double space = 1.0/length;
		
		for (int i = 0; i < length; i++) {
			double lowHeight = space * i;
			double highHeight = space * (i + 1);
			this.setBlockWithData(state, 2, lowHeight, highHeight, world, pos.func_177982_a(0, 1, i));
		}
	}
	
	/**
	 * Builds the west row at offsets (-i, 1, 0) with direction 3, using the same height steps as
	 * the south row.
	 */
	private void setBlockSlopeSmoothlyFacing1(IBlockState state, int length, World world, BlockPos pos){
		double space = 1.0/length;
		
		for (int i = 0; i < length; i++) {
			double lowHeight = space * i;
			double highHeight = space * (i + 1);
			this.setBlockWithData(state, 3, lowHeight, highHeight, world, pos.func_177982_a(-i, 1, 0));
		}
	}
	
	/**
	 * Builds the north row at offsets (0, 1, -i) with direction 0, using the same height steps.
	 */
	private void setBlockSlopeSmoothlyFacing2(IBlockState state, int length, World world, BlockPos pos){
		double space = 1.0/length;
		
		for (int i = 0; i < length; i++) {
			double lowHeight = space * i;
			double highHeight = space * (i + 1);
			this.setBlockWithData(state, 0, lowHeight, highHeight, world, pos.func_177982_a(0, 1, -i));
		}
	}
	
	/**
	 * Builds the east row at offsets (i, 1, 0) with direction 1, using the same height steps.
	 */
	private void setBlockSlopeSmoothlyFacing3(IBlockState state, int length, World world, BlockPos pos){
		double space = 1.0/length;
		
		for (int i = 0; i < length; i++) {
			double lowHeight = space * i;
			double highHeight = space * (i + 1);
			this.setBlockWithData(state, 1, lowHeight, highHeight, world, pos.func_177982_a(i, 1, 0));
		}
	}

}
