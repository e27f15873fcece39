// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Records the strings and rectangles drawn so a test can read what a screen shows.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** Strings drawn by this Gui, in order (cleared by GuiScreen.drawFrame). */
    public final List<String> drawnStrings = new ArrayList<String>();
    /** Every rectangle drawn, as {left, top, right, bottom, argb}. */
    public static final List<int[]> drawnRects = new ArrayList<int[]>();

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        if (text != null) {
            drawnStrings.add(text);
            font.func_175063_a(text, x, y, color);
        }
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        if (text != null) {
            drawnStrings.add(text);
            font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
        }
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        drawnRects.add(new int[] {Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), color});
    }
}
