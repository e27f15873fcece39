// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraftforge.registries;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Declares only naming, registration, lookup and listing, fewer methods than Forge's own
 * interface.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    void register(V value);

    void registerAll(V... values);

    @Nullable
    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    List<V> getValues();
}
