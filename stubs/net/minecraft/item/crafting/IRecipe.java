// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    /** getRecipeOutput */
    ItemStack func_77571_b();

    /** getIngredients */
    NonNullList<Ingredient> func_192400_c();

    /** getGroup */
    String func_193358_e();
}
