/*
 * Entry point that FML drives through preInit, init and postInit, in that order. preInit loads the
 * config and the logger before handing off to the side-specific proxy. init calls
 * AsphaltModWorld.init, registers two event handlers on the Forge bus and gives each creative tab
 * its icon. postInit sets up sounds and then calls the proxy. The four tabs are built when the
 * class loads, so block constructors can already point at them, but their icon stacks are only
 * filled in during init.
 */
package muka2533.mods.asphaltmod;

import muka2533.mods.asphaltmod.handler.ClientEventHandler;
import muka2533.mods.asphaltmod.handler.RegistryHandler;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModConfig;
import muka2533.mods.asphaltmod.init.AsphaltModItem;
import muka2533.mods.asphaltmod.init.AsphaltModSound;
import muka2533.mods.asphaltmod.init.AsphaltModWorld;
import muka2533.mods.asphaltmod.util.AsphaltModLogger;
import muka2533.mods.asphaltmod.util.AsphaltTabs;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
        modid = AsphaltMod.MODID,
        name = AsphaltMod.NAME,
        version = AsphaltMod.VERSION,
        updateJSON = AsphaltMod.UPDATEJSON,
        acceptedMinecraftVersions = "[1.12.2]"
)
public class AsphaltMod {
    public static final String MODID = "asphaltmod";
    public static final String NAME = "Asphalt Mod";
    public static final String VERSION = "2.3.0";
    public static final String UPDATEJSON = "https://updates.example/asphaltmod.json";

    @Mod.Instance
    public static AsphaltMod instance;

    /**
     * FML fills this with a ClientProxy on the client and a plain CommonProxy on a dedicated
     * server, so client-only setup belongs in ClientProxy.
     */
    @SidedProxy(clientSide = "muka2533.mods.asphaltmod.ClientProxy", serverSide = "muka2533.mods.asphaltmod.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Created at class load rather than in preInit because BlockBase constructors read
     * TAB_ASPHALT; its icon is set later in init.
     */
    public static AsphaltTabs TAB_ASPHALT = new AsphaltTabs("asphalt");

    public static AsphaltTabs TAB_SIGN = new AsphaltTabs("sign");

    public static AsphaltTabs TAB_LINE = new AsphaltTabs("line");

    public static AsphaltTabs TAB_EDITOR = new AsphaltTabs("editor");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        AsphaltModConfig.loadConfig(event);

        AsphaltModLogger.registry(event);

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        AsphaltModWorld.init();
        MinecraftForge.EVENT_BUS.register(new RegistryHandler());
        MinecraftForge.EVENT_BUS.register(new ClientEventHandler());

        // Icons are set here, not where the tabs are created, because the blocks and items they
        // show have to exist first; each icon is a single stack at meta 0.
        TAB_ASPHALT.setItemStack(new ItemStack(AsphaltModBlock.ASPHALT_BLOCK));
        TAB_SIGN.setItemStack(new ItemStack(AsphaltModItem.ROAD_SIGN_PANEL));
        TAB_LINE.setItemStack(new ItemStack(AsphaltModBlock.LINE_BIKE2));
        TAB_EDITOR.setItemStack(new ItemStack(AsphaltModItem.SLOPE_EDITOR));

        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        AsphaltModSound.init();

        proxy.postInit();
    }
}
