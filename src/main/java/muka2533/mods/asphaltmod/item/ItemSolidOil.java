/*
 * Defines a plain item, passed AsphaltMod.TAB_ASPHALT, that adds only a fixed burn time.
 */
package muka2533.mods.asphaltmod.item;

import muka2533.mods.asphaltmod.AsphaltMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemSolidOil extends Item{
	
	public ItemSolidOil(String itemName) {
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_ASPHALT);
	}

	@Override
	public int getItemBurnTime(ItemStack itemStack) {
		return 1600;
	}
}
