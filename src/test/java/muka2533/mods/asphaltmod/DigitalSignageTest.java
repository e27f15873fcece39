/*
 * Tests the digital signage against a local HTTPS server. loadScreen reads a JSON list, fetches
 * each picture and keeps its link. Rendering turns the pictures into textures and cycles through
 * them over time, or draws a white panel when there are none. A click opens the current link,
 * either through a confirmation screen or at once. start creates a key pair with keytool, serves
 * from loopback on a free port and makes HttpsURLConnection trust that key; it also captures the
 * asphaltmod log so tests can check messages. stop undoes each of these changes.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import muka2533.mods.asphaltmod.block.BlockDigitalSignage;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignage;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignageTate;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignageWall;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignageYoko;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignage;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class DigitalSignageTest {

    /**
     * Messages stored as "LEVEL text". The list is synchronized because the appender and the test
     * threads may touch it at the same time.
     */
    static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * These four are saved or created in start and released or restored in stop.
     */
    static HttpsServer server;
    static SSLSocketFactory oldFactory;
    static AbstractAppender appender;
    static Level oldLevel;

    @BeforeAll
    static void start() throws Exception {
        LoadedMod.load();
        // Each run writes its PKCS12 keystore into a new temporary directory.
        File ks = Files.createTempDirectory("h78").resolve("ks.p12").toFile();
        // keytool from the running JDK creates a 256-bit EC key with a self-signed certificate for
        // 127.0.0.1. The IP appears as a subject alternative name, so host name checks pass for
        // 127.0.0.1.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-keystore", ks.getPath(),
            "-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret", "-alias", "h", "-keyalg", "EC", "-keysize", "256",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-validity", "2").redirectErrorStream(true).start();
        // Reading keytool's merged output until it ends keeps the process from blocking on a full
        // pipe before waitFor.
        while (p.getInputStream().read() >= 0) {
        }
        assertEquals(0, p.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks.toPath())) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "secret".toCharArray());
        // The trust store is the same store that holds the server key, so the client side accepts
        // the self-signed certificate.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Two 2x1 images whose first pixel is opaque red and opaque blue respectively, so tests
        // can tell the pictures apart by that pixel.
        byte[] p1 = png(0xFFFF0000), p2 = png(0xFF0000FF);
        // Port 0 lets the system pick a free port; url reads the chosen port back.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // /list returns three entries. The middle entry's url points at /list itself, which is
            // JSON rather than an image. Only A and B can therefore yield pictures, while the list
            // still has three entries.
            byte[] body = path.equals("/list") ? ("[{\"title\":\"A\",\"url\":\"" + url("/p1.png") + "\",\"link\":\"https://example.org/a\"},"
                + "{\"title\":\"X\",\"url\":\"" + url("/list") + "\",\"link\":\"https://example.org/x\"},"
                + "{\"title\":\"B\",\"url\":\"" + url("/p2.png") + "\",\"link\":\"https://example.org/b\"}]").getBytes(StandardCharsets.UTF_8)
                : path.equals("/p1.png") ? p1 : path.equals("/p2.png") ? p2 : path.equals("/empty") ? new byte[0] : null;
            // Unknown paths get 404 with no body. /empty gets 200 with length -1, which sends no
            // body at all.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Every HttpsURLConnection created after this uses the test context by default, until stop
        // restores the old factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());

        oldLevel = LogManager.getLogger("asphaltmod").getLevel();
        // Level ALL lets info messages reach the appender.
        Configurator.setLevel("asphaltmod", Level.ALL);
        appender = new AbstractAppender("h78", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent e) {
                // Formatted with level first, e.g. "WARN Missing to load ...", which logged
                // matches by prefix.
                LOG.add(e.getLevel() + " " + e.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((Logger) LogManager.getLogger("asphaltmod")).addAppender(appender);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory);
        ((Logger) LogManager.getLogger("asphaltmod")).removeAppender(appender);
        appender.stop();
        Configurator.setLevel("asphaltmod", oldLevel);
    }

    static byte[] png(int argb) throws Exception {
        // Only pixel (0, 0) is set; the other pixel stays transparent.
        BufferedImage img = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, argb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static URL url(String path) throws java.net.MalformedURLException {
        return new URL("https://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    static boolean logged(String start) {
        // Streams over a copy, so appends made during the check can't disturb it.
        return new ArrayList<String>(LOG).stream().anyMatch(m -> m.startsWith(start));
    }

    static TileEntityDigitalSignage placeOnClient(Block block, int direction) {
        // true gives a client world. Setting the block there creates the signage tile entity at
        // POS.
        World w = new World(true);
        w.func_175656_a(POS, block.func_176223_P());
        TileEntityDigitalSignage te = (TileEntityDigitalSignage) w.func_175625_s(POS);
        // direction is set by hand rather than through placement.
        te.direction = direction;
        return te;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void render(RenderDigitalSignage r, TileEntityDigitalSignage te) {
        // Clears the recorded draws, model renders and GL state, so each call's output starts at
        // index 0.
        Tessellator.func_178181_a().draws.clear();
        Minecraft.func_71410_x().func_175602_ab().func_175019_b().renders.clear();
        GlStateManager.reset();
        // Draws at offset 0,0,0 with partial ticks 0, destroy stage -1 and alpha 1.
        r.func_192841_a(te, 0, 0, 0, 0F, -1, 1F);
    }

    static void assertBody(String kind) {
        Minecraft mc = Minecraft.func_71410_x();
        // The first model render must be the baked body model named for this kind.
        assertSame(mc.getModelManager().func_174953_a(new ModelResourceLocation("asphaltmod:block/digital_signage_" + kind, "normal")),
            mc.func_175602_ab().func_175019_b().renders.get(0).model, kind);
    }

    @Test
    void loadingFetchesPicturesAndLinksInOrder() throws Exception {
        RenderDigitalSignageTate r = new RenderDigitalSignageTate();
        LOG.clear();
        r.loadScreen(url("/list"));
        assertEquals(2, r.screenBf.size());
        assertEquals(0xFFFF0000, r.screenBf.get(0).getRGB(0, 0));
        assertEquals(0xFF0000FF, r.screenBf.get(1).getRGB(0, 0));
        assertEquals(Arrays.asList(URI.create("https://example.org/a"), URI.create("https://example.org/b")), r.screenLink);
        // The log counts all three JSON entries, not only the two that loaded.
        assertTrue(logged("INFO Loaded screens of the digital signage (" + url("/list") + ") : 3"), LOG.toString());
    }

    @Test
    void emptyBodyAndHttpErrorAddNothing() throws Exception {
        RenderDigitalSignageTate r = new RenderDigitalSignageTate();
        LOG.clear();
        r.loadScreen(url("/empty"));
        assertTrue(logged("WARN Missing to load screens of the digital signage: Json is empty."), LOG.toString());
        r.loadScreen(url("/missing"));
        assertTrue(logged("WARN Missing to load screens of the digital signage: Http connection error 404"), LOG.toString());
        assertTrue(r.screenBf.isEmpty() && r.screenLink.isEmpty());
    }

    @Test
    void screenCyclesPicturesThenDrawsBody() throws Exception {
        RenderDigitalSignageTate r = new RenderDigitalSignageTate();
        r.loadScreen(url("/list"));
        TileEntityDigitalSignage te = placeOnClient(AsphaltModBlock.DIGITAL_SIGNAGE_TATE, 1);
        render(r, te);
        assertEquals(2, r.screen.size());
        for (int i = 0; i < 2; i++) {
            int pixel = Minecraft.func_71410_x().func_110434_K().getDynamicTexture(r.screen.get(i)).func_110565_c()[0];
            assertEquals(i == 0 ? 0xFFFF0000 : 0xFF0000FF, pixel);
        }
        BufferBuilder.Draw d = Tessellator.func_178181_a().draws.get(0);
        assertEquals(r.screen.get(0), d.texture);
        assertSame(DefaultVertexFormats.field_181703_c, d.format);
        BufferBuilder.Vertex v0 = d.vertices.get(0), v2 = d.vertices.get(2);
        // The tate quad with direction 1 runs at x 0.551, from y 0.8 to 2.4 and z 0.05 to 0.95.
        assertArrayEquals(new double[] {0.551, 0.8, 0.05, 0.551, 2.4, 0.95}, new double[] {v0.tx, v0.ty, v0.tz, v2.tx, v2.ty, v2.tz}, 1e-6);
        assertBody("tate");

        // 15 s after the start the second picture shows, and at 25 s it wraps back to the first.
        // Re-rendering keeps the same two textures rather than making new ones.
        r.startTime = System.currentTimeMillis() - 15000;
        render(r, te);
        assertEquals(2, r.screen.size());
        assertEquals(r.screen.get(1), Tessellator.func_178181_a().draws.get(0).texture);
        r.startTime = System.currentTimeMillis() - 25000;
        render(r, te);
        assertEquals(r.screen.get(0), Tessellator.func_178181_a().draws.get(0).texture);
    }

    @Test
    void emptyScreenIsWhiteAtEachKindsBounds() {
        Object[][] kinds = {
            {new RenderDigitalSignageTate(), AsphaltModBlock.DIGITAL_SIGNAGE_TATE, "tate", new double[] {0.551, 0.8, 2.4, 0.05, 0.95}},
            {new RenderDigitalSignageYoko(), AsphaltModBlock.DIGITAL_SIGNAGE_YOKO, "yoko", new double[] {0.551, 0.6, 2.4, -0.95, 1.95}},
            {new RenderDigitalSignageWall(), AsphaltModBlock.DIGITAL_SIGNAGE_WALL, "wall", new double[] {0.251, 0.1, 2.9, -1.4, 2.4}}};
        for (Object[] k : kinds) {
            render((RenderDigitalSignage<?>) k[0], placeOnClient((Block) k[1], 1));
            BufferBuilder.Draw d = Tessellator.func_178181_a().draws.get(0);
            double[] b = (double[]) k[3];
            assertSame(DefaultVertexFormats.field_181706_f, d.format);
            assertEquals(4, d.vertices.size());
            BufferBuilder.Vertex v0 = d.vertices.get(0), v2 = d.vertices.get(2);
            assertArrayEquals(new double[] {b[0], b[1], b[3], b[0], b[2], b[4]}, new double[] {v0.tx, v0.ty, v0.tz, v2.tx, v2.ty, v2.tz}, 1e-6);
            // Every vertex must be opaque white.
            assertTrue(d.vertices.stream().allMatch(v -> v.r == 1F && v.g == 1F && v.b == 1F && v.a == 1F));
            assertBody((String) k[2]);
        }
    }

    @Test
    void clickOpensCurrentLinkThroughPromptOrAtOnce() throws Exception {
        assumeFalse(!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
        BlockDigitalSignage block = (BlockDigitalSignage) AsphaltModBlock.DIGITAL_SIGNAGE_YOKO;
        // The block shares the client proxy's yoko renderer. The test swaps in a fresh one and
        // restores the shared one in finally.
        RenderDigitalSignage<?> old = block.render;
        assertSame(ClientProxy.renderDigitalSignageYoko, old);
        Minecraft mc = Minecraft.func_71410_x();
        try {
            RenderDigitalSignageYoko r = new RenderDigitalSignageYoko();
            block.render = r;
            TileEntityDigitalSignage te = placeOnClient(block, 0);
            World w = te.func_145831_w();
            EntityPlayer player = new EntityPlayer(w);
            LOG.clear();
            // With no pictures loaded, the click still returns true and opens no screen, but logs
            // a failed open.
            assertTrue(block.func_180639_a(w, POS, w.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
            assertNull(mc.field_71462_r);
            assertTrue(logged("ERROR Couldn't open link"));

            r.loadScreen(url("/list"));
            // After loading and one render, moving the start back 12 s makes picture B current.
            render(r, placeOnClient(block, 0));
            r.startTime -= 12000;
            // A click in a server world opens no screen.
            assertTrue(block.func_180639_a(new World(false), POS, w.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
            assertNull(mc.field_71462_r);
            // On the client, with the link prompt setting on, the click shows a confirmation
            // screen for B's link.
            assertTrue(block.func_180639_a(w, POS, w.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
            GuiConfirmOpenLink gui = (GuiConfirmOpenLink) mc.field_71462_r;
            assertEquals("https://example.org/b", gui.getLink());
            LOG.clear();
            // Answering yes closes the screen; with no browser available, the failure is logged.
            gui.answer(true);
            assertNull(mc.field_71462_r);
            assertTrue(logged("ERROR Couldn't open link"), LOG.toString());

            // With the prompt setting off, the click tries the link at once and opens no screen.
            mc.field_71474_y.field_74358_q = false;
            LOG.clear();
            assertTrue(block.func_180639_a(w, POS, w.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
            assertNull(mc.field_71462_r);
            assertTrue(logged("ERROR Couldn't open link"), LOG.toString());
        } finally {
            // Restores the renderer and the prompt setting, and closes any screen still open, so
            // later tests start clean.
            block.render = old;
            mc.field_71474_y.field_74358_q = true;
            if (mc.field_71462_r != null) {
                mc.func_147108_a(null);
            }
        }
    }

    @Test
    void placingStoresPlayersIndex() {
        World w = new World(false);
        assertEquals(1, ParkingGateTest.place(w, AsphaltModBlock.DIGITAL_SIGNAGE_WALL, 90F).direction);
        assertTrue(w.dirtyPositions.contains(POS));
    }
}
