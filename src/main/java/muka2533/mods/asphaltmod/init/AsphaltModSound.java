/*
 * Creates two signal beep SoundEvents under the "asphaltmod" namespace. register only builds each
 * object and enters it in no game registry.
 */
package muka2533.mods.asphaltmod.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class AsphaltModSound {

	public static SoundEvent BLOCK_SIGNAL_BEEP_0;
	public static SoundEvent BLOCK_SIGNAL_BEEP_1;

	public static void init() {
		BLOCK_SIGNAL_BEEP_0 = register("signal_beep_0");
		BLOCK_SIGNAL_BEEP_1 = register("signal_beep_1");
	}

	public static SoundEvent register(String name) {
		return new SoundEvent(new ResourceLocation("asphaltmod", name));
	}
}
