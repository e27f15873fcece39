/*
 * Opens the two editor screens from their items in a client world, drives them through buttons and
 * key input, and checks the values written back to the held stack's tag. The Minecraft singleton
 * is shared by all tests, so each test saves its player, world and focus flag beforehand.
 * Afterwards it restores them and clears any open screen.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.gui.GuiDoubleMaterialBlockEditor;
import muka2533.mods.asphaltmod.gui.GuiFlexibleLineEditor;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

class EditorScreensTest {

    Minecraft mc;
    EntityPlayerSP oldPlayer;
    World oldWorld;
    boolean oldFocus;

    @BeforeEach
    void save() {
        LoadedMod.load();
        mc = Minecraft.func_71410_x();
        oldPlayer = mc.field_71439_g;
        oldWorld = mc.field_71441_e;
        oldFocus = mc.field_71415_G;
    }

    @AfterEach
    void restore() {
        mc.field_71462_r = null;
        mc.field_71439_g = oldPlayer;
        mc.field_71441_e = oldWorld;
        mc.field_71415_G = oldFocus;
    }

    /**
     * Installs a fresh client world and a player holding the stack, right-clicks the stack in the
     * air, and expects SUCCESS with a screen of the given class now open.
     */
    GuiScreen open(ItemStack stack, Class<?> screen) {
        World w = new World(true);
        mc.field_71441_e = w;
        mc.field_71439_g = new EntityPlayerSP(w);
        mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, stack);
        assertEquals(EnumActionResult.SUCCESS, stack.func_77973_b().func_77659_a(w, mc.field_71439_g, EnumHand.MAIN_HAND).func_188397_a());
        assertTrue(screen.isInstance(mc.field_71462_r));
        return mc.field_71462_r;
    }

    /**
     * Button 0 confirms: it closes the screen and writes the edited values into the held stack's
     * tag, which this returns.
     */
    NBTTagCompound bind(GuiScreen gui) {
        gui.clickButton(0);
        assertNull(mc.field_71462_r);
        return mc.field_71439_g.func_184586_b(EnumHand.MAIN_HAND).func_77978_p();
    }

    @Test
    void flexibleLineScreenSetsSizeAndColour() {
        GuiScreen gui = open(EditorItemsTest.lineStack("ffffff", 2), GuiFlexibleLineEditor.class);
        // The size field starts from the tag's size of 2.
        assertTrue(gui.drawFrame(0, 0).contains("2"));
        // Six backspaces (key code 14) empty the six-character colour before the new one is typed;
        // 'e' is sent with key code 18, every other character with code 0.
        for (int i = 0; i < 6; i++) {
            gui.typeKey('\b', 14);
        }
        for (char c : "ee7f00".toCharArray()) {
            gui.typeKey(c, c == 'e' ? 18 : 0);
        }
        assertSame(gui, mc.field_71462_r);
        // Each press of button 3 adds one to the size, so 2 becomes 4.
        gui.clickButton(3);
        gui.clickButton(3);
        NBTTagCompound tag = bind(gui);
        assertEquals(4, tag.func_74762_e("size"));
        assertEquals("ee7f00", tag.func_74779_i("color"));

        // Reopening from the updated stack starts at 4; five presses of button 2 would reach -1,
        // but the size stops at 0.
        gui = open(mc.field_71439_g.func_184586_b(EnumHand.MAIN_HAND), GuiFlexibleLineEditor.class);
        for (int i = 0; i < 5; i++) {
            gui.clickButton(2);
        }
        assertEquals(0, bind(gui).func_74762_e("size"));
    }

    @Test
    void doubleMaterialScreenShowsBlocksAndBindsSizeAndType() {
        ItemStack stack = EditorItemsTest.list(AsphaltModItem.DOUBLE_MATERIAL_BLOCK_EDITOR).get(2);
        int west = stack.func_77978_p().func_74762_e("westBlockState");
        GuiScreen gui = open(stack, GuiDoubleMaterialBlockEditor.class);
        List<String> shown = gui.drawFrame(0, 0);
        assertTrue(shown.contains(AsphaltModBlock.ASPHALT_BLOCK.func_149732_F()), shown.toString());
        assertTrue(shown.contains(AsphaltModBlock.CONCRETE_BLOCK.func_149732_F()), shown.toString());
        assertTrue(shown.contains("3") && shown.contains("0"), shown.toString());
        // The stack starts at size 3 and type 0. Four decrements stop at 0, button 3 raises the
        // size to 1, and button 4 switches the type to 1.
        for (int i = 0; i < 4; i++) {
            gui.clickButton(2);
        }
        gui.clickButton(3);
        gui.clickButton(4);
        NBTTagCompound tag = bind(gui);
        assertEquals(1, tag.func_74762_e("size"));
        assertEquals(1, tag.func_74762_e("type"));
        // The west block's state id passes through the screen unchanged; for this stack it is
        // asphalt.
        assertEquals(west, tag.func_74762_e("westBlockState"));
        assertEquals(AsphaltModBlock.ASPHALT_BLOCK, Block.func_176220_d(west).func_177230_c());
    }
}
