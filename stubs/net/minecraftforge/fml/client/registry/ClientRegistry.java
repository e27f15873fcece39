// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Keeps the tile entity renderer bindings and the mod's key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

    /**
     * Only stored here; Forge also adds it to the tile entity renderer dispatcher and sets the
     * renderer's dispatcher.
     */
    public static synchronized <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer) {
        RENDERERS.put(tileEntityClass, renderer);
    }

    /**
     * Only listed here; Forge appends the key to the game settings' key bindings.
     */
    public static synchronized void registerKeyBinding(KeyBinding key) {
        KEY_BINDINGS.add(key);
    }

    /** The renderer bound to the class or its nearest superclass, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static synchronized <T extends TileEntity> TileEntitySpecialRenderer<T> getTileEntityRenderer(Class<? extends TileEntity> tileEntityClass) {
        for (Class<?> c = tileEntityClass; c != null && TileEntity.class.isAssignableFrom(c); c = c.getSuperclass()) {
            TileEntitySpecialRenderer<?> renderer = RENDERERS.get(c);
            if (renderer != null) {
                return (TileEntitySpecialRenderer<T>) renderer;
            }
        }
        return null;
    }

    public static synchronized Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getTileEntityRenderers() {
        return Collections.unmodifiableMap(new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>(RENDERERS));
    }

    public static synchronized List<KeyBinding> getKeyBindings() {
        return Collections.unmodifiableList(new ArrayList<KeyBinding>(KEY_BINDINGS));
    }
}
