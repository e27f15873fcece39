// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Keeps a model-view matrix stack and the GL state asked for, and records every call.
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Matrix calls multiply a matrix held here rather than GL's model-view matrix, and transform reads
 * it.
 */
public class GlStateManager {
    /** Every call as text, e.g. "pushMatrix", "translate 0.5 1.0 0.5", "shadeModel 7425". */
    public static final List<String> calls = new ArrayList<String>();
    public static final float[] color = {1F, 1F, 1F, 1F};
    /** Current matrix, row-major: m[row * 4 + col]. */
    private static double[] matrix = identity();
    private static final Deque<double[]> stack = new ArrayDeque<double[]>();

    public static void reset() {
        calls.clear();
        stack.clear();
        matrix = identity();
        color[0] = color[1] = color[2] = color[3] = 1F;
    }

    public static double[] getMatrix() {
        return matrix.clone();
    }

    public static int getStackDepth() {
        return stack.size();
    }

    /** The point (x, y, z) moved by the current matrix. */
    public static double[] transform(double x, double y, double z) {
        return apply(matrix, x, y, z, 1);
    }

    public static void func_179094_E() {
        calls.add("pushMatrix");
        stack.push(matrix.clone());
    }

    /**
     * This stub throws on an empty stack, while glPopMatrix on an empty stack only raises a
     * GL_STACK_UNDERFLOW error.
     */
    public static void func_179121_F() {
        calls.add("popMatrix");
        if (stack.isEmpty()) {
            throw new IllegalStateException("popMatrix with an empty matrix stack");
        }
        matrix = stack.pop();
    }

    public static void func_179109_b(float x, float y, float z) {
        translate(x, y, z);
    }

    public static void func_179137_b(double x, double y, double z) {
        translate(x, y, z);
    }

    private static void translate(double x, double y, double z) {
        calls.add("translate " + x + " " + y + " " + z);
        multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        calls.add("rotate " + angle + " " + x + " " + y + " " + z);
        double l = Math.sqrt(x * x + y * y + z * z);
        if (l == 0) {
            return;
        }
        double ax = x / l, ay = y / l, az = z / l;
        double r = Math.toRadians(angle), c = Math.cos(r), s = Math.sin(r), t = 1 - c;
        multiply(new double[] {
            t * ax * ax + c, t * ax * ay - s * az, t * ax * az + s * ay, 0,
            t * ax * ay + s * az, t * ay * ay + c, t * ay * az - s * ax, 0,
            t * ax * az - s * ay, t * ay * az + s * ax, t * az * az + c, 0,
            0, 0, 0, 1});
    }

    public static void func_179152_a(float x, float y, float z) {
        calls.add("scale " + x + " " + y + " " + z);
        multiply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    /**
     * This and the other state calls below only record their names, while Minecraft's
     * GlStateManager also changes the GL state.
     */
    public static void func_179145_e() {
        calls.add("enableLighting");
    }

    public static void func_179140_f() {
        calls.add("disableLighting");
    }

    public static void func_179084_k() {
        calls.add("disableBlend");
    }

    public static void func_179106_n() {
        calls.add("disableFog");
    }

    public static void func_179103_j(int mode) {
        calls.add("shadeModel " + mode);
    }

    public static void func_179131_c(float r, float g, float b, float a) {
        calls.add("color " + r + " " + g + " " + b + " " + a);
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    private static void multiply(double[] b) {
        double[] out = new double[16];
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                double sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += matrix[r * 4 + k] * b[k * 4 + c];
                }
                out[r * 4 + c] = sum;
            }
        }
        matrix = out;
    }

    private static double[] apply(double[] m, double x, double y, double z, double w) {
        return new double[] {
            m[0] * x + m[1] * y + m[2] * z + m[3] * w,
            m[4] * x + m[5] * y + m[6] * z + m[7] * w,
            m[8] * x + m[9] * y + m[10] * z + m[11] * w};
    }

    private static double[] identity() {
        return new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }
}
