// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Takes the ".obj" models of the domains added to it; nothing reads the model files.
package net.minecraftforge.client.model.obj;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;

public class OBJLoader {
    public static final OBJLoader INSTANCE = new OBJLoader();
    private final Set<String> domains = new LinkedHashSet<String>();

    public synchronized void addDomain(String domain) {
        domains.add(domain.toLowerCase(Locale.ENGLISH));
    }

    public synchronized Set<String> getDomains() {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(domains));
    }

    public synchronized boolean accepts(ResourceLocation location) {
        return domains.contains(location.func_110624_b()) && location.func_110623_a().endsWith(".obj");
    }

    public IModel loadModel(ResourceLocation location) throws Exception {
        if (!accepts(location)) {
            throw new ModelLoaderRegistry.LoaderException("OBJLoader does not take " + location + " (domains " + getDomains() + ")");
        }
        return new ModelLoaderRegistry.NamedModel(location);
    }
}
