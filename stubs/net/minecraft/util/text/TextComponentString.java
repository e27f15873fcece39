// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String field_150267_b;

    public TextComponentString(String text) {
        this.field_150267_b = text;
    }

    @Override
    public String func_150261_e() {
        return field_150267_b;
    }
}
