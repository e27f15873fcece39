// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// An event that carries a type (RegistryEvent.Register<T>), delivered only to listeners for that type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
