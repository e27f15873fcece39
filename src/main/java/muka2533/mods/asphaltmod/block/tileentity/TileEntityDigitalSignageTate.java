/*
 * Adds nothing to its parent; it keeps the inherited direction and sync behaviour.
 */
package muka2533.mods.asphaltmod.block.tileentity;

public class TileEntityDigitalSignageTate extends TileEntityDigitalSignage {

}
