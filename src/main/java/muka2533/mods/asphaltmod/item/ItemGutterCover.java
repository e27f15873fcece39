/*
 * Turns an open concrete gutter block into a covered or grilled one when this item is used on it.
 * The name given to the constructor becomes the registry name and also picks the result:
 * "concrete_cover" gives a COVER variant and "iron_cover" gives a GRILL variant. The use handler
 * checks which gutter block was clicked and its TYPE, swaps in the matching covered TYPE, takes
 * one item unless the player is in creative mode, and plays a placement sound.
 */
package muka2533.mods.asphaltmod.item;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.block.BlockConcreteGutter;
import muka2533.mods.asphaltmod.block.BlockConcreteGutter2;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

//側溝の蓋アイテム。
public class ItemGutterCover extends Item {

	/**
	 * The use handler compares this name to decide which variant to set. With any name other than
	 * the two it checks, every use falls through to FAIL.
	 */
	private String itemName;

	public ItemGutterCover(String itemName) {		
	    setRegistryName(itemName);
	    func_77655_b(itemName);

		this.func_77637_a(AsphaltMod.TAB_ASPHALT);//クリエイティブタブ
		this.itemName = itemName;
	}

	/** アイテム使用 */
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn,BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){

		// The block is compared first because the two gutter classes each have their own TYPE
		// property and enum, so each needs its own branch.
		if(worldIn.func_180495_p(pos).func_177230_c().equals(AsphaltModBlock.CONCRETE_GUTTER)){//コンクリート側溝
			// Only an open gutter is accepted. A block that already has a cover or grill skips
			// every branch and reaches FAIL, so a second cover cannot be placed on it.
			if(worldIn.func_180495_p(pos).func_177229_b(BlockConcreteGutter.TYPE) == BlockConcreteGutter.EnumType.NORMAL){//ブロック確認

		    	if(itemName.equals("concrete_cover")){
		    		// Only TYPE is changed on the current state, so the block's other properties
		    		// stay as they were.
		    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(BlockConcreteGutter.TYPE, BlockConcreteGutter.EnumType.COVER));
					if (!player.field_71075_bZ.field_75098_d) {//クリエイティブモード以外
						player.func_184586_b(hand).func_190918_g(1);//アイテムを１減らす
					}

					// The sound plays at the block's integer corner coordinates, at volume 1.0 and
					// pitch 0.5.
					worldIn.func_184134_a( pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.5F, false);//設置音
					return EnumActionResult.SUCCESS;
			    }

		    	if(itemName.equals("iron_cover")){
		    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(BlockConcreteGutter.TYPE, BlockConcreteGutter.EnumType.GRILL));
					if (!player.field_71075_bZ.field_75098_d) {//クリエイティブモード以外
						player.func_184586_b(hand).func_190918_g(1);//アイテムを１減らす
					}

					worldIn.func_184134_a( pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.5F, false);//設置音
					return EnumActionResult.SUCCESS;
			    }
			}
		}else if(worldIn.func_180495_p(pos).func_177230_c().equals(AsphaltModBlock.CONCRETE_GUTTER2)){//コンクリート側溝2
			// The second gutter has two open types. Each maps to the covered type with the same
			// empty or non-empty form, for example NORMAL_EMPTY with "iron_cover" becomes
			// GRILL_EMPTY.
			if(worldIn.func_180495_p(pos).func_177229_b(BlockConcreteGutter2.TYPE) == BlockConcreteGutter2.EnumType.NORMAL){//ブロック確認

		    	if(itemName.equals("concrete_cover")){
		    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.COVER));
					if (!player.field_71075_bZ.field_75098_d) {//クリエイティブモード以外
						player.func_184586_b(hand).func_190918_g(1);//アイテムを１減らす
					}

					worldIn.func_184134_a( pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.5F, false);//設置音
					return EnumActionResult.SUCCESS;
			    }

		    	if(itemName.equals("iron_cover")){
		    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.GRILL));
					if (!player.field_71075_bZ.field_75098_d) {//クリエイティブモード以外
						player.func_184586_b(hand).func_190918_g(1);//アイテムを１減らす
					}

					worldIn.func_184134_a( pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.5F, false);//設置音
					return EnumActionResult.SUCCESS;
			    }
			}else if(worldIn.func_180495_p(pos).func_177229_b(BlockConcreteGutter2.TYPE) == BlockConcreteGutter2.EnumType.NORMAL_EMPTY){//ブロック確認
			
		    	if(itemName.equals("concrete_cover")){
		    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.COVER_EMPTY));
					if (!player.field_71075_bZ.field_75098_d) {//クリエイティブモード以外
						player.func_184586_b(hand).func_190918_g(1);//アイテムを１減らす
					}

					worldIn.func_184134_a( pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.5F, false);//設置音
					return EnumActionResult.SUCCESS;
			    }

		    	if(itemName.equals("iron_cover")){
		    		worldIn.func_175656_a(pos, worldIn.func_180495_p(pos).func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.GRILL_EMPTY));
					if (!player.field_71075_bZ.field_75098_d) {//クリエイティブモード以外
						player.func_184586_b(hand).func_190918_g(1);//アイテムを１減らす
					}

					worldIn.func_184134_a( pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), SoundEvents.field_187739_dZ, SoundCategory.BLOCKS, 1.0F, 0.5F, false);//設置音
					return EnumActionResult.SUCCESS;
			    }
			}
		}
		// Also reached when the block is a gutter in an accepted state but the item name matches
		// neither cover.
		return EnumActionResult.FAIL;
	}
}
