// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A creative inventory tab; each new tab takes the next slot of the tab array.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final String field_78034_o;

    public CreativeTabs(String label) {
        this.field_78034_o = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_78013_b() {
        return field_78034_o;
    }

    public abstract ItemStack func_78016_d();

    /** Every item's stacks for this tab, in item id order. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : Item.field_150901_e) {
            item.func_150895_a(this, items);
        }
    }

    @Override
    public String toString() {
        return "CreativeTabs{" + field_78034_o + "}";
    }
}
