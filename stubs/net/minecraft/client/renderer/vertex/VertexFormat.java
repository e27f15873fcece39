// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A named list of vertex elements ("position", "uv", "color", "normal", "lightmap", "padding").
package net.minecraft.client.renderer.vertex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VertexFormat {
    public final String name;
    public final List<String> elements;

    public VertexFormat(String name, String... elements) {
        this.name = name;
        this.elements = Collections.unmodifiableList(Arrays.asList(elements));
    }

    public boolean has(String element) {
        return elements.contains(element);
    }

    @Override
    public String toString() {
        return name + elements;
    }
}
