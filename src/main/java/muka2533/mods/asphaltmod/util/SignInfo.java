/*
 * Holds a sign type's name, shape and id, plus a texture location that is attached separately
 * after construction.
 */
package muka2533.mods.asphaltmod.util;

import net.minecraft.util.ResourceLocation;

public class SignInfo {

    public String name;
    public String shape;
    public String id;
    /**
     * Stays null until setTexture is called, so getTexture can return null.
     */
    private ResourceLocation texture;

    public SignInfo(String name, String shape, String id) {
        this.name = name;
        this.shape = shape;
        this.id = id;
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

}
