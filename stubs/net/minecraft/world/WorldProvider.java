// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Which dimension a world is (0 overworld, -1 nether, 1 end).
package net.minecraft.world;

public class WorldProvider {
    private int dimension;

    /** Forge. */
    public int getDimension() {
        return dimension;
    }

    /** Forge. */
    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public boolean func_191066_m() {
        return dimension == 0;
    }
}
