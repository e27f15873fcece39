/*
 * A road-sign texture entry that adds a shape string, such as circle or square.
 */
package muka2533.mods.asphaltmod.datapack;

public class RoadSignProp extends TextureProp {

	public String shape;
	
	public RoadSignProp (String name, String id, String shape) {
		super(name, id);
		this.shape = shape;
	}
	
}
