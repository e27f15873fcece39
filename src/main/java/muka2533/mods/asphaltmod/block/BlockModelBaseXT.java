package muka2533.mods.asphaltmod.block;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;

/**
 * Model block with a tile entity. Its direction is kept in the tile entity, not in the state.
 */
public abstract class BlockModelBaseXT extends BlockModelBaseX implements ITileEntityProvider {

    /**
     * Each subclass supplies its own tile entity through the tile-entity factory method.
     */
    public BlockModelBaseXT(Material material, String blockName, float hardness, float resistance) {
        super(material, blockName, hardness, resistance);
    }
}
