// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A one-line text box: keeps its text and cursor, takes typed characters while focused.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer font;
    public int field_146209_f, field_146210_g;
    public int field_146218_h, field_146219_i;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private int cursorCounter;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public void func_146180_a(String newText) {
        // The game checks new text against the box's validator first and leaves the text unchanged
        // when it fails; this stub has no validator.
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
        cursor = text.length();
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        if (text.length() > length) {
            text = text.substring(0, length);
            cursor = Math.min(cursor, length);
        }
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return focused;
    }

    public void func_146178_a() {
        cursorCounter++;
    }

    /** Keys: 14 backspace, 211 delete, 203/205 left/right, 199/207 home/end; other printable characters are typed. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        // There are no Ctrl shortcuts (select all, copy, paste, cut, word delete), no Shift
        // selection and no enabled flag here, unlike the game.
        switch (keyCode) {
            case 14:
                if (cursor > 0) {
                    text = text.substring(0, cursor - 1) + text.substring(cursor);
                    cursor--;
                }
                return true;
            case 211:
                if (cursor < text.length()) {
                    text = text.substring(0, cursor) + text.substring(cursor + 1);
                }
                return true;
            case 203:
                cursor = Math.max(0, cursor - 1);
                return true;
            case 205:
                cursor = Math.min(text.length(), cursor + 1);
                return true;
            case 199:
                cursor = 0;
                return true;
            case 207:
                cursor = text.length();
                return true;
            default:
                if (typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7') {
                    return false;
                }
                if (text.length() < maxLength) {
                    text = text.substring(0, cursor) + typedChar + text.substring(cursor);
                    cursor++;
                }
                return true;
        }
    }

    /** Focuses the box when the click is inside it and unfocuses it otherwise; a left click inside moves the cursor. */
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h
            && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
        // The game returns true only for a left click inside a focused box; here any click inside
        // returns true.
        focused = inside;
        if (inside && mouseButton == 0) {
            int offset = mouseX - field_146209_f - 4;
            cursor = 0;
            while (cursor < text.length() && font.func_78256_a(text.substring(0, cursor + 1)) <= offset) {
                cursor++;
            }
        }
        return inside;
    }

    public void func_146194_f() {
        func_73734_a(field_146209_f - 1, field_146210_g - 1, field_146209_f + field_146218_h + 1, field_146210_g + field_146219_i + 1, 0xFFA0A0A0);
        func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, 0xFF000000);
        func_73731_b(font, text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
    }
}
