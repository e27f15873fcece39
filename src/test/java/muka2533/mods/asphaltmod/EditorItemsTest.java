/*
 * Drives each road-editing item through its item-use path on a fresh World per case, then checks
 * the resulting blocks, tile-entity fields, item tags, chat messages, tooltips and sounds. Every
 * use hits the top face of P, so placed blocks start at y 65, and at yaw 0 rows run along z. The
 * static helpers build the creative-tab stacks, a player at a given yaw holding a stack, and the
 * use and activation calls. EditorScreensTest reuses list and lineStack. Configuration fields read
 * here are static, so a test that changes one restores it.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.block.BlockConcreteGutter;
import muka2533.mods.asphaltmod.block.BlockConcreteGutter2;
import muka2533.mods.asphaltmod.block.BlockLine;
import muka2533.mods.asphaltmod.block.renderer.RenderSlope;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModConfig;
import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelRenderer;
import net.minecraft.client.renderer.BufferBuilder.Draw;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class EditorItemsTest {

    /**
     * Every placement hits this block's top face, so new blocks appear one higher, at (0, 65, 0).
     */
    static final BlockPos P = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // LoadedMod skips loading when the launcher reports the mod as loaded, so the registries
        // and config are ready however many test classes call this.
        LoadedMod.load();
    }

    /**
     * Collects the stacks the item offers for its own creative tab; tests pick entries by index,
     * so the list's order (sizes ascending, normal before steep) is part of what they check.
     */
    static NonNullList<ItemStack> list(Item item) {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        item.func_150895_a(item.func_77640_w(), items);
        return items;
    }

    /**
     * The item reads the yaw to choose the placement direction; for example, yaw 0 gives direction
     * 2 for the slope editor.
     */
    static EntityPlayer player(World w, float yaw, ItemStack stack) {
        EntityPlayer p = new EntityPlayer(w);
        p.field_70177_z = yaw;
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        return p;
    }

    /**
     * Clicks the UP face of pos with hit y fixed at 1, so hitX and hitZ choose the point on the
     * top face; the line painters use that point to pick side or curve pieces.
     */
    static EnumActionResult use(EntityPlayer p, BlockPos pos, float hitX, float hitZ) {
        return p.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(p, p.field_70170_p, pos, EnumHand.MAIN_HAND, EnumFacing.UP, hitX, 1F, hitZ);
    }

    /**
     * Passes a null world, so tooltip code must work without one.
     */
    static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines;
    }

    /**
     * Shared check for editors that copy a block when used while sneaking: the first listed stack
     * is used on gravel in a server world and then a client world. The use returns PASS, places
     * nothing, and leaves gravel's state id in the stack's slopeBlockState tag. Only the server
     * world sends a chat line: the key, then the block's name in parentheses. The same stack
     * object serves both passes, so its tag carries over between them.
     */
    static void sneakCopies(Item item, String msgKey) {
        ItemStack stack = list(item).get(0);
        for (boolean remote : new boolean[] {false, true}) {
            World w = new World(remote);
            w.func_175656_a(P, Blocks.field_150351_n.func_176223_P());
            EntityPlayer p = player(w, 0, stack);
            p.func_70095_a(true);
            assertEquals(EnumActionResult.PASS, use(p, P, 0.5F, 0.5F));
            assertSame(Blocks.field_150351_n.func_176223_P(), Block.func_176220_d(stack.func_77978_p().func_74762_e("slopeBlockState")));
            assertTrue(w.func_175623_d(P.func_177984_a()));
            assertEquals(remote ? 0 : 1, p.receivedMessages.size());
            if (!remote) {
                assertEquals(msgKey + "(" + Blocks.field_150351_n.func_149732_F() + ")", p.receivedMessages.get(0).func_150260_c());
            }
        }
    }

    @Test
    void slopeEditorListsPlacesCopiesAndDescribes() {
        Item item = AsphaltModItem.SLOPE_EDITOR;
        NonNullList<ItemStack> items = list(item);
        int n = AsphaltModConfig.slopeEditorLength;
        IBlockState asphalt = AsphaltModBlock.ASPHALT_BLOCK.func_176223_P();
        // The list holds 2n stacks. Indices 0 to n-1 are normal slopes of size 1 to n, and n to
        // 2n-1 are steep slopes of size 1 to n, all with an asphalt base; for example, with n = 5,
        // index 7 is steep size 3.
        assertEquals(2 * n, items.size());
        for (int i = 0; i < 2 * n; i++) {
            NBTTagCompound tag = items.get(i).func_77978_p();
            assertEquals(i % n + 1, tag.func_74762_e("slopeSize"));
            assertEquals(i >= n, tag.func_74767_n("slopeSteep"));
            assertSame(asphalt, Block.func_176220_d(tag.func_74762_e("slopeBlockState")));
        }

        World w = new World(false);
        // Index 3 is a normal size-4 slope, which assumes the configured length is at least 4. At
        // yaw 0 it fills z 0 to 3, and block i spans 0.25*i to 0.25*(i+1): z 0 covers 0 to 0.25
        // and z 3 covers 0.75 to 1.
        assertEquals(EnumActionResult.SUCCESS, use(player(w, 0, items.get(3)), P, 0.5F, 0.5F));
        for (int i = 0; i < 4; i++) {
            TileEntitySlope te = (TileEntitySlope) w.func_175625_s(new BlockPos(0, 65, i));
            assertSame(AsphaltModBlock.SLOPE_BLOCK, w.func_180495_p(new BlockPos(0, 65, i)).func_177230_c());
            assertEquals(2, te.direction);
            assertSame(asphalt, te.getBaseBlockState());
            assertEquals(0.25 * i, te.lowHeight, 1e-9);
            assertEquals(0.25 * (i + 1), te.highHeight, 1e-9);
        }
        // The row stops after size blocks.
        assertTrue(w.func_175623_d(new BlockPos(0, 65, 4)));

        w = new World(false);
        // Index n+2 is a steep size-3 slope. At yaw 90 it takes direction 1 and puts the whole
        // rise, 0 to 3, into a single block, so the blocks at x -1 and at z 1 stay empty.
        assertEquals(EnumActionResult.SUCCESS, use(player(w, 90, items.get(n + 2)), P, 0.5F, 0.5F));
        TileEntitySlope te = (TileEntitySlope) w.func_175625_s(new BlockPos(0, 65, 0));
        assertEquals(1, te.direction);
        assertEquals(0, te.lowHeight, 1e-9);
        assertEquals(3, te.highHeight, 1e-9);
        assertTrue(w.func_175623_d(new BlockPos(-1, 65, 0)) && w.func_175623_d(new BlockPos(0, 65, 1)));

        sneakCopies(item, "item.slope_editor.info.msg");

        // The first line's colour code marks the kind: §9 for normal stacks and §c for steep ones.
        // The size line adds the rise per block as a percentage: size 4 gives 1/4, printed as
        // 25.0%.
        List<String> lines = tooltip(items.get(3));
        assertEquals("§9item.slope_editor.info.normal", lines.get(0));
        assertTrue(lines.contains("item.slope_editor.info.size:4(25.0%)"), lines.toString());
        assertTrue(lines.contains("item.slope_editor.info.block:" + AsphaltModBlock.ASPHALT_BLOCK.func_149732_F()), lines.toString());
        assertEquals("§citem.slope_editor.info.steep", tooltip(items.get(n)).get(0));

        // A stack with no tag can't place anything: use returns PASS and the tooltip is the single
        // fallback line.
        ItemStack bare = new ItemStack(item);
        assertEquals(EnumActionResult.PASS, use(player(w = new World(false), 0, bare), P, 0.5F, 0.5F));
        assertTrue(w.func_175623_d(P.func_177984_a()));
        assertEquals(1, tooltip(bare).size());
        assertEquals("Data is Empty!", tooltip(bare).get(0));
    }

    /**
     * Calls the block's activation handler at the centre of the top face, the path a right-click
     * on a placed slope takes, and returns whether the block handled it.
     */
    static boolean activate(World w, BlockPos pos, EntityPlayer p) {
        IBlockState state = w.func_180495_p(pos);
        return state.func_177230_c().func_180639_a(w, pos, state, p, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    @Test
    void blockUsedOnASlopeBecomesItsCover() {
        World w = new World(false);
        ItemStack editor = list(AsphaltModItem.SLOPE_EDITOR).get(0);
        // Places a size-1 slope at (0, 65, 0); the rest of the test inspects its tile entity.
        use(player(w, 0, editor), P, 0.5F, 0.5F);
        BlockPos pos = P.func_177984_a();
        TileEntitySlope te = (TileEntitySlope) w.func_175625_s(pos);
        // Neither the slope editor nor an empty hand counts as a cover: activation returns false
        // and the cover stays air.
        for (ItemStack other : new ItemStack[] {editor, ItemStack.field_190927_a}) {
            assertFalse(activate(w, pos, player(w, 0, other)));
            assertSame(Blocks.field_150350_a, te.getCoverBlockState().func_177230_c());
        }

        IBlockState line = AsphaltModBlock.LINE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.COLOR, BlockLine.EnumColor.ORANGE).func_177226_a(BlockLine.FACING, EnumFacing.EAST);
        IBlockState drum = AsphaltModBlock.CUSHION_DRUM.func_176203_a(2);
        // Each case holds the yaw, the held stack, the expected cover state and the expected
        // coverBlockFacing. An orange line item (metadata 1) at yaw -90 gives the line state
        // facing east with facing 3. A drum with metadata 2 at yaw 180 gives the drum's metadata-2
        // state with facing 2.
        Object[][] cases = {{-90F, new ItemStack(AsphaltModBlock.LINE_STRAIGHT, 1, 1), line, 3}, {180F, new ItemStack(AsphaltModBlock.CUSHION_DRUM, 1, 2), drum, 2}};
        for (Object[] c : cases) {
            // Clearing the update list makes index 0 the packet sent by this activation.
            w.blockUpdates.clear();
            assertTrue(activate(w, pos, player(w, (Float) c[0], (ItemStack) c[1])));
            assertTrue(w.dirtyPositions.contains(pos));
            // The cover must survive both the save path (write, then read NBT) and the update
            // packet, so all three copies are compared.
            TileEntitySlope saved = new TileEntitySlope(), sent = new TileEntitySlope();
            saved.func_145839_a(te.func_189515_b(new NBTTagCompound()));
            sent.func_145839_a(w.blockUpdates.get(0).packet.func_148857_g());
            for (TileEntitySlope t : new TileEntitySlope[] {te, saved, sent}) {
                assertSame(c[2], t.getCoverBlockState());
                assertEquals(c[3], t.coverBlockFacing);
            }

            List<BlockModelRenderer.Render> renders = Minecraft.func_71410_x().func_175602_ab().func_175019_b().renders;
            // The block model renderer records every model it draws; clearing it isolates this
            // render.
            renders.clear();
            List<Draw> draws = RenderersTest.render(te, RenderSlope.class);
            if (c[2] == line) {
                // A line cover adds a seventh draw. Its UVs all lie on corners of the line's
                // sprite, so the whole texture is mapped onto it, and no block model is rendered.
                assertEquals(7, draws.size());
                TextureAtlasSprite s = RenderersTest.sprite(line);
                assertTrue(draws.get(6).vertices.stream().allMatch(v -> (v.u == s.func_94209_e() || v.u == s.func_94212_f()) && (v.v == s.func_94206_g() || v.v == s.func_94210_h())));
                assertTrue(renders.isEmpty());
            } else {
                // Any other cover keeps six draws and is rendered once through the block model
                // renderer, with the drum's own state and model.
                assertEquals(6, draws.size());
                assertEquals(1, renders.size());
                assertSame(drum, renders.get(0).state);
                assertSame(Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178125_b(drum), renders.get(0).model);
            }
        }
    }

    @Test
    void sidewalkEditorListsByIntervalPlacesFlatAndCopies() {
        // The interval is a static config field shared with other tests, so it is replaced here
        // and restored in finally even when an assertion fails.
        float old = AsphaltModConfig.sidewalkEditerInterval;
        AsphaltModConfig.sidewalkEditerInterval = 0.25F;
        try {
            NonNullList<ItemStack> items = list(AsphaltModItem.SIDEWALK_EDITOR);
            // An interval of 0.25 yields four stacks whose slopeSize values step 0.25, 0.5, 0.75
            // and 1.0.
            assertEquals(4, items.size());
            for (int i = 0; i < 4; i++) {
                assertEquals(0.25 * (i + 1), items.get(i).func_77978_p().func_74769_h("slopeSize"), 1e-9);
            }
            World w = new World(false);
            // Index 1 (height 0.5) at yaw 180 places one flat block: lowHeight and highHeight are
            // both 0.5, and z -1 stays empty.
            assertEquals(EnumActionResult.SUCCESS, use(player(w, 180, items.get(1)), P, 0.5F, 0.5F));
            TileEntitySlope te = (TileEntitySlope) w.func_175625_s(P.func_177984_a());
            assertEquals(2, te.direction);
            assertEquals(0.5, te.lowHeight, 1e-9);
            assertEquals(0.5, te.highHeight, 1e-9);
            assertSame(AsphaltModBlock.ASPHALT_BLOCK.func_176223_P(), te.getBaseBlockState());
            assertTrue(w.func_175623_d(new BlockPos(0, 65, -1)));
            sneakCopies(AsphaltModItem.SIDEWALK_EDITOR, "item.sidewalk_editor.info.msg");
        } finally {
            AsphaltModConfig.sidewalkEditerInterval = old;
        }
    }

    /**
     * Builds a flexible line editor stack carrying the tag keys color and size that the item uses;
     * EditorScreensTest opens its screen from such a stack.
     */
    static ItemStack lineStack(String color, int size) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("color", color);
        tag.func_74768_a("size", size);
        ItemStack stack = new ItemStack(AsphaltModItem.FLEXIBLE_LINE_EDITOR);
        stack.func_77982_d(tag);
        return stack;
    }

    @Test
    void flexibleLineEditorPlacesRowsForwardAndReversed() {
        // Sneaking only reverses the offsets, as each of the two blocks covers half the width.
        // Forward runs from 0 to 1 (south 0 then 0.5, north 0.5 then 1). Reversed runs from 1 to 0
        // (south 1 then 0.5, north 0.5 then 0).
        for (boolean sneak : new boolean[] {false, true}) {
            World w = new World(false);
            EntityPlayer p = player(w, 0, lineStack("ffffff", 2));
            p.func_70095_a(sneak);
            assertEquals(EnumActionResult.SUCCESS, use(p, P, 0.5F, 0.5F));
            for (int i = 0; i < 2; i++) {
                TileEntityFlexibleLine te = (TileEntityFlexibleLine) w.func_175625_s(new BlockPos(0, 65, i));
                assertEquals("ffffff", te.color);
                assertEquals(2, te.direction);
                assertEquals(sneak ? 1 - 0.5 * i : 0.5 * i, te.southPosition, 1e-9);
                assertEquals(sneak ? 0.5 - 0.5 * i : 0.5 + 0.5 * i, te.northPosition, 1e-9);
            }
            assertTrue(w.func_175623_d(new BlockPos(0, 65, 2)));
        }
        World w = new World(false);
        // A size one above the configured maximum is refused with PASS and nothing is placed.
        assertEquals(EnumActionResult.PASS, use(player(w, 0, lineStack("ffffff", AsphaltModConfig.flexibleLineEditerLength + 1)), P, 0.5F, 0.5F));
        assertTrue(w.func_175623_d(P.func_177984_a()));
        // In a server world, right-clicking in the air returns PASS and leaves whatever screen was
        // open; EditorScreensTest covers the client world, where the screen opens.
        Object screen = Minecraft.func_71410_x().field_71462_r;
        assertEquals(EnumActionResult.PASS, AsphaltModItem.FLEXIBLE_LINE_EDITOR.func_77659_a(w, player(w, 0, lineStack("ffffff", 2)), EnumHand.MAIN_HAND).func_188397_a());
        assertSame(screen, Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    void doubleMaterialEditorStoresTwoBlocksAndPlacesTheRow() {
        NonNullList<ItemStack> items = list(AsphaltModItem.DOUBLE_MATERIAL_BLOCK_EDITOR);
        int n = AsphaltModConfig.doubleMaterialBlockEditerLength;
        // Same 2n layout as the slope editor, split by type: index type*n+2 is the third stack of
        // each type, which places three blocks.
        assertEquals(2 * n, items.size());
        IBlockState stone = Blocks.field_150348_b.func_176223_P(), gravel = Blocks.field_150351_n.func_176223_P();
        for (int type = 0; type < 2; type++) {
            ItemStack stack = items.get(type * n + 2);
            World w = null;
            EntityPlayer p = null;
            // Choosing the two blocks takes two sneaking uses: the first, on stone, sets the
            // setting flag, and the second, on gravel, clears it. Chat lines appear only in the
            // client world, three of them: the first names stone and the third names gravel. The
            // server world runs last, so the placing use below happens there.
            for (boolean remote : new boolean[] {true, false}) {
                w = new World(remote);
                w.func_175656_a(P, stone);
                w.func_175656_a(P.func_177984_a(), gravel);
                p = player(w, 0, stack);
                p.func_70095_a(true);
                assertEquals(EnumActionResult.SUCCESS, use(p, P, 0.5F, 0.5F));
                assertTrue(stack.func_77978_p().func_74767_n("setting"));
                assertEquals(EnumActionResult.SUCCESS, use(p, P.func_177984_a(), 0.5F, 0.5F));
                assertFalse(stack.func_77978_p().func_74767_n("setting"));
                assertEquals(remote ? 3 : 0, p.receivedMessages.size());
                if (remote) {
                    assertEquals("item.double_material_block_editor.info.msg(" + Blocks.field_150348_b.func_149732_F() + ")", p.receivedMessages.get(0).func_150260_c());
                    assertEquals("item.double_material_block_editor.info.msg3(" + Blocks.field_150351_n.func_149732_F() + ")", p.receivedMessages.get(2).func_150260_c());
                }
            }
            // Without sneaking, the stack places three blocks at z 0 to 2, with stone as the west
            // base and gravel as the east. Each covers a third: type 0 runs from south i/3 to
            // north (i+1)/3, and type 1 mirrors it. At i = 1, type 0 gives 0.333 to 0.667 and type
            // 1 gives 0.667 to 0.333.
            p.func_70095_a(false);
            assertEquals(EnumActionResult.SUCCESS, use(p, P, 0.5F, 0.5F));
            for (int i = 0; i < 3; i++) {
                TileEntityDoubleMaterial te = (TileEntityDoubleMaterial) w.func_175625_s(new BlockPos(0, 65, i));
                assertSame(stone, te.getBaseWestBlock());
                assertSame(gravel, te.getBaseEastBlock());
                assertEquals(2, te.direction);
                double lo = i / 3.0, hi = (i + 1) / 3.0;
                assertEquals(type == 0 ? lo : 1 - lo, te.southPosition, 1e-9);
                assertEquals(type == 0 ? hi : 1 - hi, te.northPosition, 1e-9);
            }
            assertTrue(w.func_175623_d(new BlockPos(0, 65, 3)));
        }
        World w = new World(false);
        ItemStack big = items.get(0);
        // Raising the tag size of the first listed stack past the configured length makes the use
        // return PASS with nothing placed; this changes that list entry in place.
        big.func_77978_p().func_74768_a("size", n + 1);
        assertEquals(EnumActionResult.PASS, use(player(w, 0, big), P, 0.5F, 0.5F));
        assertTrue(w.func_175623_d(P.func_177984_a()));
    }

    /**
     * Checks the block, facing and colour at (0, 65, 0), where the painters put their line.
     */
    static void assertLine(World w, Block block, EnumFacing facing, BlockLine.EnumColor color) {
        IBlockState s = w.func_180495_p(P.func_177984_a());
        assertSame(block, s.func_177230_c());
        assertEquals(facing, s.func_177229_b(BlockLine.FACING));
        assertEquals(color, s.func_177229_b(BlockLine.COLOR));
    }

    @Test
    void linePaintersPaintStraightSideAndCurvePieces() {
        for (Item painter : new Item[] {AsphaltModItem.LINE_PAINTER_WHITE, AsphaltModItem.LINE_PAINTER_ORANGE}) {
            // Each painter places lines of its own colour only.
            BlockLine.EnumColor c = painter == AsphaltModItem.LINE_PAINTER_WHITE ? BlockLine.EnumColor.WHITE : BlockLine.EnumColor.ORANGE;
            World w = new World(false);
            w.func_175656_a(P, AsphaltModBlock.ASPHALT_BLOCK.func_176223_P());
            EntityPlayer p = player(w, 180, new ItemStack(painter));
            // At yaw 180, a hit at the face centre paints a straight line facing north; a hit at x
            // 0.1, near the edge, replaces it with a side line.
            assertEquals(EnumActionResult.SUCCESS, use(p, P, 0.5F, 0.5F));
            assertLine(w, AsphaltModBlock.LINE_STRAIGHT, EnumFacing.NORTH, c);
            use(p, P, 0.1F, 0.5F);
            assertLine(w, AsphaltModBlock.LINE_SIDE_STRAIGHT, EnumFacing.NORTH, c);

            // With a straight line at z -1 and the player turned to yaw 90, a hit near the z edge
            // paints an inside curve facing south.
            w.func_175656_a(new BlockPos(0, 65, -1), AsphaltModBlock.LINE_STRAIGHT.func_176223_P());
            p.field_70177_z = 90;
            assertEquals(EnumActionResult.SUCCESS, use(p, P, 0.5F, 0.1F));
            assertLine(w, AsphaltModBlock.LINE_INSIDE_CURVE, EnumFacing.SOUTH, c);

            w = new World(false);
            w.func_175656_a(P, AsphaltModBlock.CONCRETE_GUTTER.func_176223_P());
            // Painting needs an asphalt base and a free block above it: on a concrete gutter, or
            // with stone above the asphalt, the use returns FAIL and changes nothing.
            assertEquals(EnumActionResult.FAIL, use(player(w, 180, new ItemStack(painter)), P, 0.5F, 0.5F));
            assertTrue(w.func_175623_d(P.func_177984_a()));
            w.func_175656_a(P, AsphaltModBlock.ASPHALT_BLOCK.func_176223_P());
            w.func_175656_a(P.func_177984_a(), Blocks.field_150348_b.func_176223_P());
            assertEquals(EnumActionResult.FAIL, use(player(w, 180, new ItemStack(painter)), P, 0.5F, 0.5F));
            assertSame(Blocks.field_150348_b, w.func_180495_p(P.func_177984_a()).func_177230_c());
        }
    }

    @Test
    void gutterCoversCoverOnlyOpenGutters() {
        IBlockState g = AsphaltModBlock.CONCRETE_GUTTER.func_176223_P();
        IBlockState e = AsphaltModBlock.CONCRETE_GUTTER2.func_176223_P().func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.NORMAL_EMPTY);
        // Each case holds the cover item, the open gutter state and the state it must become:
        // concrete covers give COVER or COVER_EMPTY, and iron covers give GRILL or GRILL_EMPTY.
        Object[][] cases = {
            {AsphaltModItem.CONCRETE_COVER, g, g.func_177226_a(BlockConcreteGutter.TYPE, BlockConcreteGutter.EnumType.COVER)},
            {AsphaltModItem.IRON_COVER, g, g.func_177226_a(BlockConcreteGutter.TYPE, BlockConcreteGutter.EnumType.GRILL)},
            {AsphaltModItem.CONCRETE_COVER, e, e.func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.COVER_EMPTY)},
            {AsphaltModItem.IRON_COVER, e, e.func_177226_a(BlockConcreteGutter2.TYPE, BlockConcreteGutter2.EnumType.GRILL_EMPTY)},
        };
        for (Object[] c : cases) {
            // In survival, covering uses one item from a stack of 5, leaving 4; creative keeps all
            // 5.
            for (boolean creative : new boolean[] {false, true}) {
                World w = new World(false);
                w.func_175656_a(P, (IBlockState) c[1]);
                EntityPlayer p = player(w, 0, new ItemStack((Item) c[0], 5));
                p.field_71075_bZ.field_75098_d = creative;
                assertEquals(EnumActionResult.SUCCESS, use(p, P, 0.5F, 0.5F));
                assertSame(c[2], w.func_180495_p(P));
                assertEquals(creative ? 5 : 4, p.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
                // Exactly one sound plays, positioned at the gutter's block coordinates (0, 64, 0)
                // rather than its centre.
                assertEquals(1, w.playedSounds.size());
                World.PlayedSound s = w.playedSounds.get(0);
                assertSame(SoundEvents.field_187739_dZ, s.sound);
                assertEquals(0, s.x, 0);
                assertEquals(64, s.y, 0);
                assertEquals(0, s.z, 0);

                // A covered gutter can't be covered again: the second use returns FAIL, uses no
                // item and plays no sound.
                assertEquals(EnumActionResult.FAIL, use(p, P, 0.5F, 0.5F));
                assertSame(c[2], w.func_180495_p(P));
                assertEquals(creative ? 5 : 4, p.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
                assertEquals(1, w.playedSounds.size());
            }
        }
    }
}
