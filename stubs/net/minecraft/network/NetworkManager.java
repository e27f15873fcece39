// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The connection a packet came through; carries nothing here.
package net.minecraft.network;

public class NetworkManager {
}
