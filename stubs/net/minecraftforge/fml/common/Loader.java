// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Keeps the mod container that is being loaded (the launcher sets it).
package net.minecraftforge.fml.common;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private ModContainer active;

    public static Loader instance() {
        return INSTANCE;
    }

    public ModContainer activeModContainer() {
        return active;
    }

    public void setActiveModContainer(ModContainer container) {
        active = container;
    }
}
