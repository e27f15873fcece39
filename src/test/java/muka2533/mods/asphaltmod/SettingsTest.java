/*
 * Tests how AsphaltModConfig reads asphaltmod.cfg, keeps values in range and writes the file back.
 * The instance fields copy the static config values when JUnit builds the instance for each test,
 * and restoreDefaults puts them back afterwards, so one test's file does not change what the next
 * one sees. The load helper writes a small config into the temporary directory and runs loadConfig
 * on it. A version 1.x file is checked twice: once with a display, where a modal dialog is closed
 * from a second thread, and once in a headless child JVM that must only print its warning.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import muka2533.mods.asphaltmod.init.AsphaltModConfig;
import muka2533.mods.asphaltmod.init.AsphaltModItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.launcher.Launcher;

class SettingsTest {

    @TempDir
    File dir;

    /**
     * Read when the instance is built, before the test body loads anything, so these are the
     * values to restore.
     */
    private final boolean generator = AsphaltModConfig.isGeneratorEnabled;
    private final int[] lengths = {AsphaltModConfig.slopeEditorLength, AsphaltModConfig.flexibleLineEditerLength,
            AsphaltModConfig.doubleMaterialBlockEditerLength};
    private final float interval = AsphaltModConfig.sidewalkEditerInterval;

    @AfterEach
    void restoreDefaults() {
        AsphaltModConfig.isGeneratorEnabled = generator;
        AsphaltModConfig.slopeEditorLength = lengths[0];
        AsphaltModConfig.flexibleLineEditerLength = lengths[1];
        AsphaltModConfig.doubleMaterialBlockEditerLength = lengths[2];
        AsphaltModConfig.sidewalkEditerInterval = interval;
        // loadConfig runs again on the config folder of the directory LoadedMod.load() returns,
        // not on the temporary one the test used.
        AsphaltModConfig.loadConfig(new FMLPreInitializationEvent("asphaltmod", new File(LoadedMod.load(), "config")));
    }

    private static List<String> lines(File file) throws Exception {
        // Lines are trimmed so that contains matches them however the file indents them.
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).stream().map(String::trim).collect(Collectors.toList());
    }

    private File load(String version, String... settings) throws Exception {
        // Its result is discarded; the call only has to come before loadConfig.
        LoadedMod.load();
        File cfg = new File(dir, "asphaltmod.cfg");
        // For load("2.3.0", "I:slopeEditerLength=3") this writes '~CONFIG_VERSION: 2.3.0',
        // 'General {', 'I:slopeEditerLength=3' and '}' on four lines, always under the fixed name
        // asphaltmod.cfg in dir.
        Files.write(cfg.toPath(), ("~CONFIG_VERSION: " + version + "\nGeneral {\n" + String.join("\n", settings) + "\n}\n").getBytes(StandardCharsets.UTF_8));
        AsphaltModConfig.loadConfig(new FMLPreInitializationEvent("asphaltmod", dir));
        return cfg;
    }

    private static int listed(Item item) {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        // Counts the stacks the item lists for its own creative tab, starting from an empty list.
        item.func_150895_a(item.func_77640_w(), items);
        return items.size();
    }

    @Test
    void newGameDirGetsEveryDefault() throws Exception {
        List<String> cfg = lines(new File(LoadedMod.load(), "config/asphaltmod.cfg"));
        for (String line : new String[] {"~CONFIG_VERSION: 2.3.0", "# A Setting of Asphalt Mod.", "General {",
                "# Oil Ore will be generated when this setting is true. [default: true]", "B:enabledGenerator=true",
                "# The number of Slope Editor in Creative Tabs. [range: 0 ~ 100, default: 10]", "I:slopeEditerLength=10",
                "# The Interval of Sidewalk Editer in Creative Tabs. [range: 0.01 ~ 1.0, default: 0.1]", "S:sidewalkEditerInterval=0.1",
                "# The number of Flexible Line Editor in Creative Tabs. [range: 0 ~ 100, default: 10]", "I:flexibleLineEditerLength=10",
                "# The number of Double Material Block Editor in Creative Tabs. [range: 0 ~ 100, default: 10]",
                "I:doubleMaterialBlockEditerLength=10"}) {
            // Order is not checked: each expected line must appear somewhere after trimming, and
            // the missing line is the failure message.
            assertTrue(cfg.contains(line), line);
        }
    }

    @Test
    void outOfRangeValuesAreClampedAndGeneratorTurnsOff() throws Exception {
        File cfg = load("2.3.0", "B:enabledGenerator=false", "I:slopeEditerLength=250", "S:sidewalkEditerInterval=0.005");
        // 250 is held to the maximum of 100 and 0.005 to the minimum of 0.01 in the loaded fields,
        // while the file still keeps both values as they were written.
        assertEquals(100, AsphaltModConfig.slopeEditorLength);
        assertEquals(0.01F, AsphaltModConfig.sidewalkEditerInterval);
        assertFalse(AsphaltModConfig.isGeneratorEnabled);
        List<String> file = lines(cfg);
        assertTrue(file.contains("I:slopeEditerLength=250") && file.contains("S:sidewalkEditerInterval=0.005"));
        // A key the test file left out is written back with its default.
        assertTrue(file.contains("I:flexibleLineEditerLength=10"));
        // With the generator off, running generation on chunk 0,0 of a stone overworld places no
        // oil ore.
        assertTrue(WorldAndRecipesTest.generateOres(WorldAndRecipesTest.stoneWorld(0, 0, 0), 0, 0).isEmpty());
    }

    @Test
    void editorListsFollowLoadedLengths() throws Exception {
        load("2.3.0", "I:slopeEditerLength=3", "S:sidewalkEditerInterval=0.25", "I:flexibleLineEditerLength=2", "I:doubleMaterialBlockEditerLength=1");
        // Lengths 3, 2 and 1 give 6, 4 and 2 stacks, twice each length, and an interval of 0.25
        // gives 4 sidewalk editors.
        assertEquals(6, listed(AsphaltModItem.SLOPE_EDITOR));
        assertEquals(4, listed(AsphaltModItem.SIDEWALK_EDITOR));
        assertEquals(4, listed(AsphaltModItem.FLEXIBLE_LINE_EDITOR));
        assertEquals(2, listed(AsphaltModItem.DOUBLE_MATERIAL_BLOCK_EDITOR));
    }

    private static String labels(Component c) {
        // Joins the text of each JLabel in the tree, depth first and with no separator; a label
        // with null text adds nothing.
        String s = c instanceof JLabel && ((JLabel) c).getText() != null ? ((JLabel) c).getText() : "";
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                s += labels(child);
            }
        }
        return s;
    }

    @Test
    void version1FileWarnsBeforeLoading() throws Exception {
        AtomicReference<String> shown = new AtomicReference<>();
        // The test thread, which runs load and is expected to wait inside the dialog.
        Thread loader = Thread.currentThread();
        // A modal dialog closed before its caller enters the wait loop leaves the caller blocked
        // for good, so the dialog is closed only once the loading thread waits on it.
        Thread closer = new Thread(() -> {
            while (shown.get() == null) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && Arrays.stream(loader.getStackTrace())
                            .anyMatch(frame -> frame.getClassName().equals("java.awt.WaitDispatchSupport"))) {
                        // The title and label text are taken before the dialog goes, and setting
                        // shown also ends the loop.
                        shown.set(((JDialog) w).getTitle() + ": " + labels(w));
                        // Disposed on the event dispatch thread, as Swing requires, which ends the
                        // modal wait so load can return.
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, this thread cannot keep the JVM running if no dialog ever appears.
        closer.setDaemon(true);
        closer.start();
        File cfg = load("1.4.2", "I:slopeEditerLength=7");
        // Stops the poller if it is still sleeping; if no dialog was seen, shown is still null and
        // the first check below fails.
        closer.interrupt();
        assertTrue(shown.get().startsWith("AsphaltMod: "), shown.get());
        assertTrue(shown.get().contains("Ver.1.x.x and Ver.2.x.x are not compatible."), shown.get());
        // The setting in the old file is still read, and the file is rewritten with the current
        // version line.
        assertEquals(7, AsphaltModConfig.slopeEditorLength);
        assertTrue(lines(cfg).contains("~CONFIG_VERSION: 2.3.0"));
    }

    @Test
    void version1FileOnlyPrintsItsWarningWithoutADisplay() throws Exception {
        // The file sits under config/ in dir, because dir is the argument given to the launcher.
        File cfg = new File(dir, "config/asphaltmod.cfg");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), "~CONFIG_VERSION: 1.4.2\n".getBytes(StandardCharsets.UTF_8));
        // A separate JVM lets headless mode be set as a system property at start-up; it reuses
        // this classpath and sends output and errors together into out.txt.
        Process start = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"), Launcher.class.getName(), dir.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, "out.txt")).start();
        int exit = start.waitFor();
        String out = new String(Files.readAllBytes(new File(dir, "out.txt").toPath()), StandardCharsets.UTF_8);
        assertEquals(0, exit, out);
        assertTrue(out.contains("AsphaltMod V1 and V2 are not compatible."), out);
        assertTrue(lines(cfg).contains("~CONFIG_VERSION: 2.3.0"));
    }
}
