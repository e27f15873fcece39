/*
 * Creates the mod's two traffic-signal walk sounds in the asphaltmod namespace and adds them to
 * SoundEvent.field_187505_a with numeric ids. init sets the first id from the current size before
 * the register calls, and each call counts up.
 */
package muka2533.mods.asphaltmod.handler;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundHandler {
	
	private static int nextId = 0;
	    
    public static SoundEvent BLOCK_TRAFFIC_SIGNAL_WALK_BEEP;
    
    public static SoundEvent BLOCK_TRAFFIC_SIGNAL_WALK_BEEP2;
    
    public static void init(){

    	// new sounds get ids after the ones already in the registry
    	nextId = SoundEvent.field_187505_a.func_148742_b().size();
    	
    	BLOCK_TRAFFIC_SIGNAL_WALK_BEEP = register("block.traffic_signal_walk.beep");
    	
    	BLOCK_TRAFFIC_SIGNAL_WALK_BEEP2 = register("block.traffic_signal_walk.beep2");
    }

    /**
     * Example: if the size was 500 at init, the two beeps get ids 500 and 501.
     */
    public static SoundEvent register(String name) {
        ResourceLocation location = new ResourceLocation("asphaltmod", name);
        SoundEvent soundEvent = new SoundEvent(location);
        SoundEvent.field_187505_a.func_177775_a(nextId, location, soundEvent);
        nextId++;
        return soundEvent;
    }
}
