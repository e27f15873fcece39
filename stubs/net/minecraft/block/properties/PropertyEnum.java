// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A property over (some of) the constants of an enum, in the order given.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final List<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        List<T> values = new ArrayList<T>();
        List<String> names = new ArrayList<String>();
        for (T value : allowedValues) {
            String n = value.func_176610_l();
            // A constant given twice is kept once here, while the game's PropertyEnum reads each
            // given value's name in turn, so a repeat throws the same-name
            // IllegalArgumentException.
            if (values.contains(value)) {
                continue;
            }
            if (names.contains(n)) {
                throw new IllegalArgumentException("Multiple values have the same name '" + n + "'");
            }
            names.add(n);
            values.add(value);
        }
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Property " + name + " has no values");
        }
        this.allowedValues = Collections.unmodifiableList(values);
    }

    @Override
    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String func_177702_a(T value) {
        return value.func_176610_l();
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }
}
