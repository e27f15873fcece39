// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// No translations are loaded, so a key comes back as itself (formatted when arguments are given).
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        if (args == null || args.length == 0) {
            return key;
        }
        try {
            return String.format(key, args);
        } catch (IllegalFormatException e) {
            // Real Minecraft returns "Format error: " plus the text instead.
            return key;
        }
    }
}
