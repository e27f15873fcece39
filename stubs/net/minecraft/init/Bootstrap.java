// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Registers, once, the vanilla blocks, items and sounds the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Bootstrap {
    private static boolean field_151355_a;

    private Bootstrap() {
    }

    /**
     * Registers only nine blocks, their item forms, seven items and one sound, and sets only
     * hardness, resistance, light opacity and name, while the game's bootstrap registers the full
     * vanilla set and much more.
     */
    public static synchronized void func_151354_b() {
        if (field_151355_a) {
            return;
        }
        field_151355_a = true;
        block(0, "air", new VanillaBlock(Material.field_151579_a, false, false).noCollision(), 0.0F, "air");
        block(1, "stone", new VanillaBlock(Material.field_151576_e, true, true), 1.5F, "stone").func_149752_b(10.0F);
        block(3, "dirt", new VanillaBlock(Material.field_151578_c, true, true), 0.5F, "dirt");
        block(13, "gravel", new VanillaBlock(Material.field_151595_p, true, true), 0.6F, "gravel");
        block(18, "leaves", new VanillaBlock(Material.field_151584_j, false, true), 0.2F, "leaves").func_149713_g(1);
        block(37, "yellow_flower", new VanillaBlock(Material.field_151585_k, false, false).noCollision(), 0.0F, "flower1");
        block(38, "red_flower", new VanillaBlock(Material.field_151585_k, false, false).noCollision(), 0.0F, "flower2");
        block(69, "lever", new VanillaBlock(Material.field_151594_q, false, false).noCollision(), 0.5F, "lever");
        block(123, "redstone_lamp", new VanillaBlock(Material.field_151591_t, true, true), 0.3F, "redstoneLight");

        for (Block b : Block.field_149771_c) {
            // Air's item, like the host's ItemAir, is no ItemBlock.
            Item.func_179219_a(Block.func_149682_b(b), b.getRegistryName(), Block.func_149682_b(b) == 0 ? new Item() : new ItemBlock(b));
        }
        item(263, "coal", new Item().func_77627_a(true), "coal");
        item(265, "iron_ingot", new Item(), "ingotIron");
        item(270, "wooden_pickaxe", new Item().func_77625_d(1).func_77656_e(59), "pickaxeWood");
        item(326, "water_bucket", new Item().func_77625_d(1), "bucketWater");
        item(331, "redstone", new Item(), "redstone");
        item(351, "dye", new Item().func_77627_a(true).func_77656_e(0), "dyePowder");
        item(452, "iron_nugget", new Item(), "ironNugget");

        sound(0, "entity.player.burp");
    }

    private static VanillaBlock block(int id, String name, VanillaBlock block, float hardness, String unlocalized) {
        block.func_149711_c(hardness).func_149663_c(unlocalized);
        Block.func_176215_a(id, new ResourceLocation(name), block);
        return block;
    }

    private static void item(int id, String name, Item item, String unlocalized) {
        item.func_77655_b(unlocalized);
        Item.func_179219_a(id, new ResourceLocation(name), item);
    }

    private static void sound(int id, String name) {
        ResourceLocation rl = new ResourceLocation(name);
        SoundEvent.field_187505_a.func_177775_a(id, rl, new SoundEvent(rl));
    }

    /** A vanilla block reduced to its shape: opaque or not, a full cube or not, with or without collision. */
    private static class VanillaBlock extends Block {
        private final boolean opaque;
        private final boolean cube;
        private boolean collides = true;

        VanillaBlock(Material material, boolean opaque, boolean cube) {
            super(material);
            this.opaque = opaque;
            this.cube = cube;
            this.field_149787_q = opaque;
        }

        VanillaBlock noCollision() {
            this.collides = false;
            return this;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return opaque;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return cube;
        }

        @Override
        public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
            // A block marked without collision gives the null box; all other shapes and behaviour
            // of the game's blocks are not modelled here.
            return collides ? super.func_180646_a(state, world, pos) : field_185506_k;
        }
    }
}
