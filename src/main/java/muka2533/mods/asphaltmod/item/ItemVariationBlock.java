package muka2533.mods.asphaltmod.item;

import muka2533.mods.asphaltmod.block.IVariationBlock;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item form of a block with variants: the damage is the metadata, and the variant's name is
 * appended to the block's unlocalized name.
 */
public class ItemVariationBlock extends ItemBlock {

    public ItemVariationBlock(Block block) {
        super(block);
        // With subtypes, stacks that differ only in damage count as different items.
        func_77627_a(true);
        setRegistryName(block.getRegistryName());
    }

    @Override
    public int func_77647_b(int damage) {
        // The damage value becomes the placed metadata unchanged.
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // The block must implement IVariationBlock. For example, asphalt block damage 3 gives
        // "tile.asphalt_block.red".
        return field_150939_a.func_149739_a() + "." + ((IVariationBlock) field_150939_a).getVariationName(stack.func_77960_j());
    }
}
