// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A key to value map.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistrySimple<K, V> implements IRegistry<K, V> {
    protected final Map<K, V> field_82596_a = new LinkedHashMap<K, V>();

    @Override
    public V func_82594_a(K name) {
        return field_82596_a.get(name);
    }

    @Override
    public void func_82595_a(K key, V value) {
        // Null keys and values are stored here, while the real registry rejects either with
        // Validate.notNull.
        field_82596_a.put(key, value);
    }

    @Override
    public Set<K> func_148742_b() {
        return Collections.unmodifiableSet(field_82596_a.keySet());
    }

    @Override
    public Iterator<V> iterator() {
        return Collections.unmodifiableCollection(field_82596_a.values()).iterator();
    }
}
