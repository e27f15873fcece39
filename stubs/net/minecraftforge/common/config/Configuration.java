// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A config file in Forge's cfg text form: read when built, written back by save().
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";
    private static final String VERSION_KEY = "~CONFIG_VERSION:";
    private static final String RULE = "##########################################################################################################";

    private final File file;
    private final String definedConfigVersion;
    private final boolean caseSensitive;
    private String loadedConfigVersion;
    private final Map<String, Category> categories = new LinkedHashMap<String, Category>();

    public Configuration(File file) {
        this(file, null, false);
    }

    public Configuration(File file, String configVersion) {
        this(file, configVersion, false);
    }

    public Configuration(File file, String configVersion, boolean caseSensitive) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        this.caseSensitive = caseSensitive;
        load();
    }

    public File getConfigFile() {
        return file;
    }

    public String getDefinedConfigVersion() {
        return definedConfigVersion;
    }

    /** The version the file held when it was read, or null. */
    public String getLoadedConfigVersion() {
        return loadedConfigVersion;
    }

    public Set<String> getCategoryNames() {
        return Collections.unmodifiableSet(categories.keySet());
    }

    public void load() {
        categories.clear();
        loadedConfigVersion = null;
        if (file == null || !file.isFile()) {
            return;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config file " + file, e);
        }
        List<String> path = new ArrayList<String>();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.startsWith(VERSION_KEY)) {
                loadedConfigVersion = line.substring(VERSION_KEY.length()).trim();
            } else if (line.isEmpty() || line.startsWith("#")) {
                continue;
            } else if (line.endsWith("{")) {
                path.add(unquote(line.substring(0, line.length() - 1).trim()));
                category(join(path));
            } else if (line.equals("}")) {
                if (!path.isEmpty()) {
                    path.remove(path.size() - 1);
                }
            } else if (!path.isEmpty() && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 2) {
                int eq = line.indexOf('=');
                Property p = property(join(path), unquote(line.substring(2, eq).trim()), line.charAt(0), null);
                p.value = line.substring(eq + 1);
            }
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        if (definedConfigVersion != null) {
            out.append(VERSION_KEY).append(' ').append(definedConfigVersion).append("\n\n");
        }
        for (Category c : categories.values()) {
            if (c.comment != null) {
                out.append(RULE).append('\n').append("# ").append(c.name).append('\n');
                out.append("#--------------------------------------------------------------------------------------------------------#\n");
                appendComment(out, "", c.comment);
                out.append(RULE).append("\n\n");
            }
            out.append(quote(c.name)).append(" {\n");
            boolean first = true;
            for (Property p : c.properties.values()) {
                if (!first) {
                    out.append('\n');
                }
                first = false;
                if (p.comment != null) {
                    appendComment(out, "    ", p.comment);
                }
                out.append("    ").append(p.type).append(':').append(quote(p.name)).append('=').append(p.value).append('\n');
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

    public String getCategoryLanguageKey(String category) {
        return category(category).langKey;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return getBoolean(name, category, defaultValue, comment, name);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        Property p = property(category, name, 'B', String.valueOf(defaultValue));
        p.describe(comment + " [default: " + defaultValue + "]", langKey);
        String v = p.value.trim();
        if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(v);
        }
        return defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        return getInt(name, category, defaultValue, minValue, maxValue, comment, name);
    }

    /** The value is clamped into [minValue, maxValue]; the file keeps what it held. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment, String langKey) {
        Property p = property(category, name, 'I', String.valueOf(defaultValue));
        p.describe(comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", langKey);
        int value;
        try {
            value = Integer.parseInt(p.value.trim());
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
        Property p = property(category, name, 'S', Float.toString(defaultValue));
        p.describe(comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", langKey);
        float value;
        try {
            value = Float.parseFloat(p.value.trim());
        } catch (NumberFormatException e) {
            value = defaultValue;
        }
        return Float.isNaN(value) ? defaultValue : Math.max(minValue, Math.min(maxValue, value));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        Property p = property(category, name, 'S', defaultValue);
        p.describe(comment + " [default: " + defaultValue + "]", name);
        return p.value;
    }

    private Category category(String name) {
        String key = caseSensitive ? name : name.toLowerCase(Locale.ENGLISH);
        Category c = categories.get(key);
        if (c == null) {
            c = new Category(key);
            categories.put(key, c);
        }
        return c;
    }

    private Property property(String category, String name, char type, String defaultValue) {
        Category c = category(category);
        Property p = c.properties.get(name);
        if (p == null) {
            p = new Property(name, type, defaultValue);
            c.properties.put(name, p);
        } else if (defaultValue != null) {
            p.type = type;
        }
        return p;
    }

    private static void appendComment(StringBuilder out, String indent, String comment) {
        for (String line : comment.split("\r?\n")) {
            out.append(indent).append("# ").append(line).append('\n');
        }
    }

    private static String join(List<String> path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path) {
            sb.append(sb.length() == 0 ? "" : ".").append(part);
        }
        return sb.toString();
    }

    private static String quote(String name) {
        return name.matches("[A-Za-z0-9._\\-]+") ? name : '"' + name + '"';
    }

    private static String unquote(String name) {
        return name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }

    private static final class Category {
        final String name;
        final Map<String, Property> properties = new LinkedHashMap<String, Property>();
        String comment;
        String langKey;

        Category(String name) {
            this.name = name;
        }
    }

    private static final class Property {
        final String name;
        char type;
        String value;
        String comment;
        String langKey;

        Property(String name, char type, String value) {
            this.name = name;
            this.type = type;
            this.value = value;
        }

        void describe(String comment, String langKey) {
            this.comment = comment;
            this.langKey = langKey;
        }
    }
}
