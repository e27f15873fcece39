// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Something kept in a registry under a name; a bare name takes the active mod's domain.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

/**
 * Impl lets a registry name be set once only; a name without a colon gets the active mod's id as
 * its domain, or minecraft when none is active.
 */
public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    public abstract static class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName = null;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            if (registryName != null) {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            }
            int i = name.indexOf(':');
            if (i >= 0) {
                registryName = new ResourceLocation(name.substring(0, i), name.substring(i + 1));
            } else {
                ModContainer mc = Loader.instance().activeModContainer();
                registryName = new ResourceLocation(mc == null ? "minecraft" : mc.getModId(), name);
            }
            return (T) this;
        }

        @Override
        public final T setRegistryName(ResourceLocation name) {
            return setRegistryName(name.toString());
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
