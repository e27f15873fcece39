// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.gui;

public interface GuiYesNoCallback {
    void func_73878_a(boolean result, int id);
}
