/*
 * Gives each metadata value's variant name, which item names append after a dot.
 */
package muka2533.mods.asphaltmod.block;

public interface IVariationBlock {

    String getVariationName(int meta);
}
