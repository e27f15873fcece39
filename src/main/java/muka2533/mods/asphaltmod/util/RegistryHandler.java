/*
 * Forge event subscribers that register the mod's items, blocks, tile entities and recipes, then
 * on the client set up item models, extra atlas textures and two baked OBJ parking-gate models.
 * Each register handler first calls the matching init, so the static lists are filled before they
 * are handed to the registry. The model handlers read the BLOCKS and ITEMS lists that the
 * registration handlers have already built.
 */
package muka2533.mods.asphaltmod.util;

import muka2533.mods.asphaltmod.block.IRegisterItemModel;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityParkingGate;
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
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RegistryHandler {

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event) {
		AsphaltModItem.init();
		event.getRegistry().registerAll(AsphaltModItem.ITEMS.toArray(new Item[0]));
		event.getRegistry().registerAll(AsphaltModItem.ITEMBLOCKS.toArray(new Item[0]));
	}




	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event) {
		AsphaltModBlock.init();
		event.getRegistry().registerAll(AsphaltModBlock.BLOCKS.toArray(new Block[0]));

        // Saved tile entities are matched by these string ids, so the ids should stay stable.
        GameRegistry.registerTileEntity(TileEntitySlope.class, "slope_block");
        GameRegistry.registerTileEntity(TileEntityFlexibleLine.class, "flexible_line");
        GameRegistry.registerTileEntity(TileEntityDoubleMaterial.class, "double_material_block");
        GameRegistry.registerTileEntity(TileEntityParkingGate.class, "parking_gate");

	}



	@SubscribeEvent
	public static void onRecipeRegister(RegistryEvent.Register<IRecipe> event) {
		// Only calls init; nothing is added through the event's registry here.
		AsphaltModRecipe.init();
	}



	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onModelRegister(ModelRegistryEvent event) {

		 // Lets OBJLoader handle asphaltmod models, which the parking-gate .obj files in
		 // onModelBakeEvent need.
		 OBJLoader.INSTANCE.addDomain("asphaltmod");

		 for (Block block : AsphaltModBlock.BLOCKS) {
			 // Blocks implementing IRegisterItemModel set up their own item model from their item
			 // form; other blocks get none here.
			 if (block instanceof IRegisterItemModel) {
				 ((IRegisterItemModel) block).onRegisterItemModels(Item.func_150898_a(block));
			 }
		 }

		for (Item item : AsphaltModItem.ITEMS) {
			// Every item in ITEMS gets its metadata-0 inventory model, named after its registry
			// name.
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		 }
	}


	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onTextureStitchEvent(TextureStitchEvent.Pre event) {

		 // Runs in the Pre phase, so these two texture locations are added to the map before
		 // stitching.
		 event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/parking_gate"));
		 event.getMap().func_174942_a(new ResourceLocation("asphaltmod:blocks/parking_gate_bar"));

	}


	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onModelBakeEvent(ModelBakeEvent event) {
		try
		{
			// Both models are loaded and baked before either is put, so a failure in the bar model
			// leaves neither registered; the exception is only printed.
			IModel modelGate = ModelLoaderRegistry.getModel(new ResourceLocation("asphaltmod:block/parking_gate.obj"));
			IModel modelGateBar = ModelLoaderRegistry.getModel(new ResourceLocation("asphaltmod:block/parking_gate_bar.obj"));
			IBakedModel bModelGate = modelGate.bake(modelGate.getDefaultState(), DefaultVertexFormats.field_176600_a, ModelLoader.defaultTextureGetter());
			IBakedModel bModelGateBar = modelGateBar.bake(modelGateBar.getDefaultState(), DefaultVertexFormats.field_176600_a, ModelLoader.defaultTextureGetter());
			// Each model is placed under the normal variant of its location, replacing whatever
			// the registry held there.
			event.getModelRegistry().func_82595_a(new ModelResourceLocation("asphaltmod:block/parking_gate", "normal"), bModelGate);
			event.getModelRegistry().func_82595_a(new ModelResourceLocation("asphaltmod:block/parking_gate_bar", "normal"), bModelGateBar);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
