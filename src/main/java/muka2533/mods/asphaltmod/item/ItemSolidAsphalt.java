/*
 * Defines a plain item, registered under itemName and passed AsphaltMod.TAB_ASPHALT, with no
 * behaviour of its own.
 */
package muka2533.mods.asphaltmod.item;

import muka2533.mods.asphaltmod.AsphaltMod;

import net.minecraft.item.Item;

public class ItemSolidAsphalt extends Item{
	 
	public ItemSolidAsphalt(String itemName) {
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_ASPHALT);
	}
}
