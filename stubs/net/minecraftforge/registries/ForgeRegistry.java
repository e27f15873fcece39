// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A registry keeping entries by name in registration order; a hook gives blocks and items their ids.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps entries in a LinkedHashMap, so listings follow registration order; register rejects null
 * values, unnamed entries, reused names and reused objects, then runs the add hook before storing,
 * so a throwing hook leaves the entry out.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    public interface AddCallback<V> {
        void onAdd(ResourceLocation key, V value);
    }

    private final ResourceLocation name;
    private final Class<V> type;
    private final AddCallback<V> onAdd;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(ResourceLocation name, Class<V> type, AddCallback<V> onAdd) {
        this.name = name;
        this.type = type;
        this.onAdd = onAdd;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public synchronized void register(V value) {
        if (value == null) {
            throw new NullPointerException("Can't register a null value into " + name);
        }
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new NullPointerException("Can't register an entry without a registry name into " + name + ": " + value);
        }
        V old = entries.get(key);
        if (old != null) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name + ", for " + old + " and " + value);
        }
        if (entries.containsValue(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice in " + name);
        }
        if (onAdd != null) {
            onAdd.onAdd(key, value);
        }
        entries.put(key, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<ResourceLocation>(entries.keySet()));
    }

    @Override
    public synchronized List<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<V>(entries.values()));
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
