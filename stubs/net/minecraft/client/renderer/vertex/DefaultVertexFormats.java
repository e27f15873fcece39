// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.client.renderer.vertex;

/**
 * Elements carry names only, without the types and byte sizes Minecraft's formats give.
 */
public class DefaultVertexFormats {
    public static final VertexFormat field_176600_a = new VertexFormat("BLOCK", "position", "color", "uv", "lightmap");
    public static final VertexFormat field_181703_c = new VertexFormat("OLDMODEL_POSITION_TEX_NORMAL", "position", "uv", "normal", "padding");
    public static final VertexFormat field_181706_f = new VertexFormat("POSITION_COLOR", "position", "color");
    public static final VertexFormat field_181709_i = new VertexFormat("POSITION_TEX_COLOR", "position", "uv", "color");
    public static final VertexFormat field_181710_j = new VertexFormat("POSITION_TEX_NORMAL", "position", "uv", "normal", "padding");
    public static final VertexFormat field_181712_l = new VertexFormat("POSITION_TEX_COLOR_NORMAL", "position", "uv", "color", "normal", "padding");
}
