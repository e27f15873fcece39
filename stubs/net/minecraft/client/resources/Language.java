// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.resources;

public class Language {
    private final String code;

    public Language(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
