/*
 * Base entry for loaded textures: a display name and the id used as its map key.
 */
package muka2533.mods.asphaltmod.datapack;

public abstract class TextureProp {

	public String name;
	public String id;


	public TextureProp (String name, String id) {
		this.name = name;
		this.id = id;
	}
}
