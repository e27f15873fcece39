/*
 * Builds the mod's plain items, stores each in a public static field and appends each to ITEMS in
 * the order of the registerItem calls. ITEMBLOCKS is not filled here: AsphaltModBlock adds one
 * item per block to it, so it stays empty until that class's init has run. Neither list is handed
 * to a game registry in this class.
 */
package muka2533.mods.asphaltmod.init;

import java.util.ArrayList;
import java.util.List;

import muka2533.mods.asphaltmod.item.ItemDoubleMaterialBlockEditor;
import muka2533.mods.asphaltmod.item.ItemFlexibleLineEditer;
import muka2533.mods.asphaltmod.item.ItemGutterCover;
import muka2533.mods.asphaltmod.item.ItemLinePainter;
import muka2533.mods.asphaltmod.item.ItemRoadSignPanel;
import muka2533.mods.asphaltmod.item.ItemSidewalkEditor;
import muka2533.mods.asphaltmod.item.ItemSlopeEditer;
import muka2533.mods.asphaltmod.item.ItemSolidAsphalt;
import muka2533.mods.asphaltmod.item.ItemSolidOil;

import net.minecraft.item.Item;

public class AsphaltModItem {

	public static final List<Item> ITEMS = new ArrayList<Item>();
	public static final List<Item> ITEMBLOCKS = new ArrayList<Item>();

	/** Items */
	public static Item SOLID_OIL;
	public static Item SOLID_ASPHALT;
	public static Item CONCRETE_COVER;
	public static Item IRON_COVER;
	public static Item SLOPE_EDITOR;
	public static Item SIDEWALK_EDITOR;
	public static Item FLEXIBLE_LINE_EDITOR;
	public static Item DOUBLE_MATERIAL_BLOCK_EDITOR;
	public static Item ROAD_SIGN_PANEL;
	public static Item LINE_PAINTER_WHITE;
	public static Item LINE_PAINTER_ORANGE;

	public static void init() {
		SOLID_OIL = new ItemSolidOil("solid_oil");
		SOLID_ASPHALT = new ItemSolidAsphalt("solid_asphalt");
		// CONCRETE_COVER and IRON_COVER are two ItemGutterCover instances that differ only in
		// name. The two painters below share ItemLinePainter and differ in name and in the boolean
		// passed: false for white, true for orange.
		CONCRETE_COVER = new ItemGutterCover("concrete_cover");
		IRON_COVER = new ItemGutterCover("iron_cover");
		SLOPE_EDITOR = new ItemSlopeEditer("slope_editor");
		SIDEWALK_EDITOR = new ItemSidewalkEditor("sidewalk_editor");
		FLEXIBLE_LINE_EDITOR = new ItemFlexibleLineEditer("flexible_line_editor");
		DOUBLE_MATERIAL_BLOCK_EDITOR = new ItemDoubleMaterialBlockEditor("double_material_block_editor");
		ROAD_SIGN_PANEL = new ItemRoadSignPanel("road_sign_panel");
		LINE_PAINTER_WHITE = new ItemLinePainter("line_painter_white", false);
		LINE_PAINTER_ORANGE = new ItemLinePainter("line_painter_orange", true);

		registerItem(SOLID_OIL);
		registerItem(SOLID_ASPHALT);
		registerItem(CONCRETE_COVER);
		registerItem(IRON_COVER);
		registerItem(SLOPE_EDITOR);
		registerItem(SIDEWALK_EDITOR);
		registerItem(FLEXIBLE_LINE_EDITOR);
		registerItem(DOUBLE_MATERIAL_BLOCK_EDITOR);
		registerItem(ROAD_SIGN_PANEL);
		registerItem(LINE_PAINTER_WHITE);
		registerItem(LINE_PAINTER_ORANGE);

	}

	/**
	 * Only appends, so calling init twice would add every item a second time.
	 */
	private static void registerItem(Item item) {
		ITEMS.add(item);
	}

}
