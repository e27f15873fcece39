/*
 * Runs TextureManager's archive load, printing any IOException instead of passing it on.
 */
package muka2533.mods.asphaltmod.datapack;

import java.io.IOException;

public class TextureLoader {
	
	public static  void load() {
		try {
			TextureManager.INSTANCE.load();
			
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
