// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Collects the vertices of one begin/draw batch; Tessellator.func_78381_a keeps the batch as a Draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Minecraft's BufferBuilder, which writes vertex bytes into a buffer, this stub records
 * each element call by name and stores only values for elements its format has.
 */
public class BufferBuilder {
    /** One vertex: x/y/z as given, tx/ty/tz through the GlStateManager matrix at endVertex. */
    public static class Vertex {
        public double x, y, z, tx, ty, tz, u, v;
        public float r = 1F, g = 1F, b = 1F, a = 1F, nx, ny, nz;
        /** The element calls made for this vertex, in order ("position", "uv", "color", "normal"). */
        public final List<String> elements = new ArrayList<String>();
    }

    public static class Draw {
        public final int mode;
        public final VertexFormat format;
        /** The texture bound in Minecraft's TextureManager when the batch was drawn (null if none). */
        public final ResourceLocation texture;
        public final List<Vertex> vertices;

        Draw(int mode, VertexFormat format, ResourceLocation texture, List<Vertex> vertices) {
            this.mode = mode;
            this.format = format;
            this.texture = texture;
            this.vertices = vertices;
        }

        /** Whether every vertex gave exactly the format's elements, in the format's order. */
        public boolean wellFormed() {
            List<String> want = new ArrayList<String>(format.elements);
            want.remove("padding");
            for (Vertex v : vertices) {
                if (!v.elements.equals(want)) {
                    return false;
                }
            }
            return true;
        }
    }

    private boolean drawing;
    private int mode;
    private VertexFormat format;
    private List<Vertex> vertices = new ArrayList<Vertex>();
    private Vertex current;

    public void func_181668_a(int glMode, VertexFormat format) {
        if (drawing) {
            throw new IllegalStateException("Already building!");
        }
        drawing = true;
        mode = glMode;
        this.format = format;
        vertices = new ArrayList<Vertex>();
        current = null;
    }

    private Vertex element(String name) {
        if (!drawing) {
            throw new IllegalStateException("Not building!");
        }
        if (current == null) {
            current = new Vertex();
        }
        current.elements.add(name);
        return format.has(name) ? current : null;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        Vertex v = element("position");
        if (v != null) {
            v.x = x;
            v.y = y;
            v.z = z;
        }
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        Vertex vx = element("uv");
        if (vx != null) {
            vx.u = u;
            vx.v = v;
        }
        return this;
    }

    public BufferBuilder func_181666_a(float r, float g, float b, float a) {
        Vertex v = element("color");
        if (v != null) {
            v.r = r;
            v.g = g;
            v.b = b;
            v.a = a;
        }
        return this;
    }

    public BufferBuilder func_181669_b(int r, int g, int b, int a) {
        return func_181666_a(r / 255F, g / 255F, b / 255F, a / 255F);
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        Vertex v = element("normal");
        if (v != null) {
            v.nx = x;
            v.ny = y;
            v.nz = z;
        }
        return this;
    }

    /**
     * Minecraft's endVertex only counts the vertex and leaves the matrix to GL at draw time; this
     * stub throws when no element was given and stores the point moved by GlStateManager's matrix.
     */
    public void func_181675_d() {
        if (!drawing || current == null) {
            throw new IllegalStateException("endVertex without a vertex");
        }
        double[] t = GlStateManager.transform(current.x, current.y, current.z);
        current.tx = t[0];
        current.ty = t[1];
        current.tz = t[2];
        vertices.add(current);
        current = null;
    }

    Draw finish(ResourceLocation texture) {
        if (!drawing) {
            throw new IllegalStateException("Not building!");
        }
        drawing = false;
        current = null;
        return new Draw(mode, format, texture, vertices);
    }
}
