// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS("block");

    /**
     * The name is dropped here; the host stores it.
     */
    SoundCategory(String name) {
    }
}
