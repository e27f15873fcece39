// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Routes clicks to the button under the mouse and keys to keyTyped; plain helpers let a test drive it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui implements GuiYesNoCallback {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public FontRenderer field_146289_q;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            if (button.field_146125_m) {
                func_73734_a(button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f,
                    button.field_146129_i + button.field_146121_g, button.field_146124_l ? 0xFF6F6F6F : 0xFF2F2F2F);
                func_73732_a(field_146289_q, button.field_146126_j, button.field_146128_h + button.field_146120_f / 2,
                    button.field_146129_i + (button.field_146121_g - 8) / 2, button.field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
            }
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
            if (field_146297_k.field_71462_r == null) {
                field_146297_k.func_71381_h();
            }
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        // The game's loop does not stop at the first hit: every button under the mouse gets
        // func_146284_a, with a click sound and Forge action events, none of which this stub
        // makes.
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_146276_q_() {
        // This is always a flat dark fill here; the game draws a dark gradient over a world and
        // the dirt background when there is no world.
        func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
    }

    @Override
    public void func_73878_a(boolean result, int id) {
    }

    // Plain helpers for tests: what the game's input and render loop would do.

    /** Draws one frame and returns the strings it showed. */
    public List<String> drawFrame(int mouseX, int mouseY) {
        drawnStrings.clear();
        func_73863_a(mouseX, mouseY, 0F);
        return new ArrayList<String>(drawnStrings);
    }

    public void click(int mouseX, int mouseY, int mouseButton) {
        try {
            func_73864_a(mouseX, mouseY, mouseButton);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void typeKey(char typedChar, int keyCode) {
        try {
            func_73869_a(typedChar, keyCode);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public GuiButton getButton(int id) {
        for (GuiButton button : field_146292_n) {
            if (button.field_146127_k == id) {
                return button;
            }
        }
        return null;
    }

    /** Left-clicks the centre of the button with this id; false if there is none. */
    public boolean clickButton(int id) {
        GuiButton button = getButton(id);
        if (button == null) {
            return false;
        }
        click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2, 0);
        return true;
    }
}
