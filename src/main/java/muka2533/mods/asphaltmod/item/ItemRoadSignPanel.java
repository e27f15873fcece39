/*
 * Road sign panel item whose stacks differ only by a "dataID" string in their NBT, which is looked
 * up in SignPackHandler.INSTANCE. The creative tab gets one stack per sign-list entry, and the
 * name and tooltip read that entry's name and shape back from the map. A stack with no tag, or an
 * ID with no entry, shows "Error: Removed" instead.
 */
package muka2533.mods.asphaltmod.item;

import java.util.List;

import javax.annotation.Nullable;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.handler.SignPackHandler;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRoadSignPanel extends Item {

	public ItemRoadSignPanel(String itemName) {
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_SIGN);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		String name;
		try {
			// Any exception, such as a missing tag or a null map entry, switches only the suffix
			// to the error text, so the translated base name still shows.
			name = " (" + SignPackHandler.INSTANCE.getSignInfoMap().get(stack.func_77978_p().func_74779_i("dataID")).name + ")";
		} catch (Exception e) {
			name = "Error: Removed";
		}
		return I18n.func_74838_a(stack.func_77977_a() + ".name") + name;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// Stacks are added only for this item's own tab, and each gets a fresh compound.
		if(tab == func_77640_w()) {
			for (int i = 0; i < SignPackHandler.INSTANCE.getSignInfoList().size(); i++) {
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74778_a("dataID", SignPackHandler.INSTANCE.getSignInfoList().get(i).id);
				ItemStack itemStack = new ItemStack(this);
				itemStack.func_77982_d(nbt);
				items.add(itemStack);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		String name;
		String shape;
		try {
			name = SignPackHandler.INSTANCE.getSignInfoMap().get(stack.func_77978_p().func_74779_i("dataID")).name;
			shape = I18n.func_74838_a(I18n.func_74838_a(stack.func_77977_a() + ".info.shape." + SignPackHandler.INSTANCE.getSignInfoMap().get(stack.func_77978_p().func_74779_i("dataID")).shape));
		} catch (Exception e) {
			name = "Error: Removed";
			shape = "Error: Removed";
		}

		// The ID line is guarded separately, so an untagged stack shows "ID:" followed by nothing
		// while the other two lines fall back to the error text.
		tooltip.add("ID:" + (stack.func_77942_o() ? stack.func_77978_p().func_74779_i("dataID") : ""));
		tooltip.add(I18n.func_74838_a(stack.func_77977_a() + ".info.name") + ":" + name);
		tooltip.add(I18n.func_74838_a(stack.func_77977_a() + ".info.shape") + ":" + shape);
	}

	@Override
	public boolean doesSneakBypassUse(ItemStack stack, IBlockAccess world, BlockPos pos, EntityPlayer player) {
		// This returns true for every stack and position, so sneaking never stops the targeted
		// block from handling the use.
		return true;
	}

}
