// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Every character is 6 pixels wide; "§x" formatting codes take no width.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /** Returns the x where the text ends. */
    public int func_175063_a(String text, float x, float y, int color) {
        return (int) x + func_78256_a(text);
    }
}
