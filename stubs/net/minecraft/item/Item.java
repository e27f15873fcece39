// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// An item type, its use hooks, and the id registry of items.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
    private static final Map<Block, Item> field_179220_a = new IdentityHashMap<Block, Item>();

    private CreativeTabs field_77701_a;
    private String field_77774_bZ;

    // ---- registry of items by id ----

    /** Registers an item under an id and a name; an ItemBlock becomes the item form of its block. */
    public static void func_179219_a(int id, ResourceLocation name, Item item) {
        if (item.getRegistryName() == null) {
            item.setRegistryName(name);
        }
        field_150901_e.func_177775_a(id, name, item);
        if (item instanceof ItemBlock) {
            field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
        }
    }

    @Nullable
    public static Item func_150899_d(int id) {
        return field_150901_e.func_148754_a(id);
    }

    /** The item form of a block, or air when it has none. */
    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item != null ? item : Items.field_190931_a;
    }

    // ---- settings ----

    public Item func_77655_b(String name) {
        this.field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    /**
     * Never matches the search tab here; Minecraft matches it for any item with a tab.
     */
    public boolean func_194125_a(CreativeTabs tab) {
        return tab != null && tab == func_77640_w();
    }

    /**
     * Ignored here; Minecraft stores whether damage values mark subtypes.
     */
    public Item func_77627_a(boolean hasSubtypes) {
        return this;
    }

    public Item func_77656_e(int maxDamage) {
        if (maxDamage > 0) {
            func_77627_a(false);
        }
        return this;
    }

    /**
     * Ignored here; Minecraft stores it as the stack limit, 64 by default.
     */
    public Item func_77625_d(int maxStackSize) {
        return this;
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    // ---- hooks ----

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY,
            float hitZ) {
        return EnumActionResult.PASS;
    }

    /** Forge: furnace burn time in ticks; -1 leaves it to the vanilla fuel rules. */
    public int getItemBurnTime(ItemStack stack) {
        return -1;
    }

    /** Forge: whether a sneaking player holding this still activates the clicked block. */
    public boolean doesSneakBypassUse(ItemStack stack, IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return false;
    }

    @Override
    public String toString() {
        return "Item{" + getRegistryName() + "}";
    }
}
