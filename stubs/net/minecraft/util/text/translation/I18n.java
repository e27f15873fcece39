// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Server-side translation. No language file is loaded, so a key comes back as itself.
package net.minecraft.util.text.translation;

public class I18n {
    private I18n() {
    }

    public static String func_74838_a(String key) {
        return key;
    }
}
