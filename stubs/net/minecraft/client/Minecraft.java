// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// The client singleton: game directory, player and world, screens, and the recording renderer's parts.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public final File field_71412_D;
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    public boolean field_71415_G;
    public int field_71443_c = 854, field_71440_d = 480;
    public final FontRenderer field_71466_p = new FontRenderer();

    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMapBlocks = new TextureMap("textures");
    private final ModelManager modelManager = new ModelManager(textureMapBlocks);
    private final RenderItem renderItem = new RenderItem(modelManager);
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher(modelManager.func_174954_c());
    private final BlockColors blockColors = new BlockColors();
    private final LanguageManager languageManager = new LanguageManager();

    public Minecraft(File gameDir) {
        this.field_71412_D = gameDir;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public static boolean func_71379_u() {
        return instance != null && instance.field_71474_y.field_74348_k != 0;
    }

    /** Closes the open screen (onGuiClosed) and shows the new one at the scaled size; null returns to the game. */
    public void func_147108_a(GuiScreen screen) {
        // For a null screen the game shows the main menu when there is no world, or the game-over
        // screen for a dead player; here null always returns to the game.
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            func_71364_i();
            int scale = getScaleFactor();
            screen.func_146280_a(this, (field_71443_c + scale - 1) / scale, (field_71440_d + scale - 1) / scale);
        } else {
            func_71381_h();
        }
    }

    /** The GUI scale: the set one, or the largest that keeps the screen at least 320 x 240. */
    public int getScaleFactor() {
        // The game also lowers an odd scale above 1 by one when the Unicode font is forced; this
        // stub does not.
        int limit = field_71474_y.field_74335_Z == 0 ? 1000 : field_71474_y.field_74335_Z;
        int scale = 1;
        while (scale < limit && field_71443_c / (scale + 1) >= 320 && field_71440_d / (scale + 1) >= 240) {
            scale++;
        }
        return scale;
    }

    public void func_71381_h() {
        // Unlike the game, focus is taken here even when the window is inactive, and the mouse is
        // not grabbed.
        if (!field_71415_G) {
            field_71415_G = true;
            func_147108_a(null);
        }
    }

    public void func_71364_i() {
        field_71415_G = false;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public TextureMap func_147117_R() {
        return textureMapBlocks;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }
}
