/*
 * Checks that the mod's tile entities keep their fields when saved to NBT, loaded back and sent to
 * a client. For each block, the first test places it, sets distinct values, saves a tag and builds
 * the update packet. It then loads the tag into a tile entity from createTileEntity and applies
 * the packet to one placed in a second World created with true. Both copies must save the same tag
 * again and hold the same values. The second test reads tags that lack keys and reloads a road
 * sign onto itself.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityModelBase;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.util.Sign;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class TileEntitiesTest {

    /**
     * Sets the block's default state at a fixed position and returns the tile entity the world now
     * holds there; the unchecked cast fails only where the caller assigns the result to a type it
     * does not have.
     */
    @SuppressWarnings("unchecked")
    static <T> T place(World world, Block block) {
        // Every copy is later checked for this same position, so the position must survive saving.
        BlockPos pos = new BlockPos(3, 70, -5);
        world.func_175656_a(pos, block.func_176223_P());
        return (T) world.func_175625_s(pos);
    }

    @Test
    void everyTileEntityKeepsItsFieldsThroughSaveLoadAndSync() {
        LoadedMod.load();
        // Two different states, the asphalt block at meta 3 and plain gravel, so swapping base and
        // cover, or west and east, would fail.
        IBlockState red = AsphaltModBlock.ASPHALT_BLOCK.func_176203_a(3), gravel = Blocks.field_150351_n.func_176223_P();
        Block[] blocks = {AsphaltModBlock.SLOPE_BLOCK, AsphaltModBlock.FLEXIBLE_LINE, AsphaltModBlock.DOUBLE_MATERIAL_BLOCK, AsphaltModBlock.PARKING_GATE,
            AsphaltModBlock.ROAD_SIGN, AsphaltModBlock.DIGITAL_SIGNAGE_TATE, AsphaltModBlock.DIGITAL_SIGNAGE_YOKO, AsphaltModBlock.DIGITAL_SIGNAGE_WALL};
        for (Block block : blocks) {
            TileEntityModelBase te = place(new World(false), block);
            te.direction = 3;
            if (te instanceof TileEntitySlope) {
                TileEntitySlope s = (TileEntitySlope) te;
                s.setBaseBlockState(red);
                s.setCoverBlockState(gravel);
                s.coverBlockFacing = 2;
                s.lowHeight = 0.1;
                // A third has no exact decimal form, so the exact equality checks below show that
                // doubles are stored unrounded.
                s.highHeight = 1.0 / 3;
            } else if (te instanceof TileEntityFlexibleLine) {
                ((TileEntityFlexibleLine) te).color = "ff7f00";
                ((TileEntityFlexibleLine) te).northPosition = 0.1;
                ((TileEntityFlexibleLine) te).southPosition = 0.7;
            } else if (te instanceof TileEntityDoubleMaterial) {
                ((TileEntityDoubleMaterial) te).setBaseWestBlock(red);
                ((TileEntityDoubleMaterial) te).setBaseEastBlock(gravel);
                ((TileEntityDoubleMaterial) te).northPosition = 0.3;
                ((TileEntityDoubleMaterial) te).southPosition = 0.9;
            } else if (te instanceof TileEntityParkingGate) {
                ((TileEntityParkingGate) te).power = true;
                ((TileEntityParkingGate) te).time = 42;
            } else if (te instanceof TileEntityRoadSign) {
                ((TileEntityRoadSign) te).color = 5;
                ((TileEntityRoadSign) te).angle = 2;
                ((TileEntityRoadSign) te).setSign(new Sign("stop01", 1, 0.25));
                ((TileEntityRoadSign) te).setSign(new Sign("park2", 6, 0.1));
            }
            // Saved once; this tag is the reference that both copies must reproduce.
            NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
            SPacketUpdateTileEntity packet = te.func_189518_D_();
            // The update packet must carry exactly the saved tag, and the block name tells which
            // block failed.
            assertEquals(tag, packet.func_148857_g(), block.toString());
            // Made with no world and never placed, so its position and every field can only come
            // from the tag.
            TileEntityModelBase loaded = (TileEntityModelBase) block.createTileEntity(null, block.func_176223_P());
            loaded.func_145839_a(tag);
            TileEntityModelBase client = place(new World(true), block);
            // The client copy already stands at the same position, so this checks that applying
            // the packet sets the fields.
            client.onDataPacket(null, packet);
            for (TileEntityModelBase copy : new TileEntityModelBase[] {loaded, client}) {
                String what = copy.getClass().getSimpleName();
                // Saving each copy again must give an equal tag, so the round trip loses, adds and
                // changes nothing.
                assertEquals(tag, copy.func_189515_b(new NBTTagCompound()), what);
                assertEquals(3, copy.direction, what);
                assertEquals(new BlockPos(3, 70, -5), copy.func_174877_v(), what);
                if (copy instanceof TileEntitySlope) {
                    TileEntitySlope s = (TileEntitySlope) copy;
                    assertEquals(red, s.getBaseBlockState());
                    assertEquals(gravel, s.getCoverBlockState());
                    assertEquals(2, s.coverBlockFacing);
                    assertEquals(0.1, s.lowHeight);
                    assertEquals(1.0 / 3, s.highHeight);
                } else if (copy instanceof TileEntityFlexibleLine) {
                    assertEquals("ff7f00", ((TileEntityFlexibleLine) copy).color);
                    assertEquals(0.1, ((TileEntityFlexibleLine) copy).northPosition);
                    assertEquals(0.7, ((TileEntityFlexibleLine) copy).southPosition);
                } else if (copy instanceof TileEntityDoubleMaterial) {
                    assertEquals(red, ((TileEntityDoubleMaterial) copy).getBaseWestBlock());
                    assertEquals(gravel, ((TileEntityDoubleMaterial) copy).getBaseEastBlock());
                    assertEquals(0.3, ((TileEntityDoubleMaterial) copy).northPosition);
                    assertEquals(0.9, ((TileEntityDoubleMaterial) copy).southPosition);
                } else if (copy instanceof TileEntityParkingGate) {
                    assertTrue(((TileEntityParkingGate) copy).power);
                    assertEquals(42, ((TileEntityParkingGate) copy).time);
                } else if (copy instanceof TileEntityRoadSign) {
                    TileEntityRoadSign r = (TileEntityRoadSign) copy;
                    assertEquals(5, r.color);
                    assertEquals(2, r.angle);
                    // Both signs are kept, in the order they were added.
                    assertEquals(2, r.getSigns().size());
                    assertEquals("stop01", r.getSigns().get(0).id);
                    assertEquals(1, r.getSigns().get(0).direction);
                    assertEquals(0.25, r.getSigns().get(0).position);
                    assertEquals("park2", r.getSigns().get(1).id);
                    assertEquals(0.1, r.getSigns().get(1).position);
                }
            }
        }
    }

    @Test
    void missingKeysReadAsTheClassesSay() {
        LoadedMod.load();
        TileEntityParkingGate gate = place(new World(false), AsphaltModBlock.PARKING_GATE);
        gate.time = 7;
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("power", true);
        gate.func_145839_a(tag);
        // The tag had no time, and the earlier 7 became 0, so reading sets a missing key's field
        // to its default instead of leaving the old value.
        assertEquals(0, gate.time);
        assertTrue(gate.power);

        TileEntityFlexibleLine line = place(new World(false), AsphaltModBlock.FLEXIBLE_LINE);
        line.func_145839_a(new NBTTagCompound());
        // A missing colour reads as the empty string.
        assertEquals("", line.color);
        TileEntityDoubleMaterial dm = place(new World(false), AsphaltModBlock.DOUBLE_MATERIAL_BLOCK);
        dm.func_145839_a(new NBTTagCompound());
        // A missing block state reads as air.
        assertEquals(Blocks.field_150350_a, dm.getBaseWestBlock().func_177230_c());

        TileEntityRoadSign sign = place(new World(false), AsphaltModBlock.ROAD_SIGN);
        sign.setSign(new Sign("stop01", 0, 0.5));
        NBTTagCompound signTag = sign.func_189515_b(new NBTTagCompound());
        sign.func_145839_a(signTag);
        sign.onDataPacket(null, sign.func_189518_D_());
        // Reading its own tag and then its own packet leaves one sign, so loading replaces the
        // list instead of adding to it.
        assertEquals(1, sign.getSigns().size());
    }
}
