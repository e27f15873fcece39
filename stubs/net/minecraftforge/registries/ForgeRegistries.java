// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The game registries; a block or item gets the next free id after the ones already taken (an item block its block's id).
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    private static int nextBlockId = -1;
    private static int nextItemId = -1;

    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(new ResourceLocation("minecraft", "blocks"), Block.class,
            new ForgeRegistry.AddCallback<Block>() {
                @Override
                public void onAdd(ResourceLocation key, Block value) {
                    Block.func_176215_a(nextBlockId(), key, value);
                }
            });

    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(new ResourceLocation("minecraft", "items"), Item.class,
            new ForgeRegistry.AddCallback<Item>() {
                @Override
                public void onAdd(ResourceLocation key, Item value) {
                    Item.func_179219_a(itemId(key), key, value);
                }
            });

    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>(new ResourceLocation("minecraft", "recipes"), IRecipe.class, null);

    private static boolean blockTaken(int id) {
        Block block = Block.func_149729_e(id);
        return block != null && (id == 0 || block != Block.func_149729_e(0));
    }

    private static boolean itemTaken(int id) {
        return Item.func_150899_d(id) != null;
    }

    /**
     * Takes the id after the highest one in use and counts up. Forge's registry takes the lowest
     * free id instead, so gaps are filled there but not here.
     */
    private static int nextBlockId() {
        if (nextBlockId < 0) {
            nextBlockId = 1;
            for (int i = 1; i < 4096; i++) {
                if (blockTaken(i)) {
                    nextBlockId = i + 1;
                }
            }
        }
        while (blockTaken(nextBlockId)) {
            nextBlockId++;
        }
        if (nextBlockId >= 4096) {
            throw new IllegalStateException("No free block id left");
        }
        return nextBlockId++;
    }

    private static int itemId(ResourceLocation key) {
        Block block = BLOCKS.getValue(key);
        if (block != null) {
            int id = Block.func_149682_b(block);
            if (!itemTaken(id)) {
                return id;
            }
        }
        if (nextItemId < 0) {
            nextItemId = 1;
            for (int i = 1; i < 32000; i++) {
                if (itemTaken(i)) {
                    nextItemId = i + 1;
                }
            }
        }
        while (itemTaken(nextItemId)) {
            nextItemId++;
        }
        return nextItemId++;
    }
}
