// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A key to value map whose values also carry int ids; iterates in id order.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
    private final TreeMap<Integer, V> byId = new TreeMap<Integer, V>();
    private final Map<V, Integer> idOf = new IdentityHashMap<V, Integer>();
    private final Map<V, K> keyOf = new IdentityHashMap<V, K>();

    public void func_177775_a(int id, K key, V value) {
        // Both checks exist only in this stub, while the real register throws on neither, just
        // mapping the value to the id and putting the key.
        if (byId.containsKey(id)) {
            throw new IllegalArgumentException("Id " + id + " is already taken by " + byId.get(id));
        }
        V old = func_82594_a(key);
        if (old != null) {
            throw new IllegalArgumentException("Key " + key + " is already registered to " + old);
        }
        byId.put(id, value);
        idOf.put(value, id);
        func_82595_a(key, value);
    }

    @Override
    public void func_82595_a(K key, V value) {
        super.func_82595_a(key, value);
        keyOf.put(value, key);
    }

    public int func_148757_b(V value) {
        Integer id = idOf.get(value);
        return id == null ? -1 : id;
    }

    public V func_148754_a(int id) {
        return byId.get(id);
    }

    public K func_177774_c(V value) {
        return keyOf.get(value);
    }

    @Override
    public Iterator<V> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }
}
