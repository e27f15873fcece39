/*
 * Exercises the road sign pack and the sign items and blocks that use it. Loose PNGs and zip
 * archives are written into the mod's roadsign folder, and posting a texture-stitch event or the
 * reload key makes `SignPackHandler` read them. Bad files are reported in an "AsphaltMod" Swing
 * window, and the player is sent a chat message after a key reload. Later tests place panels on
 * road sign blocks and metal poles, then check the stored, saved and sent sign lists and what the
 * renderer records. The handler singleton, the folder, the game language, the client player and
 * open frames are shared across tests, and `clean` resets them after each one.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.handler.SignPackHandler;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModItem;
import muka2533.mods.asphaltmod.util.Sign;
import muka2533.mods.asphaltmod.util.SignInfo;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.BlockModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.RecordedBakedModel;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.InputEvent;

class RoadSignsTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * `LoadedMod.load()` runs when each test instance is built, and the directory it returns roots
     * the sign folder.
     */
    final File dir = new File(LoadedMod.load(), "mods/asphaltmod/roadsign");

    @AfterEach
    void clean() {
        for (File f : dir.listFiles()) {
            f.delete();
        }
        SignPackHandler.INSTANCE.reset();
        window();
        mc().func_135016_M().setCurrentLanguage("en_us");
        mc().field_71439_g = null;
    }

    static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    /**
     * Only pixel (0,0) of the 2×2 image gets the colour, which the tests read back as element 0 of
     * the loaded texture.
     */
    static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    void file(String name, int rgb) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(png(rgb));
        }
    }

    /**
     * Every entry holds a PNG whose first pixel is 0xff00ff00. The charset sets how entry names
     * are encoded, so "MS932" checks that non-UTF-8 Japanese names are decoded.
     */
    void zip(String name, String charset, String... entries) throws IOException {
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(dir, name)), Charset.forName(charset))) {
            for (String e : entries) {
                z.putNextEntry(new ZipEntry(e));
                z.write(png(0xff00ff00));
                z.closeEntry();
            }
        }
    }

    /**
     * Posting the pre-stitch event with the game's texture map is what triggers the pack to load.
     */
    static void stitch() {
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(mc().func_147117_R()));
    }

    /**
     * Pressing the reload key alone does nothing; the key-input event that follows makes the
     * handler see the press.
     */
    static void f10() {
        ClientProxy.keyReloadRSPack.press();
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    static SignInfo sign(String id) {
        return SignPackHandler.INSTANCE.getSignInfoMap().get(id);
    }

    /** Texts of the "AsphaltMod" windows (label, then list items); disposes them. */
    static List<String> window() {
        List<String> out = new ArrayList<String>();
        for (Frame f : Frame.getFrames()) {
            if ("AsphaltMod".equals(f.getTitle()) && f.isDisplayable()) {
                collect(f, out);
                f.dispose();
            }
        }
        return out;
    }

    /**
     * Walks the component tree depth-first, taking each label's text and every list element as a
     * string and descending into other containers.
     */
    static void collect(Container c, List<String> out) {
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel) {
                out.add(((JLabel) k).getText());
            } else if (k instanceof JList) {
                for (int i = 0; i < ((JList<?>) k).getModel().getSize(); i++) {
                    out.add(String.valueOf(((JList<?>) k).getModel().getElementAt(i)));
                }
            } else if (k instanceof Container) {
                collect((Container) k, out);
            }
        }
    }

    /**
     * Passes only when one single line contains all the given parts.
     */
    static void assertHas(List<String> lines, String... parts) {
        assertTrue(lines.stream().anyMatch(l -> Arrays.stream(parts).allMatch(l::contains)), lines + " lacks " + Arrays.toString(parts));
    }

    @Test
    void loadingReadsLooseAndZippedSignsAndListsBadNames() throws Exception {
        // File names follow shape&id&name.png. This one is valid and should load as a circle with
        // id "stop01".
        file("circle&stop01&Stop.png", 0xffff0000);
        // Entries inside a zip folder ("signs/") are accepted, and errors name the entry by its
        // file name alone.
        zip("pack.zip", "UTF-8", "signs/square&park2&Parking.png", "signs/circle&x-1&Bad.png");
        zip("jp.zip", "MS932", "triangle&jp1&止まれ.png");
        file("star&x1&Bad.png", 0xff000000);
        file("circle&Bad.png", 0xff000000);
        // A correctly named file whose content is not an image must be reported instead of loaded.
        Files.write(new File(dir, "circle&torn4&Torn.png").toPath(), "no picture".getBytes(StandardCharsets.UTF_8));
        stitch();

        // Three good signs (stop01, park2, jp1) load; the four bad files are skipped.
        assertEquals(3, SignPackHandler.INSTANCE.getSignInfoList().size());
        SignInfo stop = sign("stop01");
        assertEquals("Stop", stop.name);
        assertEquals("circle", stop.shape);
        assertEquals("Parking", sign("park2").name);
        assertEquals("square", sign("park2").shape);
        assertEquals("止まれ", sign("jp1").name);
        assertEquals(0xffff0000, mc().func_110434_K().getDynamicTexture(stop.getTexture()).func_110565_c()[0]);
        assertEquals(0xff00ff00, mc().func_110434_K().getDynamicTexture(sign("park2").getTexture()).func_110565_c()[0]);
        List<String> en = window();
        // Five lines: the heading plus one per bad file (unknown shape, bad id "x-1", only two
        // name parts, unreadable picture).
        assertEquals(5, en.size(), en.toString());
        assertHas(en, "Errors in sign pack");
        assertHas(en, "[ star&x1&Bad.png ]", "model specification [ star ]");
        assertHas(en, "[ circle&x-1&Bad.png ]", "ID specification [ x-1 ]");
        assertHas(en, "[ circle&Bad.png ]", "wrong file name format");
        assertHas(en, "[ circle&torn4&Torn.png ]", "picture cannot be read");

        mc().func_135016_M().setCurrentLanguage("ja_jp");
        // Resetting and stitching again reloads the same folder, so the window is rebuilt in
        // Japanese with the same counts.
        SignPackHandler.INSTANCE.reset();
        stitch();
        List<String> ja = window();
        assertEquals(5, ja.size(), ja.toString());
        assertHas(ja, "標識パックのエラー");
        assertHas(ja, "[ star&x1&Bad.png ]", "モデルの指定 [ star ]");
        assertHas(ja, "[ circle&x-1&Bad.png ]", "IDの指定 [ x-1 ]");
        assertHas(ja, "[ circle&Bad.png ]", "ファイル名の形式");
        assertEquals(3, SignPackHandler.INSTANCE.getSignInfoList().size());
    }

    @Test
    void f10ReloadsTheFolderAndTellsThePlayer() throws Exception {
        file("circle&stop01&Stop.png", 0xffff0000);
        zip("pack.zip", "UTF-8", "square&park2&Parking.png");
        stitch();
        EntityPlayerSP player = new EntityPlayerSP(new World(true));
        mc().field_71439_g = player;
        // The folder changes after the first load: stop01 is removed and new3 added, so only a
        // real reload can show the difference.
        new File(dir, "circle&stop01&Stop.png").delete();
        file("none&new3&New.png", 0xff0000ff);

        // A key event without the reload key pressed must leave the old list and send no message.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        assertTrue(sign("stop01") != null && sign("new3") == null, "another key must not reload");
        assertTrue(player.receivedMessages.isEmpty());

        f10();
        // After reload the list matches the folder: park2 from the zip and new3, whose shape
        // "none" is accepted.
        assertEquals(Arrays.asList("new3", "park2"), SignPackHandler.INSTANCE.getSignInfoList().stream().map(s -> s.id).sorted().collect(java.util.stream.Collectors.toList()));
        assertEquals("none", sign("new3").shape);
        assertEquals(1, player.receivedMessages.size());
        // One chat line reports the loaded count. With no bad files, no error window is opened.
        assertEquals("Loading of 2 sign was completed.", player.receivedMessages.get(0).func_150260_c());
        assertTrue(window().isEmpty());

        mc().func_135016_M().setCurrentLanguage("ja_jp");
        f10();
        assertEquals("2個の標識の読み込みが完了しました。", player.receivedMessages.get(1).func_150260_c());
    }

    /**
     * Builds a panel stack with the sign id under the "dataID" key of a new tag compound.
     */
    static ItemStack panel(String id) {
        ItemStack stack = new ItemStack(AsphaltModItem.ROAD_SIGN_PANEL);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("dataID", id);
        stack.func_77982_d(tag);
        return stack;
    }

    @Test
    void panelListsNamesAndDescribesLoadedSigns() throws Exception {
        file("circle&stop01&Stop.png", 0xffff0000);
        file("triangle&warn9&Warn.png", 0xffff0000);
        stitch();
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        // Panels are not listed under the asphalt tab. The sign tab gets one panel per loaded
        // sign, tagged with its id.
        AsphaltModItem.ROAD_SIGN_PANEL.func_150895_a(AsphaltMod.TAB_ASPHALT, items);
        assertTrue(items.isEmpty());
        AsphaltModItem.ROAD_SIGN_PANEL.func_150895_a(AsphaltMod.TAB_SIGN, items);
        assertEquals(Arrays.asList("stop01", "warn9"), items.stream().map(s -> s.func_77978_p().func_74779_i("dataID")).sorted().collect(java.util.stream.Collectors.toList()));

        ItemStack stop = panel("stop01");
        // Names use the untranslated key followed by the sign's name. An id missing from the pack
        // shows "Error: Removed" instead.
        assertEquals("item.road_sign_panel.name (Stop)", stop.func_82833_r());
        assertEquals("item.road_sign_panel.nameError: Removed", panel("gone").func_82833_r());
        List<String> tip = new ArrayList<String>();
        AsphaltModItem.ROAD_SIGN_PANEL.func_77624_a(stop, null, tip, null);
        assertEquals(Arrays.asList("ID:stop01", "item.road_sign_panel.info.name:Stop",
                "item.road_sign_panel.info.shape:item.road_sign_panel.info.shape.circle"), tip);
        tip.clear();
        AsphaltModItem.ROAD_SIGN_PANEL.func_77624_a(panel("gone"), null, tip, null);
        assertEquals("item.road_sign_panel.info.name:Error: Removed", tip.get(1));
    }

    /** Minecraft's right click: a sneaking player reaches the block only if the held item lets him. */
    static boolean click(World world, EntityPlayer p, float yaw, float hitY) {
        p.field_70177_z = yaw;
        ItemStack held = p.func_184586_b(EnumHand.MAIN_HAND);
        if (p.func_70093_af() && !held.func_77973_b().doesSneakBypassUse(held, world, POS, p)) {
            return false;
        }
        IBlockState state = world.func_180495_p(POS);
        // Activates the block at POS on its north face, hit at (0.5, hitY, 0.5). `hitY` becomes
        // the sign's position.
        return state.func_177230_c().func_180639_a(world, POS, state, p, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, hitY, 0.5F);
    }

    /**
     * Expects flat triples of id, direction and position, in list order.
     */
    static void assertSigns(List<Sign> signs, Object... idDirPos) {
        assertEquals(idDirPos.length / 3, signs.size());
        for (int i = 0; i < signs.size(); i++) {
            assertEquals(idDirPos[i * 3], signs.get(i).id);
            assertEquals(idDirPos[i * 3 + 1], signs.get(i).direction);
            assertEquals((Double) idDirPos[i * 3 + 2], signs.get(i).position, 1e-6);
        }
    }

    @Test
    void panelsAddSignsFacingThePlayerInOrder() {
        World world = new World(false);
        world.func_175656_a(POS, AsphaltModBlock.ROAD_SIGN.func_176223_P());
        TileEntityRoadSign te = (TileEntityRoadSign) world.func_175625_s(POS);
        EntityPlayer p = new EntityPlayer(world);
        // Updates from placing the block are dropped so only the panel clicks are counted below.
        world.blockUpdates.clear();

        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(AsphaltModItem.SLOPE_EDITOR));
        // A slope editor is not a panel, so the click is refused and no sign is added.
        assertFalse(click(world, p, 0F, 0.5F));
        assertTrue(te.getSigns().isEmpty());

        // The panel is used while sneaking, so it must let sneaking reach the block.
        p.func_70095_a(true);
        p.func_184611_a(EnumHand.MAIN_HAND, panel("stop01"));
        assertTrue(click(world, p, -90F, 0.25F));
        p.func_70095_a(false);
        p.func_184611_a(EnumHand.MAIN_HAND, panel("park2"));
        assertTrue(click(world, p, 135F, 0.75F));
        assertTrue(click(world, p, 0F, 0.5F));
        // The directions match yaw over 45 degrees: -90 → 270 → 6, 135 → 3, 0 → 0. Positions equal
        // the hit heights.
        assertSigns(te.getSigns(), "stop01", 6, 0.25, "park2", 3, 0.75, "park2", 0, 0.5);
        assertTrue(world.dirtyPositions.contains(POS));
        // Each added sign sends one block update.
        assertEquals(3, world.blockUpdates.size());

        TileEntityRoadSign copy = new TileEntityRoadSign();
        // The last update packet carries all three signs in order, so a fresh tile entity reads
        // the full list back.
        copy.func_145839_a(world.blockUpdates.get(2).packet.func_148857_g());
        assertSigns(copy.getSigns(), "stop01", 6, 0.25, "park2", 3, 0.75, "park2", 0, 0.5);
    }

    @Test
    @SuppressWarnings("unchecked")
    void panelTurnsAMetalPoleIntoARoadSignOfItsColourAndAxis() {
        // damage, stone beside POS, face clicked, colour, angle, matrix entry of the pole's axis
        Object[][] cases = {{9, POS.func_177976_e(), EnumFacing.EAST, 3, 2, 1, "brown"}, {12, POS.func_177977_b(), EnumFacing.UP, 4, 0, 5, "black"}};
        for (Object[] c : cases) {
            World world = new World(false);
            // The stone sits beside POS and the clicked face points at POS, so the pole lands at
            // POS.
            world.func_175656_a((BlockPos) c[1], Blocks.field_150348_b.func_176223_P());
            EntityPlayer p = new EntityPlayer(world);
            ItemStack pole = new ItemStack(Item.func_150898_a(AsphaltModBlock.METAL_POLE), 1, (Integer) c[0]);
            p.func_184611_a(EnumHand.MAIN_HAND, pole);
            pole.func_77973_b().func_180614_a(p, world, (BlockPos) c[1], EnumHand.MAIN_HAND, (EnumFacing) c[2], 0.5F, 0.5F, 0.5F);
            // A panel without a sign id and a slope editor must both leave the pole unchanged.
            for (ItemStack other : new ItemStack[] {new ItemStack(AsphaltModItem.ROAD_SIGN_PANEL), new ItemStack(AsphaltModItem.SLOPE_EDITOR)}) {
                p.func_184611_a(EnumHand.MAIN_HAND, other);
                assertFalse(click(world, p, 0F, 0.5F));
                assertSame(AsphaltModBlock.METAL_POLE, world.func_180495_p(POS).func_177230_c());
            }
            p.func_184611_a(EnumHand.MAIN_HAND, panel("stop01"));
            // A panel with an id turns the pole into a road sign. Yaw 90 gives direction 2 and the
            // hit height 0.25 gives the position.
            assertTrue(click(world, p, 90F, 0.25F));
            assertSame(AsphaltModBlock.ROAD_SIGN, world.func_180495_p(POS).func_177230_c());
            TileEntityRoadSign te = (TileEntityRoadSign) world.func_175625_s(POS);
            TileEntityRoadSign saved = new TileEntityRoadSign(), sent = new TileEntityRoadSign();
            // Colour, angle and signs must survive both a save-and-load round trip and the last
            // update packet.
            saved.func_145839_a(te.func_189515_b(new NBTTagCompound()));
            sent.func_145839_a(world.blockUpdates.get(world.blockUpdates.size() - 1).packet.func_148857_g());
            for (TileEntityRoadSign t : new TileEntityRoadSign[] {te, saved, sent}) {
                assertEquals(c[3], t.color);
                assertEquals(c[4], t.angle);
                assertSigns(t.getSigns(), "stop01", 2, 0.25);
            }

            // The converted sign has no loaded texture for "stop01", so only the pole model is
            // recorded. Its name carries the colour, and the checked matrix entry shows its axis.
            List<BlockModelRenderer.Render> renders = mc().func_175602_ab().func_175019_b().renders;
            renders.clear();
            ((TileEntitySpecialRenderer<TileEntityRoadSign>) ClientRegistry.getTileEntityRenderers().get(TileEntityRoadSign.class)).func_192841_a(te, 0, 0, 0, 0F, -1, 1F);
            assertEquals(1, renders.size());
            assertTrue(((RecordedBakedModel) renders.get(0).model).name.contains("metal_pole_" + c[6]));
            assertEquals(1.0, Math.abs(renders.get(0).matrix[(Integer) c[5]]), 1e-6);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsFacePlateAndPole() throws Exception {
        file("circle&stop01&Stop.png", 0xffff0000);
        stitch();
        World world = new World(true);
        world.func_175656_a(POS, AsphaltModBlock.ROAD_SIGN.func_176223_P());
        // Sky light 0 and block light 12. The expected brightness of 192/255 below matches 12 × 16
        // = 192.
        world.func_175653_a(EnumSkyBlock.SKY, POS, 0);
        world.func_175653_a(EnumSkyBlock.BLOCK, POS, 12);
        TileEntityRoadSign te = (TileEntityRoadSign) world.func_175625_s(POS);
        te.setSign(new Sign("stop01", 2, 0.5));
        TileEntitySpecialRenderer<TileEntityRoadSign> r = (TileEntitySpecialRenderer<TileEntityRoadSign>) ClientRegistry.getTileEntityRenderers().get(TileEntityRoadSign.class);
        List<BufferBuilder.Draw> draws = Tessellator.func_178181_a().draws;
        List<BlockModelRenderer.Render> renders = mc().func_175602_ab().func_175019_b().renders;

        draws.clear();
        renders.clear();
        GlStateManager.reset();
        r.func_192841_a(te, 0, 0, 0, 0F, -1, 1F);
        assertEquals(0, GlStateManager.getStackDepth());
        assertEquals(1, draws.size());
        BufferBuilder.Draw face = draws.get(0);
        assertEquals(GL11.GL_QUADS, face.mode);
        assertEquals(sign("stop01").getTexture(), face.texture);
        assertEquals(4, face.vertices.size());
        // Expected (y, z, u, v) per face corner: the face is inset 0.05 from each edge at x 0.571,
        // and u runs from 1 down to 0 as z grows.
        double[][] want = {{0.05, 0.05, 1, 1}, {0.95, 0.05, 1, 0}, {0.95, 0.95, 0, 0}, {0.05, 0.95, 0, 1}};
        for (int i = 0; i < 4; i++) {
            BufferBuilder.Vertex v = face.vertices.get(i);
            assertEquals(0.571, v.tx, 1e-5);
            assertEquals(want[i][0], v.ty, 1e-5);
            assertEquals(want[i][1], v.tz, 1e-5);
            assertEquals(want[i][2], v.u, 1e-9);
            assertEquals(want[i][3], v.v, 1e-9);
        }
        assertEquals(2, renders.size());
        assertTrue(((RecordedBakedModel) renders.get(0).model).name.contains("road_sign_circle"));
        assertTrue(((RecordedBakedModel) renders.get(1).model).name.contains("metal_pole_orange"));
        // The circle-shaped sign model is drawn before the pole, and its matrix entry 7 carries
        // the sign's 0.5 position.
        assertEquals(0.5, renders.get(0).matrix[7], 1e-6);
        for (BlockModelRenderer.Render m : renders) {
            assertEquals(192 / 255F, m.brightness, 1e-6);
            assertEquals(TextureMap.field_110575_b, m.texture);
            assertEquals(AsphaltModBlock.ROAD_SIGN, m.state.func_177230_c());
        }
        assertEquals(1.0, Math.abs(renders.get(1).matrix[5]), 1e-6);

        // Pointing the sign at an id the pack lacks leaves only the pole to draw, which lets the
        // pole's orientation be checked for each angle.
        te.getSigns().get(0).id = "gone";
        double[][] poleUp = new double[3][];
        for (int angle = 0; angle < 3; angle++) {
            te.angle = angle;
            draws.clear();
            renders.clear();
            r.func_192841_a(te, 0, 0, 0, 0F, -1, 1F);
            assertEquals(0, draws.size());
            assertEquals(1, renders.size());
            assertTrue(((RecordedBakedModel) renders.get(0).model).name.contains("metal_pole_orange"));
            double[] m = renders.get(0).matrix;
            // Entries 1, 5 and 9 are rounded so small float errors do not affect the comparison
            // between angles.
            poleUp[angle] = new double[] {Math.round(m[1]), Math.round(m[5]), Math.round(m[9])};
        }
        assertEquals(1.0, Math.abs(poleUp[0][1]));
        assertEquals(0.0, poleUp[1][1]);
        assertEquals(0.0, poleUp[2][1]);
        // Angle 0 keeps the pole along entry 5. Angles 1 and 2 both move it off that entry, in
        // different ways.
        assertFalse(Arrays.equals(poleUp[1], poleUp[2]));
        assertNull(sign("gone"));
    }
}
