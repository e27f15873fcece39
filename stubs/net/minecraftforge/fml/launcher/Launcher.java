// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Does Forge's part of starting the client with the mod, in Forge's order; main prints what was loaded.
package net.minecraftforge.fml.launcher;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import org.lwjgl.input.Keyboard;

public final class Launcher {
    public static final String MOD_CLASS = "muka2533.mods.asphaltmod.AsphaltMod";

    private static Object modInstance;
    private static File gameDir;
    private static Exception failure;

    private Launcher() {
    }

    public static void main(String[] args) {
        try {
            load(new File(args.length > 0 ? args[0] : "run"));
            report();
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /** Loads the mod once per JVM and returns its instance; later calls return the same instance (or the same failure). */
    public static synchronized Object load(File dir) throws Exception {
        if (modInstance == null && failure == null) {
            try {
                modInstance = start(dir.getAbsoluteFile());
            } catch (Exception e) {
                failure = e;
            }
        }
        if (failure != null) {
            throw new IllegalStateException("The mod failed to load", failure);
        }
        return modInstance;
    }

    private static Object start(File dir) throws Exception {
        gameDir = dir;
        File configDir = new File(gameDir, "config");
        mkdirs(gameDir);
        mkdirs(new File(gameDir, "mods"));
        mkdirs(configDir);
        Minecraft mc = new Minecraft(gameDir);
        Bootstrap.func_151354_b();

        Class<?> modClass = Class.forName(MOD_CLASS);
        final Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalStateException(MOD_CLASS + " carries no @Mod");
        }
        Loader.instance().setActiveModContainer(new ModContainer() {
            @Override
            public String getModId() {
                return mod.modid();
            }
        });
        Object instance = modClass.getConstructor().newInstance();
        injectFields(modClass, instance);
        for (Class<?> subscriber : findSubscribers(modClass)) {
            MinecraftForge.EVENT_BUS.register(subscriber);
        }

        callHandlers(modClass, instance, new FMLPreInitializationEvent(mod.modid(), configDir));
        // Only these three registries get a Register event here. Forge fires one for each of its
        // registries, including sounds, potions, biomes and entities.
        postRegister(ForgeRegistries.BLOCKS);
        postRegister(ForgeRegistries.ITEMS);
        postRegister(ForgeRegistries.RECIPES);
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(mc.func_147117_R()));
        ModelManager models = mc.func_175599_af().func_175037_a().func_178083_a();
        MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(models, models.getModelRegistry()));
        callHandlers(modClass, instance, new FMLInitializationEvent());
        callHandlers(modClass, instance, new FMLPostInitializationEvent());
        return instance;
    }

    public static synchronized boolean isLoaded() {
        return modInstance != null;
    }

    public static synchronized File getGameDir() {
        return gameDir;
    }

    private static void mkdirs(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    private static <T extends IForgeRegistryEntry<T>> void postRegister(IForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(registry.getRegistryName(), registry));
    }

    /** Fills the static @Mod.Instance fields and the @SidedProxy fields (client side). */
    private static void injectFields(Class<?> modClass, Object instance) throws Exception {
        for (Field field : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class) && field.getType().isInstance(instance)) {
                field.set(null, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Always loads the client proxy, as on a client; Forge loads the serverSide class
                // instead when it runs as a dedicated server.
                Object side = Class.forName(proxy.clientSide(), true, modClass.getClassLoader()).getConstructor().newInstance();
                if (!field.getType().isInstance(side)) {
                    throw new IllegalStateException(proxy.clientSide() + " cannot go into " + field);
                }
                field.set(null, side);
            }
        }
    }

    /** Calls the mod's @Mod.EventHandler methods that take this lifecycle event. */
    private static void callHandlers(Class<?> modClass, Object instance, Object event) throws Exception {
        for (Method method : modClass.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1 && params[0].isInstance(event)) {
                method.setAccessible(true);
                try {
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : instance, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
                }
            }
        }
    }

    /** The classes of the mod's package (directory or jar, as found on the class path) that carry a client @EventBusSubscriber. */
    static List<Class<?>> findSubscribers(Class<?> modClass) throws IOException {
        // Forge finds @EventBusSubscriber classes from the annotation data it reads from all of
        // the mod's files. This stub loads each class under the mod's package instead, so
        // annotated classes elsewhere are not found.
        String pkg = modClass.getPackage().getName();
        String path = pkg.replace('.', '/');
        ClassLoader loader = modClass.getClassLoader();
        List<String> names = new ArrayList<String>();
        for (Enumeration<URL> roots = loader.getResources(path); roots.hasMoreElements();) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                collect(new File(URLDecoder.decode(url.getPath(), "UTF-8")), pkg, names);
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                    String entry = e.nextElement().getName();
                    if (entry.startsWith(path + "/") && entry.endsWith(".class")) {
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        Collections.sort(names);
        List<Class<?>> found = new ArrayList<Class<?>>();
        for (String name : names) {
            Class<?> c;
            try {
                c = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                System.err.println("[Launcher] skipping " + name + ": " + e);
                continue;
            }
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(Side.CLIENT) && !found.contains(c)) {
                found.add(c);
            }
        }
        return found;
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), names);
            } else if (f.getName().endsWith(".class")) {
                names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    private static void report() throws Exception {
        List<String> lines = new ArrayList<String>();
        for (ResourceLocation key : ForgeRegistries.BLOCKS.getKeys()) {
            lines.add(key.toString());
        }
        lines = section("Blocks", lines);
        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) {
            lines.add(key.toString());
        }
        lines = section("Items", lines);
        for (Map.Entry<Class<? extends TileEntity>, ResourceLocation> e : GameRegistry.getTileEntities().entrySet()) {
            lines.add(e.getValue() + " = " + e.getKey().getSimpleName());
        }
        lines = section("Tile entities", lines);
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValues()) {
            if (recipe instanceof ShapedRecipes) {
                lines.add(recipe.getRegistryName() + " -> " + describe(recipe.func_77571_b()));
            }
        }
        lines = section("Shaped recipes", lines);
        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
        for (Map.Entry<ItemStack, ItemStack> e : furnace.func_77599_b().entrySet()) {
            lines.add(describe(e.getKey()) + " -> " + describe(e.getValue()) + " (" + furnace.func_151398_b(e.getValue()) + " xp)");
        }
        lines = section("Smelting recipes", lines);
        for (IWorldGenerator generator : GameRegistry.getWorldGenerators()) {
            lines.add(generator.getClass().getName());
        }
        lines = section("World generators", lines);
        for (KeyBinding key : ClientRegistry.getKeyBindings()) {
            lines.add(key.func_151464_g() + " = " + keyName(key.func_151463_i()));
        }
        lines = section("Key bindings", lines);
        for (Map.Entry<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> e : ClientRegistry.getTileEntityRenderers().entrySet()) {
            lines.add(e.getKey().getSimpleName() + " = " + e.getValue().getClass().getSimpleName());
        }
        lines = section("Tile entity renderers", lines);
        Class<?> handler = Class.forName("muka2533.mods.asphaltmod.handler.SignPackHandler");
        for (Object info : (List<?>) handler.getMethod("getSignInfoList").invoke(handler.getField("INSTANCE").get(null))) {
            lines.add(field(info, "id") + " " + field(info, "shape") + " \"" + field(info, "name") + "\"");
        }
        section("Sign packs", lines);
        int models = 0;
        for (Map<Integer, ?> byMeta : ModelLoader.getCustomModelResourceLocations().values()) {
            models += byMeta.size();
        }
        System.out.println("Item models set: " + models);
    }

    private static List<String> section(String title, List<String> lines) {
        System.out.println(title + ": " + lines.size());
        for (String line : lines) {
            System.out.println("  " + line);
        }
        return new ArrayList<String>();
    }

    private static String describe(ItemStack stack) {
        Item item = stack.func_77973_b();
        return stack.func_190916_E() + " x " + (item == null ? "?" : item.getRegistryName()) + "@" + stack.func_77960_j();
    }

    private static String keyName(int code) {
        try {
            String name = Keyboard.getKeyName(code);
            return name == null ? String.valueOf(code) : name;
        } catch (Throwable t) {
            return String.valueOf(code);
        }
    }

    private static Object field(Object o, String name) {
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }
}
