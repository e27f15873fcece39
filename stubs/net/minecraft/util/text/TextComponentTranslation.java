// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A translation key, shown in the language of whoever reads it.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private final String field_150276_d;

    public TextComponentTranslation(String key) {
        this.field_150276_d = key;
    }

    @Override
    public String func_150261_e() {
        return I18n.func_74838_a(field_150276_d);
    }
}
