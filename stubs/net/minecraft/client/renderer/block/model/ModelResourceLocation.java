// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A resource location with a variant: "domain:path#variant".
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String base;
    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(domain(location), location.substring(location.indexOf(':') + 1));
        this.base = super.toString();
        this.variant = variant.toLowerCase(Locale.ROOT);
    }

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this(location.toString(), variant);
    }

    private static String domain(String location) {
        int colon = location.indexOf(':');
        return colon < 0 ? "minecraft" : location.substring(0, colon);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation && base.equals(((ModelResourceLocation) o).base)
            && variant.equals(((ModelResourceLocation) o).variant);
    }

    @Override
    public int hashCode() {
        return 31 * base.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return base + "#" + variant;
    }
}
