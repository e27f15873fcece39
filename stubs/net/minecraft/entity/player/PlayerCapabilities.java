// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
