// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The six directions. Horizontal index: south 0, west 1, north 2, east 3.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
    UP(0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(5, 1, "west", Axis.X, -1, 0, 0),
    EAST(4, 3, "east", Axis.X, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int horizontalIndex;
    private final String name;
    private final Axis axis;
    private final Vec3i directionVec;

    /**
     * The opposite index is ignored here; the host stores it to find a facing's opposite.
     */
    EnumFacing(int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z) {
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.directionVec = new Vec3i(x, y, z);
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_82601_c() {
        return directionVec.func_177958_n();
    }

    public int func_96559_d() {
        return directionVec.func_177956_o();
    }

    public int func_82599_e() {
        return directionVec.func_177952_p();
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
    }

    /** The horizontal facing of a yaw in degrees (0 south, 90 west, 180 north, 270 east). */
    public static EnumFacing func_176733_a(double angle) {
        return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3);
    }

    public enum Axis implements Predicate<EnumFacing>, IStringSerializable {
        X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

        private final String name;
        private final Plane plane;

        Axis(String name, Plane plane) {
            this.name = name;
            this.plane = plane;
        }

        public Plane func_176716_d() {
            return plane;
        }

        @Override
        public boolean test(EnumFacing facing) {
            return facing != null && facing.func_176740_k() == this;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
        }

        @Override
        public boolean test(EnumFacing facing) {
            return facing != null && facing.func_176740_k().func_176716_d() == this;
        }

        @Override
        public Iterator<EnumFacing> iterator() {
            return Arrays.asList(func_179516_a()).iterator();
        }
    }
}
