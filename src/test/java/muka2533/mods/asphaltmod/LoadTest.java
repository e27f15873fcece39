/*
 * Loads the mod through LoadedMod and checks each kind of registration it makes by count. The
 * mod's own block and item lists are compared against the Forge registry entries whose registry
 * name is under asphaltmod, so the two counts must match. It also checks that loading wrote a
 * config file and created a roadsign folder under the game directory.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {

    @Test
    void loadingRegistersEverythingOnce() {
        File gameDir = LoadedMod.load();

        assertEquals(61, AsphaltModBlock.BLOCKS.size());
        assertEquals(61, ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getRegistryName().func_110624_b().equals("asphaltmod")).count());
        assertEquals(72, AsphaltModItem.ITEMS.size() + AsphaltModItem.ITEMBLOCKS.size());
        assertEquals(72, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().func_110624_b().equals("asphaltmod")).count());
        assertEquals(8, GameRegistry.getTileEntities().size());
        // This recipe count covers the whole registry, not only the mod's entries.
        assertEquals(102, ForgeRegistries.RECIPES.getValues().size());
        assertEquals(1, FurnaceRecipes.func_77602_a().func_77599_b().size());
        assertEquals(1, GameRegistry.getWorldGenerators().size());
        assertEquals(1, ClientRegistry.getKeyBindings().size());
        assertEquals(8, ClientRegistry.getTileEntityRenderers().size());
        assertTrue(new File(gameDir, "config/asphaltmod.cfg").isFile());
        assertTrue(new File(gameDir, "mods/asphaltmod/roadsign").isDirectory());
    }
}
