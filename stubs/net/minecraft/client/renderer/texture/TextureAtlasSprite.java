// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A named cell of an atlas with its u/v bounds.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final String name;
    private final float minU, maxU, minV, maxV;

    public TextureAtlasSprite(String name, float minU, float maxU, float minV, float maxV) {
        this.name = name;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public String func_94215_i() {
        return name;
    }

    public float func_94209_e() {
        return minU;
    }

    public float func_94212_f() {
        return maxU;
    }

    public float func_94206_g() {
        return minV;
    }

    public float func_94210_h() {
        return maxV;
    }

    /** u at a pixel 0..16 across the sprite. */
    public float func_94214_a(double u) {
        return minU + (float) ((maxU - minU) * u / 16.0);
    }

    public float func_94207_b(double v) {
        return minV + (float) ((maxV - minV) * v / 16.0);
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + name + ", u " + minU + ".." + maxU + ", v " + minV + ".." + maxV + "}";
    }
}
