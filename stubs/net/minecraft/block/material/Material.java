// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// What a block is made of; here only whether another block may be placed into it.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151578_c = new Material(false);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151573_f = new Material(false);
    public static final Material field_151584_j = new Material(false);
    public static final Material field_151585_k = new Material(false);
    public static final Material field_151595_p = new Material(false);
    public static final Material field_151594_q = new Material(false);
    public static final Material field_151591_t = new Material(false);
    public static final Material field_76233_E = new Material(false);

    private final boolean replaceable;

    protected Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
