// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Counts presses; func_151468_f takes one press each time it answers true.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final String category;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** The key going down once, as Minecraft's input handling would report it. */
    public synchronized void press() {
        pressTime++;
    }

    public synchronized boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public String func_151464_g() {
        return description;
    }

    @Override
    public String toString() {
        return description + " (key " + keyCode + ", " + category + ")";
    }
}
