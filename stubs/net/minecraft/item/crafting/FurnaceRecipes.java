// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Smelting recipes: input stack (damage 32767 = any) -> result and experience.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    /**
     * Starts with no recipes here; Minecraft's instance adds the vanilla smelting recipes in its
     * constructor.
     */
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> field_77605_c = new LinkedHashMap<ItemStack, Float>();

    /** instance */
    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /** addSmelting: an item at any damage */
    public void func_151396_a(Item input, ItemStack result, float experience) {
        func_151394_a(new ItemStack(input, 1, Ingredient.WILDCARD), result, experience);
    }

    /** addSmeltingRecipe */
    public synchronized void func_151394_a(ItemStack input, ItemStack result, float experience) {
        if (!func_151395_a(input).func_190926_b()) {
            return;
        }
        field_77604_b.put(input, result);
        field_77605_c.put(result, experience);
    }

    /** getSmeltingResult: the result of the first recipe whose input matches, or the empty stack. */
    public synchronized ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : field_77604_b.entrySet()) {
            if (matches(e.getKey(), stack)) {
                return e.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    /** getSmeltingExperience */
    public synchronized float func_151398_b(ItemStack result) {
        for (Map.Entry<ItemStack, Float> e : field_77605_c.entrySet()) {
            if (matches(e.getKey(), result)) {
                return e.getValue();
            }
        }
        return 0.0F;
    }

    /** getSmeltingList */
    public synchronized Map<ItemStack, ItemStack> func_77599_b() {
        return field_77604_b;
    }

    private static boolean matches(ItemStack key, ItemStack stack) {
        return key.func_77973_b() == stack.func_77973_b()
                && (key.func_77960_j() == Ingredient.WILDCARD || key.func_77960_j() == stack.func_77960_j());
    }
}
