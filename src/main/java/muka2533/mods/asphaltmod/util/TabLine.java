/*
 * The creative tab labelled "line", whose func_78016_d builds a new stack of
 * AsphaltModBlock.LINE_BIKE2 on each call.
 */
package muka2533.mods.asphaltmod.util;

import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabLine extends CreativeTabs {

	public TabLine() {

		super("line");
	}

	
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(AsphaltModBlock.LINE_BIKE2);
    }
}
