/*
 * The creative tab labelled "asphalt", whose func_78016_d builds a new stack of
 * AsphaltModBlock.ASPHALT_BLOCK on each call.
 */
package muka2533.mods.asphaltmod.util;

import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabAsphalt extends CreativeTabs {

	public TabAsphalt() {

		super("asphalt");
	}

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(AsphaltModBlock.ASPHALT_BLOCK);
    }
}
