// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_74358_q = true;
    /** 0 off, 1 minimum, 2 maximum. */
    public int field_74348_k = 2;
    /** 0 auto, else the GUI scale factor. */
    public int field_74335_Z = 0;
}
