package muka2533.mods.asphaltmod;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.fml.launcher.Launcher;

/**
 * Loads the mod through the launcher once per JVM, on a new temporary game directory.
 */
public final class LoadedMod {

    private LoadedMod() {
    }

    /**
     * Synchronized and guarded by isLoaded, so every test class shares one load and gets the same
     * game directory. Any failure is rethrown unchecked, so callers need no throws clause.
     */
    public static synchronized File load() {
        try {
            if (!Launcher.isLoaded()) {
                Launcher.load(Files.createTempDirectory("asphaltmod").toFile());
            }
            return Launcher.getGameDir();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
