// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A config file in Forge's cfg text form: read when built, written back by save().
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads only flat categories of single-value properties: a Forge list property, written as the
 * name followed by < with one value per line and then >, is skipped here rather than read.
 */
public class Configuration {
    private static final String VERSION_KEY = "~CONFIG_VERSION:";
    private static final String RULE = "##########################################################################################################";

    private final File file;
    private final String definedConfigVersion;
    private final boolean caseSensitive;
    private String loadedConfigVersion;
    private final Map<String, Category> categories = new LinkedHashMap<String, Category>();

    public Configuration(File file, String configVersion, boolean caseSensitive) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        this.caseSensitive = caseSensitive;
        load();
    }

    /** The version the file held when it was read, or null. */
    public String getLoadedConfigVersion() {
        return loadedConfigVersion;
    }

    public void load() {
        categories.clear();
        loadedConfigVersion = null;
        // A missing file leaves the config empty and is not created here, whereas Forge creates
        // the empty file when it loads.
        if (!file.isFile()) {
            return;
        }
        Category current = null;
        try {
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                int eq = line.indexOf('=');
                if (line.startsWith(VERSION_KEY)) {
                    loadedConfigVersion = line.substring(VERSION_KEY.length()).trim();
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    current = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    // Any closing brace ends the category outright here, while Forge nests
                    // categories and returns to the parent.
                    current = null;
                } else if (current != null && line.length() > 2 && line.charAt(1) == ':' && eq > 2) {
                    // A quoted name keeps its quotes here, where Forge strips them; save() here
                    // writes names unquoted, while Forge quotes names that need it.
                    String name = line.substring(2, eq).trim();
                    current.properties.put(name, new Property(line.charAt(0), line.substring(eq + 1)));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config file " + file, e);
        }
    }

    /** Writes every category and property with its comment, under the version given to the constructor. */
    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        if (definedConfigVersion != null) {
            out.append(VERSION_KEY).append(' ').append(definedConfigVersion).append("\n\n");
        }
        for (Map.Entry<String, Category> c : categories.entrySet()) {
            if (c.getValue().comment != null) {
                out.append(RULE).append("\n# ").append(c.getKey()).append("\n#").append(RULE.substring(2).replace('#', '-')).append("#\n");
                appendComment(out, "", c.getValue().comment);
                out.append(RULE).append("\n\n");
            }
            out.append(c.getKey()).append(" {\n");
            String gap = "";
            for (Map.Entry<String, Property> p : c.getValue().properties.entrySet()) {
                out.append(gap);
                gap = "\n";
                if (p.getValue().comment != null) {
                    appendComment(out, "    ", p.getValue().comment);
                }
                out.append("    ").append(p.getValue().type).append(':').append(p.getKey()).append('=').append(p.getValue().value).append('\n');
            }
            out.append("}\n\n\n");
        }
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config file " + file, e);
        }
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category).comment = comment;
    }

    public void setCategoryLanguageKey(String category, String langKey) {
        category(category).langKey = langKey;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        String v = property(category, name, 'B', String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]", langKey).trim();
        return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false") ? Boolean.parseBoolean(v) : defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        return getInt(name, category, defaultValue, minValue, maxValue, comment, name);
    }

    /** The value is clamped into [minValue, maxValue]; the file keeps what it held. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment, String langKey) {
        String v = property(category, name, 'I', String.valueOf(defaultValue), comment + range(minValue, maxValue, defaultValue), langKey);
        int value;
        try {
            value = Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            value = defaultValue;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        return getFloat(name, category, defaultValue, minValue, maxValue, comment, name);
    }

    /** Kept as a string property, as Forge does; clamped like getInt. */
    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment, String langKey) {
        String v = property(category, name, 'S', Float.toString(defaultValue), comment + range(minValue, maxValue, defaultValue), langKey);
        float value;
        try {
            value = Float.parseFloat(v.trim());
        } catch (NumberFormatException e) {
            value = defaultValue;
        }
        return Float.isNaN(value) ? defaultValue : Math.max(minValue, Math.min(maxValue, value));
    }

    private static String range(Object min, Object max, Object def) {
        return " [range: " + min + " ~ " + max + ", default: " + def + "]";
    }

    private Category category(String name) {
        String key = caseSensitive ? name : name.toLowerCase(Locale.ENGLISH);
        Category c = categories.get(key);
        if (c == null) {
            c = new Category();
            categories.put(key, c);
        }
        return c;
    }

    /** The property's value, adding it with the default when the file lacked it. */
    private String property(String category, String name, char type, String defaultValue, String comment, String langKey) {
        Category c = category(category);
        Property p = c.properties.get(name);
        if (p == null) {
            p = new Property(type, defaultValue);
            c.properties.put(name, p);
        }
        p.type = type;
        p.comment = comment;
        return p.value;
    }

    private static void appendComment(StringBuilder out, String indent, String comment) {
        for (String line : comment.split("\r?\n")) {
            out.append(indent).append("# ").append(line).append('\n');
        }
    }

    private static final class Category {
        final Map<String, Property> properties = new LinkedHashMap<String, Property>();
        String comment;
        String langKey;
    }

    private static final class Property {
        char type;
        final String value;
        String comment;

        Property(char type, String value) {
            this.type = type;
            this.value = value;
        }
    }
}
