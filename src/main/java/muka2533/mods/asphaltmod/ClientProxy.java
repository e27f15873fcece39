/*
 * Client-side lifecycle hooks. preInit makes sure a road-sign folder exists inside the game
 * directory's mods folder, binds a special renderer to each of eight tile entity classes and
 * registers the F10 reload key. It also starts a thread that loads a screen layout into each of
 * the three digital signage renderers. Those renderers are kept in static fields because two later
 * consumers need the same instances: the loader thread, and init, which hands them to the matching
 * signage blocks. init therefore depends on preInit having run first; postInit does nothing.
 */
package muka2533.mods.asphaltmod;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import muka2533.mods.asphaltmod.block.BlockDigitalSignage;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignageTate;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignageWall;
import muka2533.mods.asphaltmod.block.renderer.RenderDigitalSignageYoko;
import muka2533.mods.asphaltmod.block.renderer.RenderDoubleMaterial;
import muka2533.mods.asphaltmod.block.renderer.RenderFlexibleLine;
import muka2533.mods.asphaltmod.block.renderer.RenderParkingGate;
import muka2533.mods.asphaltmod.block.renderer.RenderRoadSign;
import muka2533.mods.asphaltmod.block.renderer.RenderSlope;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageTate;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageWall;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageYoko;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.util.AsphaltModLogger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy {

    /**
     * Assigned in preInit when it is bound; the same object receives a layout from the loader
     * thread and is given to DIGITAL_SIGNAGE_TATE in init.
     */
    public static RenderDigitalSignageTate renderDigitalSignageTate;

    public static RenderDigitalSignageYoko renderDigitalSignageYoko;

    public static RenderDigitalSignageWall renderDigitalSignageWall;

    /**
     * Created and registered in preInit, with F10 as its default key in the misc category.
     */
    public static KeyBinding keyReloadRSPack;

    public static KeyBinding keyOpenRSShop;

    @Override
    public void preInit() {
        File modsDir = new File(Minecraft.func_71410_x().field_71412_D.getAbsolutePath(), "mods");
        File modDir = new File(modsDir, AsphaltMod.MODID);
        File modRSDir = new File(modDir, "roadsign");

        // mkdir creates only one level, so modDir has to be made before modRSDir, and both need
        // the mods folder to exist already.
        if (!modDir.exists()) {
            modDir.mkdir();
        }
        if (!modRSDir.exists()) {
            modRSDir.mkdir();
        }

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySlope.class, new RenderSlope());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFlexibleLine.class, new RenderFlexibleLine());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDoubleMaterial.class, new RenderDoubleMaterial());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityParkingGate.class, new RenderParkingGate());
        // The assignment inside the call keeps a reference to the bound renderer, so the loader
        // thread and init reuse that exact instance.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDigitalSignageTate.class, renderDigitalSignageTate = new RenderDigitalSignageTate());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDigitalSignageYoko.class, renderDigitalSignageYoko = new RenderDigitalSignageYoko());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDigitalSignageWall.class, renderDigitalSignageWall = new RenderDigitalSignageWall());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRoadSign.class, new RenderRoadSign());

        keyReloadRSPack = new KeyBinding("key.reload_rspack", Keyboard.KEY_F10, "key.categories.misc");
        ClientRegistry.registerKeyBinding(keyReloadRSPack);

        // Screen layouts are fetched in the background so startup isn't blocked
        Thread loadThread = new Thread(() -> {
            try {
                // All three loads share one try block: if an earlier load throws, the later ones
                // are skipped and only the exception message is logged.
                renderDigitalSignageTate.loadScreen(new URL("https://updates.example/portrait_9-16.json"));
                renderDigitalSignageYoko.loadScreen(new URL("https://updates.example/landscape_4-3.json"));
                renderDigitalSignageWall.loadScreen(new URL("https://updates.example/landscape_16-9.json"));
            } catch (IOException | URISyntaxException | KeyManagementException | NoSuchAlgorithmException e) {
                AsphaltModLogger.error(e.getMessage());
            }
        });
        loadThread.start();
    }

    /**
     * Runs after preInit, so the static renderer fields are already set. Each signage block must
     * be a BlockDigitalSignage, or the cast throws. The loader thread may still be running, so a
     * block can receive a renderer whose layout is not loaded yet.
     */
    @Override
    public void init() {
        ((BlockDigitalSignage)AsphaltModBlock.DIGITAL_SIGNAGE_TATE).render = renderDigitalSignageTate;
        ((BlockDigitalSignage)AsphaltModBlock.DIGITAL_SIGNAGE_YOKO).render = renderDigitalSignageYoko;
        ((BlockDigitalSignage)AsphaltModBlock.DIGITAL_SIGNAGE_WALL).render = renderDigitalSignageWall;
    }

    @Override
    public void postInit() {
    }
}
