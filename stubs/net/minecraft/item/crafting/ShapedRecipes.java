// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A shaped crafting recipe: a width x height grid of ingredients and an output.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final NonNullList<Ingredient> field_77574_d;
    private final ItemStack field_77575_e;
    public final String field_194137_e;

    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.field_194137_e = group;
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = ingredients;
        this.field_77575_e = result;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= field_77576_b && height >= field_77577_c;
    }

    @Override
    public ItemStack func_77571_b() {
        return field_77575_e;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return field_77574_d;
    }

    @Override
    public String func_193358_e() {
        return field_194137_e;
    }

    public int getRecipeWidth() {
        return field_77576_b;
    }

    public int getRecipeHeight() {
        return field_77577_c;
    }

    /** Whether a square crafting grid (row by row, empty slots as empty stacks) matches, at any offset, plain or mirrored. */
    public boolean matchesGrid(ItemStack[] grid) {
        int size = (int) Math.round(Math.sqrt(grid.length));
        for (int x = 0; x + field_77576_b <= size; x++) {
            for (int y = 0; y + field_77577_c <= size; y++) {
                if (matchesAt(grid, size, x, y, false) || matchesAt(grid, size, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(ItemStack[] grid, int size, int startX, int startY, boolean mirror) {
        for (int gx = 0; gx < size; gx++) {
            for (int gy = 0; gy < size; gy++) {
                int rx = gx - startX;
                int ry = gy - startY;
                Ingredient wanted = Ingredient.field_193370_a;
                if (rx >= 0 && ry >= 0 && rx < field_77576_b && ry < field_77577_c) {
                    wanted = field_77574_d.get((mirror ? field_77576_b - 1 - rx : rx) + ry * field_77576_b);
                }
                if (!wanted.apply(grid[gx + gy * size])) {
                    return false;
                }
            }
        }
        return true;
    }
}
