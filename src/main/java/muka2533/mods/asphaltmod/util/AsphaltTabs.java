/*
 * A creative-mode tab whose displayed item stack is supplied after construction through
 * setItemStack.
 */
package muka2533.mods.asphaltmod.util;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class AsphaltTabs extends CreativeTabs {

    private ItemStack stack;

    public AsphaltTabs(String label) {
        super(label);
    }

    public void setItemStack(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public ItemStack func_78016_d() {
        return stack;
    }

}
