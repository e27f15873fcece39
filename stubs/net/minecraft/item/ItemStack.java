// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A count of an item with a damage (metadata) value and an optional tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Holds only item, count, damage and tag; the stack-size limits, damage rules and capabilities of
 * the game's stack are absent.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item field_151002_e;
    private int field_77994_a;
    private int field_77991_e;
    private NBTTagCompound field_77990_d;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this(item, amount, meta, null);
    }

    /**
     * Keeps the tag argument as the stack's own tag, while Forge's four-argument constructor takes
     * capability data there and leaves the stack's tag unset.
     */
    public ItemStack(Item item, int amount, int meta, @Nullable NBTTagCompound tag) {
        this.field_151002_e = item;
        this.field_77994_a = amount;
        this.field_77991_e = Math.max(0, meta);
        this.field_77990_d = tag;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || field_151002_e == null || field_151002_e == Items.field_190931_a || field_77994_a <= 0
                || field_77991_e < -32768 || field_77991_e > 65535;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : field_151002_e;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : field_77994_a;
    }

    public void func_190920_e(int count) {
        this.field_77994_a = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(field_77994_a + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public int func_77960_j() {
        return field_77991_e;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && field_77990_d != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(@Nullable NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    public String func_77977_a() {
        return func_77973_b().func_77667_c(this);
    }

    public String func_82833_r() {
        return func_77973_b().func_77653_i(this);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e, field_77990_d == null ? null : field_77990_d.func_74737_b());
        return func_190926_b() ? field_190927_a : copy;
    }

    @Override
    public String toString() {
        return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + field_77991_e;
    }
}
