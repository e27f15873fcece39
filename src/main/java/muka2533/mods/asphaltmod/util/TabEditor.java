/*
 * The creative tab labelled "editor", whose func_78016_d builds a new stack of
 * AsphaltModItem.SLOPE_EDITOR on each call.
 */
package muka2533.mods.asphaltmod.util;

import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabEditor extends CreativeTabs {

	public TabEditor() {

		super("editor");
	}

	
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(AsphaltModItem.SLOPE_EDITOR);
    }
}
