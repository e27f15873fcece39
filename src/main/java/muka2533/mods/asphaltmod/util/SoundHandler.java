/*
 * Registers the mod's sound events under the asphaltmod namespace, with numeric ids counting up
 * from the size read in init; e.g. with a size of 500, the two beeps get ids 500 and 501.
 */
package muka2533.mods.asphaltmod.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundHandler {

	private static int nextId = 0;
	

	public static SoundEvent BLOCK_TRAFFIC_SIGNAL_WALK_BEEP;
	public static SoundEvent BLOCK_TRAFFIC_SIGNAL_WALK_BEEP2;
	
	public static void init() {
		
		// init must run before register, or ids start at 0.
		nextId = SoundEvent.field_187505_a.func_148742_b().size();
		BLOCK_TRAFFIC_SIGNAL_WALK_BEEP = register("block.traffic_signal_walk.beep");
		BLOCK_TRAFFIC_SIGNAL_WALK_BEEP2 = register("block.traffic_signal_walk.beep2");
	}
	
	public static SoundEvent register(String name) {
		
		ResourceLocation location = new ResourceLocation("asphaltmod", name);
		SoundEvent soundEvent = new SoundEvent(location);
		SoundEvent.field_187505_a.func_177775_a(nextId, location, soundEvent);
		nextId ++;
		return soundEvent;
	}
	
}
