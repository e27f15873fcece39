/*
 * Checks the mod's blocks in a test world: tab lists and item names, metadata round trips and
 * drops for every placement, inventory model registration, and the states and tile entities that
 * placing produces. Each test calls LoadedMod.load first. place builds a fresh world with stone at
 * O, then has a player with a given yaw use the item on one face of that stone. The placed block
 * ends up at O's neighbour on that face.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.block.BlockAsphalt;
import muka2533.mods.asphaltmod.block.BlockBridgeJoint;
import muka2533.mods.asphaltmod.block.BlockLine;
import muka2533.mods.asphaltmod.block.BlockMetalPole;
import muka2533.mods.asphaltmod.block.BlockModelBase;
import muka2533.mods.asphaltmod.block.IVariationBlock;
import muka2533.mods.asphaltmod.block.tileentity.*;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;

class BlocksTest {
    /**
     * The stone sits here. A block placed on face UP lands at (0, 65, 0).
     */
    private static final BlockPos O = new BlockPos(0, 64, 0);
    /**
     * Maps a registry path to the damage values its creative list must show, in order. Blocks not
     * listed show only damage 0.
     */
    private static final Map<String, String> VARIANTS = new HashMap<String, String>();

    static {
        for (String s : new String[] {"asphalt_block=0,1,2,3,4,5,6,7,8,9,10", "concrete_block=0,1,2", "bridge_joint=0,2,4,6,8",
                "curve_mirror=0,1", "cushion_drum=0,1,2", "hedgerow=0,4,8,12", "metal_light=0,4", "metal_panel=0,4",
                "metal_pole=0,3,6,9,12", "pole=0,1,2,4,8,12", "guardrail=0,1,2,3", "concrete_gutter=0,1,2,3", "concrete_gutter2=0,1,2,3,4,5"}) {
            VARIANTS.put(s.split("=")[0], s.split("=")[1]);
        }
    }

    private static String path(Block b) {
        return b.getRegistryName().func_110623_a();
    }

    private static List<Integer> damages(Block b) {
        // Every BlockLine has exactly damages 0 and 1 (white and orange), whatever its path. Other
        // blocks take the table entry, or "0" if absent.
        String v = b instanceof BlockLine ? "0,1" : VARIANTS.getOrDefault(path(b), "0");
        return Arrays.stream(v.split(",")).map(Integer::valueOf).collect(Collectors.toList());
    }

    private static String name(Block b, int damage) {
        // The unlocalized name the item gives a stack of this damage, e.g. tile.asphalt_block.red
        // for asphalt damage 3.
        return Item.func_150898_a(b).func_77667_c(new ItemStack(b, 1, damage));
    }

    /** Stone at O; the player with the given yaw uses the block item on the given face of it. */
    private static World place(Block b, int damage, float yaw, EnumFacing face, NBTTagCompound tag) {
        // false gives a server-side world; placeOnClient in the signage test uses true for the
        // client.
        World w = new World(false);
        w.func_175656_a(O, Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = new EntityPlayer(w);
        p.field_70177_z = yaw;
        ItemStack stack = new ItemStack(Item.func_150898_a(b), 1, damage, tag);
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        // The hit point stays at the top centre of the stone for every face, so only the face and
        // yaw vary between calls. A failed use stops the test here.
        assertEquals(EnumActionResult.SUCCESS, stack.func_77973_b().func_180614_a(p, w, O, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F));
        return w;
    }

    private static IBlockState state(World w, EnumFacing face) {
        return w.func_180495_p(O.func_177972_a(face));
    }

    private static IBlockState placed(Block b, int damage, float yaw, EnumFacing face) {
        // Fails unless the neighbour really holds b. This catches a placement that put nothing
        // there, or another block.
        IBlockState s = state(place(b, damage, yaw, face, null), face);
        assertSame(b, s.func_177230_c());
        return s;
    }

    @Test
    void creativeListsAndItemNames() {
        LoadedMod.load();
        for (Block b : AsphaltModBlock.BLOCKS) {
            Item item = Item.func_150898_a(b);
            boolean line = b instanceof BlockLine;
            assertSame(line ? AsphaltMod.TAB_LINE : AsphaltMod.TAB_ASPHALT, item.func_77640_w(), path(b));
            NonNullList<ItemStack> list = NonNullList.func_191196_a();
            // Asking the wrong tab must add nothing, which leaves the list empty for the next
            // call.
            item.func_150895_a(line ? AsphaltMod.TAB_ASPHALT : AsphaltMod.TAB_LINE, list);
            assertTrue(list.isEmpty(), path(b));
            // The real tab's entries go into that same empty list, so its damages must equal
            // damages(b) exactly and in order.
            item.func_150895_a(item.func_77640_w(), list);
            assertEquals(damages(b), list.stream().map(ItemStack::func_77960_j).collect(Collectors.toList()), path(b));
            Set<String> names = new HashSet<String>();
            for (ItemStack s : list) {
                assertSame(item, s.func_77973_b());
                String n = item.func_77667_c(s);
                // Variant blocks name each stack as the block name, a dot and the variant suffix.
                // Other blocks use the plain block name.
                assertTrue(b instanceof IVariationBlock ? n.startsWith(b.func_149739_a() + ".") : n.equals(b.func_149739_a()), n);
                names.add(n);
            }
            // A set as large as the list proves that no two variants share a name.
            assertEquals(list.size(), names.size(), path(b));
        }
        assertEquals("tile.asphalt_block.red", name(AsphaltModBlock.ASPHALT_BLOCK, 3));
        assertEquals("tile.metal_pole.gray", name(AsphaltModBlock.METAL_POLE, 3));
        assertEquals("tile.pole.one_hand", name(AsphaltModBlock.POLE, 4));
        assertEquals("tile.hedgerow.orange", name(AsphaltModBlock.HEDGEROW, 8));
        assertEquals("tile.bridge_joint.line", name(AsphaltModBlock.BRIDGE_JOINT, 4));
        assertEquals("tile.tenji_cross.orange", name(AsphaltModBlock.TENJI_CROSS, 1));
        assertEquals("tile.slope_block", name(AsphaltModBlock.SLOPE_BLOCK, 0));
    }

    @Test
    void everyPlacedStateRoundTripsThroughMetadataAndDropsItsDamage() {
        LoadedMod.load();
        Map<String, Integer> counts = new HashMap<String, Integer>();
        for (Block b : AsphaltModBlock.BLOCKS) {
            Set<Integer> metas = new TreeSet<Integer>();
            for (int d : damages(b)) {
                for (int yaw = 0; yaw < 360; yaw += 90) {
                    for (EnumFacing face : EnumFacing.field_82609_l) {
                        IBlockState s = placed(b, d, yaw, face);
                        int meta = b.func_176201_c(s);
                        assertTrue(meta >= 0 && meta < 16, s + " " + meta);
                        // assertSame works because each combination of property values is one
                        // shared state object.
                        assertSame(s, b.func_176203_a(meta), s + " " + meta);
                        assertEquals(d, b.func_180651_a(s), s.toString());
                        metas.add(meta);
                    }
                }
            }
            // Counts how many metadata values placement reaches for each block.
            counts.put(path(b), metas.size());
        }
        // asphalt_block reaches 11 values, one for each of its 11 damages, so yaw and face don't
        // change its metadata. pole and guardrail use all 16, while slope_block only ever gives
        // one.
        assertEquals(Arrays.asList(11, 16, 15, 10, 16, 8, 8, 16, 8, 4, 1),
                Arrays.stream("asphalt_block pole metal_pole bridge_joint guardrail metal_panel line_straight hedgerow curve_mirror traffic_signal slope_block"
                        .split(" ")).map(counts::get).collect(Collectors.toList()));
        // Decoding metadata 15 still yields a state: asphalt in its NORMAL colour.
        assertSame(AsphaltModBlock.ASPHALT_BLOCK.func_176223_P().func_177226_a(BlockAsphalt.COLOR, BlockAsphalt.EnumAsphaltColor.NORMAL),
                AsphaltModBlock.ASPHALT_BLOCK.func_176203_a(15));
    }

    @Test
    void modelRegistryEventSetsOneInventoryModelPerVariant() {
        LoadedMod.load();
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        Map<Item, Map<Integer, ModelResourceLocation>> models = ModelLoader.getCustomModelResourceLocations();
        for (Block b : AsphaltModBlock.BLOCKS) {
            Map<Integer, ModelResourceLocation> m = models.get(Item.func_150898_a(b));
            // curve_mirror registers models for damages 0 to 3, although its tab shows only 0 and
            // 1.
            Set<Integer> want = new TreeSet<Integer>(b == AsphaltModBlock.CURVE_MIRROR ? Arrays.asList(0, 1, 2, 3) : damages(b));
            assertEquals(want, new TreeSet<Integer>(m.keySet()), path(b));
            // The model locations must be distinct as well, so no two damages share a model.
            assertEquals(m.size(), new HashSet<ModelResourceLocation>(m.values()).size(), path(b));
            for (ModelResourceLocation l : m.values()) {
                // With several variants the location is the registry name plus an underscore and
                // suffix, e.g. asphaltmod:metal_pole_gray#inventory. A single model uses the
                // registry name straight before #inventory.
                assertTrue(l.toString().startsWith(b.getRegistryName() + (m.size() > 1 ? "_" : "#")) && l.toString().endsWith("#inventory"), l.toString());
            }
        }
        // Plain items each have one model, at damage 0, named after the item.
        for (Item item : AsphaltModItem.ITEMS) {
            assertEquals(item.getRegistryName() + "#inventory", models.get(item).get(0).toString());
            assertEquals(1, models.get(item).size());
        }
        assertEquals("asphaltmod:asphalt_block_red#inventory", ModelLoader.getCustomModelResourceLocation(Item.func_150898_a(AsphaltModBlock.ASPHALT_BLOCK), 3).toString());
        assertEquals("asphaltmod:metal_pole_gray#inventory", ModelLoader.getCustomModelResourceLocation(Item.func_150898_a(AsphaltModBlock.METAL_POLE), 3).toString());
        assertEquals("asphaltmod:hedgerow_flower#inventory", ModelLoader.getCustomModelResourceLocation(Item.func_150898_a(AsphaltModBlock.HEDGEROW), 12).toString());
    }

    @Test
    void placingSetsFacingAxisTurnColourAndTileEntities() {
        LoadedMod.load();
        for (Block b : AsphaltModBlock.BLOCKS) {
            // Each block with the shared FACING property is placed at its last damage value. Its
            // facing must be the player's horizontal facing.
            if (b.func_176223_P().func_177228_b().containsKey(BlockModelBase.FACING)) {
                int d = damages(b).get(damages(b).size() - 1);
                for (int i = 0; i < 4; i++) {
                    // The horizontal index i matches yaw i * 90 (0 south, 90 west, 180 north, 270
                    // east). So yaw 90 must give FACING west.
                    assertSame(b.func_176203_a(d).func_177226_a(BlockModelBase.FACING, EnumFacing.func_176731_b(i)), placed(b, d, i * 90, EnumFacing.UP));
                }
            }
        }
        Block joint = AsphaltModBlock.BRIDGE_JOINT;
        // Bridge joint damage 6 turns with the player between two metadata values: 6 at yaws 0 and
        // 180, 7 at yaws 90 and 270.
        assertEquals(Arrays.asList(6, 7, 6, 7), Arrays.asList(0, 90, 180, 270).stream().map(y -> joint.func_176201_c(placed(joint, 6, y, EnumFacing.UP))).collect(Collectors.toList()));
        // At damage 0, a player facing north (yaw 180) gives the FACEX turn.
        assertEquals(BlockBridgeJoint.EnumJointFacing.FACEX, placed(joint, 0, 180, EnumFacing.UP).func_177229_b(BlockBridgeJoint.FACING));
        for (EnumFacing face : EnumFacing.field_82609_l) {
            // The metal pole's axis follows the clicked face: UP and DOWN give Y, east and west X,
            // north and south Z. Damage 3 always gives the GRAY type.
            IBlockState s = placed(AsphaltModBlock.METAL_POLE, 3, 0, face);
            assertEquals(face.func_176740_k(), s.func_177229_b(BlockMetalPole.AXIS));
            assertEquals(BlockMetalPole.EnumType.GRAY, s.func_177229_b(BlockMetalPole.TYPE));
        }
        Block pole = AsphaltModBlock.POLE;
        // Each row holds damage, yaw and expected metadata. For example, damage 2 at yaw 270 gives
        // 3, damage 4 at yaw 270 gives 7, and damage 12 at yaw 90 gives 13.
        int[][] poles = {{0, 180, 0}, {1, 270, 1}, {2, 270, 3}, {4, 270, 7}, {8, 180, 10}, {12, 90, 13}};
        for (int[] c : poles) {
            assertEquals(c[2], pole.func_176201_c(placed(pole, c[0], c[1], EnumFacing.UP)), Arrays.toString(c));
        }
        // A line at damage 1 is orange, and yaw 90 gives it FACING west.
        IBlockState line = placed(AsphaltModBlock.LINE_STRAIGHT, 1, 90, EnumFacing.UP);
        assertEquals(BlockLine.EnumColor.ORANGE, line.func_177229_b(BlockLine.COLOR));
        assertEquals(EnumFacing.WEST, line.func_177229_b(BlockLine.FACING));
        // tenji_alert is a line block too, so damage 0 is white.
        assertEquals(BlockLine.EnumColor.WHITE, placed(AsphaltModBlock.TENJI_ALERT, 0, 0, EnumFacing.UP).func_177229_b(BlockLine.COLOR));

        // Each of these blocks must create its own tile entity class at the placed position, one
        // above O.
        Object[][] tiles = {{AsphaltModBlock.SLOPE_BLOCK, TileEntitySlope.class}, {AsphaltModBlock.DOUBLE_MATERIAL_BLOCK, TileEntityDoubleMaterial.class},
                {AsphaltModBlock.PARKING_GATE, TileEntityParkingGate.class}, {AsphaltModBlock.ROAD_SIGN, TileEntityRoadSign.class},
                {AsphaltModBlock.DIGITAL_SIGNAGE_TATE, TileEntityDigitalSignageTate.class},
                {AsphaltModBlock.DIGITAL_SIGNAGE_YOKO, TileEntityDigitalSignageYoko.class},
                {AsphaltModBlock.DIGITAL_SIGNAGE_WALL, TileEntityDigitalSignageWall.class}};
        for (Object[] t : tiles) {
            TileEntity te = place((Block) t[0], 0, 270, EnumFacing.UP, null).func_175625_s(O.func_177984_a());
            assertSame(t[1], te.getClass());
            // For the other tiles, yaw 270 must store direction 3, east's horizontal index.
            if (t[1] != TileEntitySlope.class && t[1] != TileEntityDoubleMaterial.class && t[1] != TileEntityRoadSign.class) {
                assertEquals(3, ((TileEntityModelBase) te).direction, t[1].toString());
            }
        }
        // Without a tag, a flexible line starts with colour 0000ff and both positions at 0.5. Yaw
        // 180 stores direction 2, north.
        TileEntityFlexibleLine plain = (TileEntityFlexibleLine) place(AsphaltModBlock.FLEXIBLE_LINE, 0, 180, EnumFacing.UP, null).func_175625_s(O.func_177984_a());
        assertEquals(Arrays.asList("0000ff", 0.5D, 0.5D, 2), Arrays.asList(plain.color, plain.northPosition, plain.southPosition, plain.direction));
        // A stack tag's colour and both positions are copied into the new tile, and yaw 90 stores
        // direction 1.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("color", "ff7f00");
        tag.func_74780_a("northPosition", 1.0D);
        tag.func_74780_a("southPosition", 0.25D);
        TileEntityFlexibleLine tagged = (TileEntityFlexibleLine) place(AsphaltModBlock.FLEXIBLE_LINE, 0, 90, EnumFacing.UP, tag).func_175625_s(O.func_177984_a());
        assertEquals(Arrays.asList("ff7f00", 1.0D, 0.25D, 1), Arrays.asList(tagged.color, tagged.northPosition, tagged.southPosition, tagged.direction));
    }
}
