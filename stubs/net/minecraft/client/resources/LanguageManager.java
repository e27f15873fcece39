// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// One Language object per code; the current one is en_us until a test picks another.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageManager {
    private final Map<String, Language> languages = new HashMap<String, Language>();
    private Language current = func_191960_a("en_us");

    public synchronized Language func_191960_a(String code) {
        String key = code.toLowerCase(Locale.ROOT);
        Language language = languages.get(key);
        if (language == null) {
            language = new Language(key);
            languages.put(key, language);
        }
        return language;
    }

    public synchronized Language func_135041_c() {
        return current;
    }

    public synchronized void setCurrentLanguage(String code) {
        current = func_191960_a(code);
    }
}
