// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
    private final int field_177962_a;
    private final int field_177960_b;
    private final int field_177961_c;

    public Vec3i(int x, int y, int z) {
        this.field_177962_a = x;
        this.field_177960_b = y;
        this.field_177961_c = z;
    }

    public int func_177958_n() {
        return field_177962_a;
    }

    public int func_177956_o() {
        return field_177960_b;
    }

    public int func_177952_p() {
        return field_177961_c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vec3i)) {
            return false;
        }
        Vec3i v = (Vec3i) o;
        return field_177962_a == v.field_177962_a && field_177960_b == v.field_177960_b && field_177961_c == v.field_177961_c;
    }

    @Override
    public int hashCode() {
        return (field_177960_b + field_177961_c * 31) * 31 + field_177962_a;
    }

    @Override
    public int compareTo(Vec3i o) {
        if (field_177960_b != o.field_177960_b) {
            // Integer.compare gives only -1, 0 or 1, while the real position returns the
            // difference of the coordinates, so only the sign can be relied on.
            return Integer.compare(field_177960_b, o.field_177960_b);
        }
        if (field_177961_c != o.field_177961_c) {
            return Integer.compare(field_177961_c, o.field_177961_c);
        }
        return Integer.compare(field_177962_a, o.field_177962_a);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + field_177962_a + ", y=" + field_177960_b + ", z=" + field_177961_c + "}";
    }
}
