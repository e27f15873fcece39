/*
 * Checks oil ore generation, the oil's smelting and fuel values, the registered shaped recipes,
 * and the sounds and creative tab icons once the mod is loaded. stoneWorld fills stone around a
 * chunk, and generateOres runs Forge world generation for that chunk and collects every oil ore in
 * the same area; the settings tests use both as well. Each test calls LoadedMod.load() before it
 * reads anything.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModItem;
import muka2533.mods.asphaltmod.init.AsphaltModSound;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class WorldAndRecipesTest {

    /**
     * Fills stone from one chunk before to one chunk after the given one on both axes, at y 0 to
     * 40; for cx = 2 that is x 16 to 63. dim picks the dimension: 0 for the overworld checks and
     * -1 for the Nether one.
     */
    static World stoneWorld(int dim, int cx, int cz) {
        World world = new World(false, dim);
        for (int x = -16; x < 32; x++) {
            for (int z = -16; z < 32; z++) {
                for (int y = 0; y <= 40; y++) {
                    world.func_180501_a(new BlockPos(cx * 16 + x, y, cz * 16 + z), Blocks.field_150348_b.func_176223_P(), 0);
                }
            }
        }
        return world;
    }

    /** Generates the chunk and returns the ore found in and around it. */
    static List<BlockPos> generateOres(World world, int cx, int cz) {
        // Only the chunk coordinates and the world are passed, with no chunk generator or
        // provider.
        GameRegistry.generateWorld(cx, cz, world, null, null);
        List<BlockPos> ores = new ArrayList<>();
        for (int x = cx * 16 - 16; x < cx * 16 + 32; x++) {
            for (int z = cz * 16 - 16; z < cz * 16 + 32; z++) {
                // Scans the same 48 by 48 area that stoneWorld fills, but up to y 75, above the
                // stone, so ore placed outside stone would also be found.
                for (int y = 0; y < 76; y++) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AsphaltModBlock.SOLID_OIL_ORE) {
                        ores.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return ores;
    }

    @Test
    void oilOreGoesIntoOverworldStoneOnly() {
        LoadedMod.load();
        // Chunks -2, 0 and 2 on x, all at z -1, so both negative and positive coordinates are
        // covered.
        for (int cx = -2; cx <= 2; cx += 2) {
            List<BlockPos> ores = generateOres(stoneWorld(0, cx, -1), cx, -1);
            assertFalse(ores.isEmpty());
            for (BlockPos p : ores) {
                // Within the four chunks Forge has loaded: this one and those east and south of it.
                assertTrue(p.func_177958_n() >= cx * 16 && p.func_177958_n() < cx * 16 + 32 && p.func_177952_p() >= -16 && p.func_177952_p() < 16
                        && p.func_177956_o() <= 40, p.toString());
            }
        }
        // Dimension -1, filled with the same stone, gets no oil ore.
        assertTrue(generateOres(stoneWorld(-1, 2, -1), 2, -1).isEmpty());
    }

    @Test
    void oreDropsOilThatSmeltsAndBurns() {
        LoadedMod.load();
        // The fixed seed and fortune 0 make the drop repeatable.
        assertSame(AsphaltModItem.SOLID_OIL, AsphaltModBlock.SOLID_OIL_ORE.func_180660_a(AsphaltModBlock.SOLID_OIL_ORE.func_176223_P(), new Random(1), 0));
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(AsphaltModItem.SOLID_OIL));
        assertSame(AsphaltModItem.SOLID_ASPHALT, result.func_77973_b());
        assertEquals(1, result.func_190916_E());
        // 0.2 is the smelting experience; the oil burns for 1600 ticks, and the asphalt is not a
        // fuel.
        assertEquals(0.2F, FurnaceRecipes.func_77602_a().func_151398_b(result));
        assertEquals(1600, GameRegistry.getFuelValue(new ItemStack(AsphaltModItem.SOLID_OIL)));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(AsphaltModItem.SOLID_ASPHALT)));
    }

    private static String key(Item item, int meta) {
        // For example, gravel at any metadata gives minecraft:gravel@32767, since 32767 is Forge's
        // wildcard metadata.
        return item.getRegistryName() + "@" + meta;
    }

    private static void assertRecipe(String name, String group, int w, int h, List<String> grid, Item out, int count, int meta) {
        ShapedRecipes r = (ShapedRecipes) ForgeRegistries.RECIPES.getValue(new ResourceLocation(name));
        assertEquals(group, r.func_193358_e(), name);
        assertEquals(w, r.getRecipeWidth(), name);
        assertEquals(h, r.getRecipeHeight(), name);
        // Each cell becomes the keys of its matching stacks joined by commas, row by row; an empty
        // cell has no stacks and gives the empty string.
        assertEquals(grid, r.func_192400_c().stream().map(i -> Arrays.stream(i.func_193365_a())
                .map(s -> key(s.func_77973_b(), s.func_77960_j())).collect(Collectors.joining(","))).collect(Collectors.toList()), name);
        assertSame(out, r.func_77571_b().func_77973_b(), name);
        assertEquals(count, r.func_77571_b().func_190916_E(), name);
        assertEquals(meta, r.func_77571_b().func_77960_j(), name);
    }

    @Test
    void shapedRecipesAreRegisteredUnderTheirNames() {
        LoadedMod.load();
        List<IRecipe> recipes = ForgeRegistries.RECIPES.getValues();
        // Exactly 102 recipes and as many distinct names, so none is registered twice.
        assertEquals(102, recipes.size());
        assertEquals(102, new HashSet<>(ForgeRegistries.RECIPES.getKeys()).size());
        for (IRecipe r : recipes) {
            assertTrue(r instanceof ShapedRecipes, r.getRegistryName().toString());
            // Every recipe makes an item in the asphaltmod namespace.
            assertEquals("asphaltmod", r.func_77571_b().func_77973_b().getRegistryName().func_110624_b(), r.getRegistryName().toString());
        }
        Item asphalt = Item.func_150898_a(AsphaltModBlock.ASPHALT_BLOCK);
        Item pole = Item.func_150898_a(AsphaltModBlock.METAL_POLE);
        String g = key(Item.func_150898_a(Blocks.field_150351_n), 32767);
        String s = key(AsphaltModItem.SOLID_ASPHALT, 32767);
        // Rows of three gravel, three solid asphalt and three gravel make 6 asphalt blocks at meta
        // 0; the group is in the minecraft namespace.
        assertRecipe("asphalt_block.normal", "minecraft:asphalt_block", 3, 3, Arrays.asList(g, g, g, s, s, s, g, g, g), asphalt, 6, 0);
        String p = key(pole, 3);
        String d = key(Items.field_151100_aR, 0);
        // Eight poles at meta 3 around one dye at meta 0 make 5 poles at meta 12.
        assertRecipe("metal_pole.black", "minecraft:metal_pole", 3, 3, Arrays.asList(p, p, p, p, d, p, p, p, p), pole, 5, 12);
        String c = key(Item.func_150898_a(AsphaltModBlock.CONCRETE_BLOCK), 32767);
        assertRecipe("concrete_cover", "minecraft:gutter_cover", 3, 1, Arrays.asList(c, c, c), AsphaltModItem.CONCRETE_COVER, 3, 0);
        // A 3 by 3 grid with empty cells, with concrete at both ends of the top row and across the
        // bottom row, gives 3 gutters at meta 1.
        assertRecipe("concrete_gutter2.normal.empty", "minecraft:concrete_gutter2", 3, 3, Arrays.asList(c, "", c, "", "", "", c, c, c),
                Item.func_150898_a(AsphaltModBlock.CONCRETE_GUTTER2), 3, 1);
    }

    @Test
    void soundsAndTabIconsAfterPostInit() {
        LoadedMod.load();
        assertEquals("asphaltmod:signal_beep_0", AsphaltModSound.BLOCK_SIGNAL_BEEP_0.func_187503_a().toString());
        assertEquals("asphaltmod:signal_beep_1", AsphaltModSound.BLOCK_SIGNAL_BEEP_1.func_187503_a().toString());
        // Each tab's icon is the item of the block or item named here.
        assertSame(Item.func_150898_a(AsphaltModBlock.ASPHALT_BLOCK), AsphaltMod.TAB_ASPHALT.func_78016_d().func_77973_b());
        assertSame(AsphaltModItem.ROAD_SIGN_PANEL, AsphaltMod.TAB_SIGN.func_78016_d().func_77973_b());
        assertSame(Item.func_150898_a(AsphaltModBlock.LINE_BIKE2), AsphaltMod.TAB_LINE.func_78016_d().func_77973_b());
        assertSame(AsphaltModItem.SLOPE_EDITOR, AsphaltMod.TAB_EDITOR.func_78016_d().func_77973_b());
    }
}
