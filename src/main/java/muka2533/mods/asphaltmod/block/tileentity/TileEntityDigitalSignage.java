/*
 * Block entity with nothing of its own; it keeps only the direction and sync behaviour it
 * inherits.
 */
package muka2533.mods.asphaltmod.block.tileentity;

public class TileEntityDigitalSignage extends TileEntityModelBase {
	
}
