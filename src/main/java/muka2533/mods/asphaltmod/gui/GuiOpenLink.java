package muka2533.mods.asphaltmod.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import muka2533.mods.asphaltmod.util.AsphaltModLogger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiYesNoCallback;

/**
 * Answers the link confirmation: on yes the link opens in the system browser, then the screen
 * closes either way.
 */
public class GuiOpenLink implements GuiYesNoCallback {

    private final URI uri;

    public GuiOpenLink(URI uri) {
        this.uri = uri;
    }

    @Override
    public void func_73878_a(boolean result, int id) {
        if (result) {
            // Any failure is logged and not thrown, including a platform without browse support,
            // so the callback always reaches the close below.
            try {
                openWebLink(uri);
            } catch (Throwable e) {
                AsphaltModLogger.error("Couldn't open link: {}", e.getMessage());
            }
        }
        // The screen closes on yes and on no, whether or not the link opened.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    public static void openWebLink(URI uri) throws IOException {
        Desktop.getDesktop().browse(uri);
    }
}
