// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A creative inventory tab; each new tab takes the next slot of the tab array.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /**
     * Empty in this stub; Minecraft's array already holds the vanilla tabs.
     */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final String field_78034_o;

    public CreativeTabs(String label) {
        this.field_78034_o = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public abstract ItemStack func_78016_d();

    @Override
    public String toString() {
        return "CreativeTabs{" + field_78034_o + "}";
    }
}
