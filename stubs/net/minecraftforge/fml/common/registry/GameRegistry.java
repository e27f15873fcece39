// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Tile entity ids, world generators, crafting and smelting recipes, fuel values.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.registries.ForgeRegistries;

public class GameRegistry {
    private static final Map<Class<? extends TileEntity>, ResourceLocation> TILE_ENTITIES = new LinkedHashMap<Class<? extends TileEntity>, ResourceLocation>();
    private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<IWorldGenerator>();
    private static final List<Integer> WORLD_GENERATOR_WEIGHTS = new ArrayList<Integer>();

    public static synchronized void registerTileEntity(Class<? extends TileEntity> clazz, String key) {
        ResourceLocation id;
        if (key.indexOf(':') >= 0) {
            id = new ResourceLocation(key);
        } else {
            ModContainer mod = Loader.instance().activeModContainer();
            id = new ResourceLocation(mod == null ? "minecraft" : mod.getModId(), key);
        }
        registerTileEntity(clazz, id);
    }

    public static synchronized void registerTileEntity(Class<? extends TileEntity> clazz, ResourceLocation id) {
        if (TILE_ENTITIES.containsKey(clazz) || TILE_ENTITIES.containsValue(id)) {
            throw new IllegalArgumentException("Tile entity registered twice: " + clazz.getName() + " as " + id);
        }
        TileEntity.func_190560_a(id.toString(), clazz);
        TILE_ENTITIES.put(clazz, id);
    }

    /** The tile entity classes registered here and their ids, in registration order. */
    public static synchronized Map<Class<? extends TileEntity>, ResourceLocation> getTileEntities() {
        return Collections.unmodifiableMap(new LinkedHashMap<Class<? extends TileEntity>, ResourceLocation>(TILE_ENTITIES));
    }

    /** Generators run by ascending weight; equal weights keep their registration order. */
    public static synchronized void registerWorldGenerator(IWorldGenerator generator, int weight) {
        int i = 0;
        while (i < WORLD_GENERATOR_WEIGHTS.size() && WORLD_GENERATOR_WEIGHTS.get(i) <= weight) {
            i++;
        }
        WORLD_GENERATORS.add(i, generator);
        WORLD_GENERATOR_WEIGHTS.add(i, weight);
    }

    public static synchronized List<IWorldGenerator> getWorldGenerators() {
        return Collections.unmodifiableList(new ArrayList<IWorldGenerator>(WORLD_GENERATORS));
    }

    /** Runs every generator for a chunk, each with a Random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long worldSeed = world.func_72905_C();
        Random seeds = new Random(worldSeed);
        // Forge shifts each of the two random longs right before multiplying, so for the same
        // world seed and chunk the seeds here differ from the game's.
        long chunkSeed = (seeds.nextLong() * chunkX + seeds.nextLong() * chunkZ) ^ worldSeed;
        Random random = new Random();
        for (IWorldGenerator generator : getWorldGenerators()) {
            random.setSeed(chunkSeed);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    /**
     * Adds a shaped recipe: rows of pattern strings (or a String[]), then pairs of a symbol and an
     * Item (any damage), Block (any damage), ItemStack (that damage) or Ingredient. A space is an empty slot.
     */
    public static void addShapedRecipe(ResourceLocation name, @Nullable ResourceLocation group, ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // Forge's version also accepts a leading Boolean for mirroring. Here a Boolean ends the
        // pattern at once, so the recipe fails with no pattern.
        while (i < params.length && (params[i] instanceof String || params[i] instanceof String[])) {
            if (params[i] instanceof String[]) {
                Collections.addAll(rows, (String[]) params[i]);
            } else {
                rows.add((String) params[i]);
            }
            i++;
        }
        if (rows.isEmpty()) {
            throw new IllegalArgumentException("Recipe " + name + " has no pattern");
        }
        int width = rows.get(0).length();
        for (String row : rows) {
            if (row.length() != width) {
                throw new IllegalArgumentException("Recipe " + name + ": rows of a pattern must have the same width");
            }
        }
        Map<Character, Ingredient> keys = new LinkedHashMap<Character, Ingredient>();
        keys.put(' ', Ingredient.field_193370_a);
        for (; i < params.length; i += 2) {
            if (!(params[i] instanceof Character) || i + 1 >= params.length) {
                throw new IllegalArgumentException("Recipe " + name + ": expected a symbol and an ingredient at " + i);
            }
            keys.put((Character) params[i], toIngredient(name, params[i + 1]));
        }
        NonNullList<Ingredient> ingredients = NonNullList.func_191197_a(width * rows.size(), Ingredient.field_193370_a);
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < width; x++) {
                Ingredient ingredient = keys.get(rows.get(y).charAt(x));
                if (ingredient == null) {
                    throw new IllegalArgumentException("Recipe " + name + ": symbol '" + rows.get(y).charAt(x) + "' has no ingredient");
                }
                ingredients.set(x + y * width, ingredient);
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(group == null ? "" : group.toString(), width, rows.size(), ingredients, output);
        recipe.setRegistryName(name);
        ForgeRegistries.RECIPES.register(recipe);
    }

    private static Ingredient toIngredient(ResourceLocation name, Object o) {
        if (o instanceof Ingredient) {
            return (Ingredient) o;
        } else if (o instanceof ItemStack) {
            return Ingredient.func_193369_a(((ItemStack) o).func_77946_l());
        } else if (o instanceof Item) {
            return Ingredient.func_193367_a((Item) o);
        } else if (o instanceof Block) {
            return Ingredient.func_193369_a(new ItemStack((Block) o, 1, Ingredient.WILDCARD));
        }
        // A String, which Forge reads as an ore dictionary name, is rejected here.
        throw new IllegalArgumentException("Recipe " + name + ": not an ingredient: " + o);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
    }

    /** Burn time in ticks that the stack's item gives, 0 when it is no fuel. */
    public static int getFuelValue(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) {
            return 0;
        }
        return Math.max(0, stack.func_77973_b().getItemBurnTime(stack));
    }
}
