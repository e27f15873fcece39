// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A facing property, e.g. over EnumFacing.Plane.HORIZONTAL.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        super(name, EnumFacing.class, values);
    }

    /**
     * Takes a java.util.function Predicate here; the real one takes Guava's.
     */
    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        List<EnumFacing> values = new ArrayList<EnumFacing>();
        for (EnumFacing f : EnumFacing.values()) {
            if (filter.test(f)) {
                values.add(f);
            }
        }
        return new PropertyDirection(name, values);
    }
}
