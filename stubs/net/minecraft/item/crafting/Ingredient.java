// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Accepts the stacks of one of its items, at their damage or any damage (32767).
package net.minecraft.item.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient {
    public static final int WILDCARD = 32767;
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);

    private final ItemStack[] stacks;

    protected Ingredient(ItemStack... stacks) {
        this.stacks = stacks;
    }

    /** fromItem: the item at any damage. */
    public static Ingredient func_193367_a(Item item) {
        return func_193369_a(new ItemStack(item, 1, WILDCARD));
    }

    /** fromStacks */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        int n = 0;
        ItemStack[] kept = new ItemStack[stacks.length];
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) {
                kept[n++] = stack;
            }
        }
        if (n == 0) {
            return field_193370_a;
        }
        ItemStack[] copy = new ItemStack[n];
        System.arraycopy(kept, 0, copy, 0, n);
        return new Ingredient(copy);
    }

    /** getMatchingStacks */
    public ItemStack[] func_193365_a() {
        return stacks.clone();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ingredient[");
        for (int i = 0; i < stacks.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(stacks[i].func_77973_b().getRegistryName()).append('@').append(stacks[i].func_77960_j());
        }
        return sb.append(']').toString();
    }
}
