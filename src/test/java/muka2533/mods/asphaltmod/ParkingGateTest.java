/*
 * Checks the parking gate block from placement through redstone changes to rendering. place puts
 * stone under POS and uses the gate's item on the stone's top face at a given yaw, so the gate and
 * its tile entity land at POS. The redstone test watches the world's dirty positions and update
 * packets to show that each power change is both saved and sent. The helper at turns a recorded
 * render matrix into world coordinates, letting the render test check where the bar and body are
 * drawn.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.block.renderer.RenderParkingGate;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityModelBase;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

class ParkingGateTest {

    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    /**
     * Returns the tile entity at POS as the shared model base type; its direction comes from the
     * yaw, and 180 gives 2.
     */
    static TileEntityModelBase place(World w, Block block, float yaw) {
        w.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        EntityPlayer player = new EntityPlayer(w);
        player.field_70177_z = yaw;
        Item item = Item.func_150898_a(block);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        ((ItemBlock) item).func_180614_a(player, w, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return (TileEntityModelBase) w.func_175625_s(POS);
    }

    @Test
    void placingStoresPlayersIndex() {
        World w = new World(false);
        assertEquals(2, place(w, AsphaltModBlock.PARKING_GATE, 180F).direction);
        assertTrue(w.dirtyPositions.contains(POS));
        assertFalse(((TileEntityParkingGate) w.func_175625_s(POS)).power);
        w = new World(false);
        // A gate placed next to a neighbour that is already powered starts powered.
        w.setPower(POS.func_177974_f(), 15);
        assertTrue(((TileEntityParkingGate) place(w, AsphaltModBlock.PARKING_GATE, 180F)).power);
    }

    @Test
    void redstoneSetsAndClearsPowerSavedAndSent() {
        World w = new World(false);
        TileEntityParkingGate gate = (TileEntityParkingGate) place(w, AsphaltModBlock.PARKING_GATE, 0F);
        // Clearing the tracking lists leaves only what the power change itself causes.
        w.dirtyPositions.clear();
        w.blockUpdates.clear();
        w.setPower(POS.func_177974_f(), 15);
        assertTrue(gate.power);
        assertEquals(1, w.blockUpdates.size());
        assertTrue(w.dirtyPositions.contains(POS));
        // Reading the packet into a fresh tile entity shows that the power flag travels in the
        // update.
        TileEntityParkingGate client = new TileEntityParkingGate();
        client.onDataPacket(null, w.blockUpdates.get(0).packet);
        assertTrue(client.power);

        // Power from either neighbour keeps the gate on. Switching to the second neighbour and
        // then dropping the first sends no new packet, since power stays true. Only when both are
        // off does it turn false and send a second packet.
        w.setPower(POS.func_177976_e(), 15);
        w.setPower(POS.func_177974_f(), 0);
        assertTrue(gate.power);
        assertEquals(1, w.blockUpdates.size());
        w.setPower(POS.func_177976_e(), 0);
        assertFalse(gate.power);
        assertEquals(2, w.blockUpdates.size());
        client.onDataPacket(null, w.blockUpdates.get(1).packet);
        assertFalse(client.power);
    }

    /**
     * Applies the first three rows of a row-major 4x4 matrix to the point (x, y, z, 1), giving its
     * world position; the identity matrix returns (x, y, z).
     */
    static double[] at(BlockModelRenderer.Render r, double x, double y, double z) {
        double[] m = r.matrix;
        return new double[] {m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    @Test
    void renderDrawsBarTurnedWhenPoweredAndBody() {
        World w = new World(true);
        w.func_175656_a(POS, AsphaltModBlock.PARKING_GATE.func_176223_P());
        // Sky light 10 and block light 5 at POS lead to a brightness of 160/255 for both parts.
        w.func_175653_a(EnumSkyBlock.SKY, POS, 10);
        w.func_175653_a(EnumSkyBlock.BLOCK, POS, 5);
        TileEntityParkingGate te = (TileEntityParkingGate) w.func_175625_s(POS);
        List<BlockModelRenderer.Render> renders = Minecraft.func_71410_x().func_175602_ab().func_175019_b().renders;
        Minecraft mc = Minecraft.func_71410_x();
        for (int dir : new int[] {0, 2}) {
            // Direction 0 with power and direction 2 without cover the raised bar and the resting
            // bar in one loop.
            te.direction = dir;
            te.power = dir == 0;
            renders.clear();
            GlStateManager.reset();
            new RenderParkingGate().func_192841_a(te, 0, 0, 0, 0F, -1, 1F);
            // Each render draws two models: the bar first, then the body.
            assertEquals(2, renders.size());
            BlockModelRenderer.Render bar = renders.get(0), body = renders.get(1);
            assertSame(mc.getModelManager().func_174953_a(new ModelResourceLocation("asphaltmod:block/parking_gate_bar", "normal")), bar.model);
            assertSame(mc.getModelManager().func_174953_a(new ModelResourceLocation("asphaltmod:block/parking_gate", "normal")), body.model);
            assertEquals(160F / 255F, bar.brightness, 1e-6);
            assertEquals(160F / 255F, body.brightness, 1e-6);
            // At direction 0 with power, the bar's local x axis is mapped onto the vertical: (1,
            // 0, 0) lands at y 2. At direction 2 without power it lands at y 1 and x 1.5.
            if (dir == 0) {
                assertArrayEquals(new double[] {0.5, 2, 0.5}, at(bar, 1, 0, 0), 1e-6);
                assertArrayEquals(new double[] {0.5, 1, -0.5}, at(bar, 0, 0, 1), 1e-6);
                assertArrayEquals(new double[] {-0.5, 0.5, 0.5}, at(body, 1, 0, 0), 1e-6);
            } else {
                assertArrayEquals(new double[] {1.5, 1, 0.5}, at(bar, 1, 0, 0), 1e-6);
                assertArrayEquals(new double[] {1.5, 0.5, 0.5}, at(body, 1, 0, 0), 1e-6);
            }
        }
        // Every matrix push the renderer made across both passes has been popped again.
        assertEquals(0, GlStateManager.getStackDepth());
    }
}
