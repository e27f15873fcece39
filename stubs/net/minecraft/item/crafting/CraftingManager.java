// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The crafting recipes, kept in Forge's recipe registry.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingManager {
    /** getRecipe */
    @Nullable
    public static IRecipe func_193373_a(ResourceLocation name) {
        return ForgeRegistries.RECIPES.getValue(name);
    }

    /** register */
    public static void func_193379_a(String name, IRecipe recipe) {
        ForgeRegistries.RECIPES.register(recipe.setRegistryName(new ResourceLocation(name)));
    }
}
