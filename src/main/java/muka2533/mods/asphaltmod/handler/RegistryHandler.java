/*
 * Registers the mod's items, blocks, tile entities and recipes through Forge registry events, and
 * on the client sets up item models, extra sprite locations and baked OBJ models. Each register
 * handler calls the matching init before reading its list, so the lists are filled by the time
 * Forge fires ModelRegistryEvent, which comes after the registry events. The sprite paths
 * registered at texture stitch time use the same ids that onModelBakeEvent bakes. Sign packs are
 * first loaded during texture stitching.
 */
package muka2533.mods.asphaltmod.handler;

import java.io.IOException;

import muka2533.mods.asphaltmod.block.IRegisterItemModel;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageTate;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageWall;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDigitalSignageYoko;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModItem;
import muka2533.mods.asphaltmod.init.AsphaltModRecipe;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class RegistryHandler {
    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event) {
        // Init is called before the lists are read, so whatever it adds to ITEMS and ITEMBLOCKS is
        // included in this registration.
        AsphaltModItem.init();

        // toArray with an empty array returns a new array sized to the list. Item blocks are
        // Items, so they are registered in this same event.
        event.getRegistry().registerAll(AsphaltModItem.ITEMS.toArray(new Item[0]));
        event.getRegistry().registerAll(AsphaltModItem.ITEMBLOCKS.toArray(new Item[0]));

    }
    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event) {
        // Forge fires the block event before the item event, so the blocks exist by the time item
        // blocks are registered.
        AsphaltModBlock.init();

        event.getRegistry().registerAll(AsphaltModBlock.BLOCKS.toArray(new Block[0]));

        // These strings are the saved ids of the tile entity classes. Changing one leaves tile
        // entities already saved under the old id unrecognised when a world loads.
        GameRegistry.registerTileEntity(TileEntitySlope.class, "slope_block");
        GameRegistry.registerTileEntity(TileEntityFlexibleLine.class, "flexible_line");
        GameRegistry.registerTileEntity(TileEntityDoubleMaterial.class, "double_material_block");
        GameRegistry.registerTileEntity(TileEntityParkingGate.class, "parking_gate");
        GameRegistry.registerTileEntity(TileEntityDigitalSignageTate.class, "digital_signage_tate");
        GameRegistry.registerTileEntity(TileEntityDigitalSignageYoko.class, "digital_signage_yoko");
        GameRegistry.registerTileEntity(TileEntityDigitalSignageWall.class, "digital_signage_wall");
        GameRegistry.registerTileEntity(TileEntityRoadSign.class, "road_sign");
    }
    @SubscribeEvent
    public static void onRecipeRegister(RegistryEvent.Register<IRecipe> event) {
        // The event's registry is not touched here; recipe registration is left entirely to
        // AsphaltModRecipe.init while this event is firing.
        AsphaltModRecipe.init();
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelRegister(ModelRegistryEvent event) {
        // Lets OBJLoader handle models in the asphaltmod domain, which registerBlockModel needs
        // for its ".obj" locations.
        OBJLoader.INSTANCE.addDomain("asphaltmod");
        //ブロックアイテムモデルの登録
        for (Block block : AsphaltModBlock.BLOCKS) {
            // Only blocks implementing IRegisterItemModel get an item model from this loop, and
            // each one is handed the Item derived from itself. Other blocks are skipped here.
            if (block instanceof IRegisterItemModel) {
                ((IRegisterItemModel)block).onRegisterItemModels(Item.func_150898_a(block));
            }
        }

        //アイテムモデルの登録
        for (Item item : AsphaltModItem.ITEMS) {
            // Only metadata 0 is mapped. An item named asphaltmod:foo gets the model
            // asphaltmod:foo#inventory.
            ModelLoader.setCustomModelResourceLocation(item, 0,
                    new ModelResourceLocation(item.getRegistryName(),"inventory"));
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onTextureStitchEvent(TextureStitchEvent.Pre event) {
        //テキストチャーの登録
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/parking_gate"));
        // The thirteen paths listed here are added during Pre, before stitching, and match the
        // thirteen ids baked in onModelBakeEvent.
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/parking_gate_bar"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/digital_signage_tate"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/digital_signage_yoko"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/digital_signage_wall"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/road_sign_circle"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/road_sign_square"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/road_sign_triangle"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/metal_pole_black"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/metal_pole_brown"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/metal_pole_gray"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/metal_pole_white"));
        event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/metal_pole_orange"));

        // A failed load is only printed, so texture stitching and the rest of startup carry on.
        try{
            SignPackHandler.INSTANCE.load();
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelBakeEvent(ModelBakeEvent event) {
        // Each id is baked from asphaltmod:block/<id>.obj and stored under the variant "normal". A
        // new id needs a matching texture path in onTextureStitchEvent.
        registerBlockModel(event, "parking_gate");
        registerBlockModel(event, "parking_gate_bar");
        registerBlockModel(event, "digital_signage_tate");
        registerBlockModel(event, "digital_signage_yoko");
        registerBlockModel(event, "digital_signage_wall");
        registerBlockModel(event, "road_sign_circle");
        registerBlockModel(event, "road_sign_square");
        registerBlockModel(event, "road_sign_triangle");
        registerBlockModel(event, "metal_pole_black");
        registerBlockModel(event, "metal_pole_brown");
        registerBlockModel(event, "metal_pole_gray");
        registerBlockModel(event, "metal_pole_white");
        registerBlockModel(event, "metal_pole_orange");
    }

    private static void registerBlockModel(ModelBakeEvent event, String id) {
        try {
            // For example, id "road_sign_circle" loads asphaltmod:block/road_sign_circle.obj.
            IModel model = ModelLoaderRegistry.getModel(new ResourceLocation("asphaltmod:block/" + id + ".obj"));
            // The model is baked in its default state with the default texture getter, which can
            // resolve the sprites added in onTextureStitchEvent.
            IBakedModel bakedModel = model.bake(model.getDefaultState(), DefaultVertexFormats.field_176600_a, ModelLoader.defaultTextureGetter());
            // The baked model replaces or adds the registry entry asphaltmod:block/<id>#normal.
            event.getModelRegistry().func_82595_a(new ModelResourceLocation("asphaltmod:block/" + id, "normal"), bakedModel);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
