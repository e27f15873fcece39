/*
 * Registers the oil ore world generator with Forge, passing 0 as its generation weight.
 */
package muka2533.mods.asphaltmod.init;

import muka2533.mods.asphaltmod.world.OilOreGenerator;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class AsphaltModWorld {
	public static void init() {
		GameRegistry.registerWorldGenerator(new OilOreGenerator(), 0);
	}
}
