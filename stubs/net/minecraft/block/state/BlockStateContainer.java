// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Every combination of a block's property values; the first is the base state.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
    private StateImplementation baseState;

    /** Properties are kept sorted by name; the states run through their values in order. */
    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this.block = blockIn;
        List<IProperty<?>> sorted = new ArrayList<IProperty<?>>(Arrays.asList(properties));
        sorted.sort(Comparator.comparing(IProperty::func_177701_a));
        // Only duplicate names are checked here; the game's BlockStateContainer also throws for a
        // property with fewer than two values or with a value name outside lowercase letters,
        // digits and underscores, which this stub accepts.
        for (int i = 1; i < sorted.size(); i++) {
            if (sorted.get(i).func_177701_a().equals(sorted.get(i - 1).func_177701_a())) {
                throw new IllegalArgumentException("Block " + blockIn + " has more than one property named " + sorted.get(i).func_177701_a());
            }
        }
        this.properties = Collections.unmodifiableList(sorted);
        build(0, new LinkedHashMap<IProperty<?>, Comparable<?>>());
    }

    private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            Map<IProperty<?>, Comparable<?>> copy = Collections.unmodifiableMap(new LinkedHashMap<IProperty<?>, Comparable<?>>(values));
            StateImplementation state = new StateImplementation(this, copy);
            states.put(copy, state);
            if (baseState == null) {
                baseState = state;
            }
            return;
        }
        IProperty<?> property = properties.get(index);
        for (Comparable<?> value : property.func_177700_c()) {
            values.put(property, value);
            build(index + 1, values);
        }
        values.remove(property);
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    @Override
    public String toString() {
        return "BlockStateContainer{block=" + block + ", properties=" + properties + "}";
    }

    public static class StateImplementation implements IBlockState {
        private final BlockStateContainer container;
        private final Map<IProperty<?>, Comparable<?>> values;

        protected StateImplementation(BlockStateContainer container, Map<IProperty<?>, Comparable<?>> values) {
            this.container = container;
            this.values = values;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container);
            }
            return property.func_177699_b().cast(value);
        }

        /** The state that differs from this one only in the given value. */
        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> current = values.get(property);
            if (current == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container);
            }
            if (current.equals(value)) {
                return this;
            }
            if (!property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + container.block
                        + ", it is not an allowed value");
            }
            Map<IProperty<?>, Comparable<?>> wanted = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            wanted.put(property, value);
            return container.states.get(wanted);
        }

        @Override
        public Map<IProperty<?>, Comparable<?>> func_177228_b() {
            return values;
        }

        @Override
        public Block func_177230_c() {
            return container.block;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(container.block.getRegistryName()));
            String sep = "[";
            for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                sb.append(sep).append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
                sep = ",";
            }
            return values.isEmpty() ? sb.toString() : sb.append(']').toString();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String name(IProperty<T> property, Comparable<?> value) {
            return property.func_177702_a((T) value);
        }
    }
}
