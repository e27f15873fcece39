/*
 * Creates one instance of every block the mod defines and keeps each in a public static field,
 * then pairs the listed blocks with item forms and appends each pair to BLOCKS and
 * AsphaltModItem.ITEMBLOCKS. init is the only entry point. It first builds all blocks, then passes
 * them one at a time to registerBlock(Block), which picks the item type and hands block and item
 * to registerBlock(Block, Item). The fields stay null and both lists stay empty until init has
 * run. A second call would build new objects, overwrite the fields and append a full second set to
 * both lists, since nothing here clears or checks them.
 */
package muka2533.mods.asphaltmod.init;

import java.util.ArrayList;
import java.util.List;

import muka2533.mods.asphaltmod.block.BlockAsphalt;
import muka2533.mods.asphaltmod.block.BlockBlinkerLight;
import muka2533.mods.asphaltmod.block.BlockBridgeJoint;
import muka2533.mods.asphaltmod.block.BlockConcrete;
import muka2533.mods.asphaltmod.block.BlockConcreteGutter;
import muka2533.mods.asphaltmod.block.BlockConcreteGutter2;
import muka2533.mods.asphaltmod.block.BlockConcreteStopper;
import muka2533.mods.asphaltmod.block.BlockCurveMirror;
import muka2533.mods.asphaltmod.block.BlockCushionDrum;
import muka2533.mods.asphaltmod.block.BlockDigitalSignageTate;
import muka2533.mods.asphaltmod.block.BlockDigitalSignageWall;
import muka2533.mods.asphaltmod.block.BlockDigitalSignageYoko;
import muka2533.mods.asphaltmod.block.BlockDoubleMaterial;
import muka2533.mods.asphaltmod.block.BlockFlexibleLine;
import muka2533.mods.asphaltmod.block.BlockGuardrail;
import muka2533.mods.asphaltmod.block.BlockHedgerow;
import muka2533.mods.asphaltmod.block.BlockLine;
import muka2533.mods.asphaltmod.block.BlockMetalLight;
import muka2533.mods.asphaltmod.block.BlockMetalPanel;
import muka2533.mods.asphaltmod.block.BlockMetalPole;
import muka2533.mods.asphaltmod.block.BlockParkingGate;
import muka2533.mods.asphaltmod.block.BlockPole;
import muka2533.mods.asphaltmod.block.BlockRemover;
import muka2533.mods.asphaltmod.block.BlockRemoverParent;
import muka2533.mods.asphaltmod.block.BlockRoadSign;
import muka2533.mods.asphaltmod.block.BlockSlope;
import muka2533.mods.asphaltmod.block.BlockSolidOilOre;
import muka2533.mods.asphaltmod.block.BlockTrafficSignal;
import muka2533.mods.asphaltmod.block.IVariationBlock;
import muka2533.mods.asphaltmod.item.ItemVariationBlock;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class AsphaltModBlock {

	/**
	 * Filled in the order of the registerBlock calls in init, which is not quite the order in
	 * which the fields below are declared and built. The final modifier fixes only the list
	 * object; its contents grow with every append.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	/** block list */
	public static Block ASPHALT_BLOCK;
	public static Block SOLID_OIL_ORE;
	public static Block CONCRETE_BLOCK;
	public static Block CONCRETE_STOPPER;
	public static Block CONCRETE_GUTTER;
	public static Block CONCRETE_GUTTER2;
	public static Block LINE_SQUARE;
	public static Block LINE_STRAIGHT;
	public static Block LINE_CURVE;
	public static Block LINE_CROSS;
	public static Block LINE_SIDE_STRAIGHT;
	public static Block LINE_INSIDE_CURVE;
	public static Block LINE_OUTSIDE_CURVE;
	public static Block LINE_CROSSWALK;
	public static Block LINE_BIKE;
	public static Block LINE_MOJI_TO;
	public static Block LINE_MOJI_MA;
	public static Block LINE_MOJI_RE;
	public static Block LINE_BIKE2;
	public static Block LINE_BIKE_ILLUST;
	public static Block LINE_WHEELCHAIR;
	public static Block LINE_DIAMOND;
	public static Block LINE_ZEBRA;
	public static Block LINE_TCROSS;
	public static Block LINE_INZEBRA_CURVE;
	public static Block LINE_INZEBRA_CURVE2;
	public static Block LINE_INZEBRA_INSIDE_CURVE;
	public static Block LINE_OUTZEBRA_CURVE;
	public static Block LINE_OUTZEBRA_CURVE2;
	public static Block LINE_OUTZEBRA_OUTSIDE_CURVE;
	public static Block LINE_OUTZEBRA_OUTSIDE_CURVE2;
	public static Block LINE_OUTZEBRA_SIDE_STRAIGHT;
	public static Block LINE_OUTZEBRA_SIDE_STRAIGHT2;
	public static Block LINE_SIDEZEBRA_STRAIGHT;
	public static Block LINE_SIDEZEBRA_STRAIGHT2;
	public static Block TENJI_STRAIGHT;
	public static Block TENJI_CURVE;
	public static Block TENJI_TCROSS;
	public static Block TENJI_CROSS;
	public static Block TENJI_ALERT;
	public static Block TENJI_PLATFORM;
	public static Block TRAFFIC_SIGNAL;
	public static Block TRAFFIC_SIGNAL_WALK;
	public static Block GUARDRAIL;
	public static Block CURVE_MIRROR;
	public static Block POLE;
	public static Block METAL_POLE;
	public static Block METAL_PANEL;
	public static Block METAL_LIGHT;
	public static Block BRIDGE_JOINT;
	public static Block CUSHION_DRUM;
	public static Block BLINKER_LIGHT;
	public static Block SLOPE_BLOCK;
	public static Block FLEXIBLE_LINE;
	public static Block DOUBLE_MATERIAL_BLOCK;
	public static Block PARKING_GATE;
	public static Block ROAD_SIGN;
	public static Block DIGITAL_SIGNAGE_TATE;
	public static Block DIGITAL_SIGNAGE_YOKO;
	public static Block DIGITAL_SIGNAGE_WALL;
	public static Block REMOVER_BLOCK;
	public static Block REMOVER_PARENT_BLOCK;
	public static Block HEDGEROW;

	/**
	 * All objects are built first and registered afterwards, so every field is already set by the
	 * time registerBlock reads it.
	 */
	public static void init() {

		ASPHALT_BLOCK = new BlockAsphalt("asphalt_block");
		SOLID_OIL_ORE = new BlockSolidOilOre("solid_oil_ore");
		CONCRETE_BLOCK = new BlockConcrete("concrete_block");
		CONCRETE_STOPPER = new BlockConcreteStopper("concrete_stopper");
		CONCRETE_GUTTER = new BlockConcreteGutter("concrete_gutter");
		CONCRETE_GUTTER2 = new BlockConcreteGutter2("concrete_gutter2");
		// Every LINE_ and TENJI_ field from here on holds its own BlockLine. These instances share
		// one class and differ only in the name string they are given, so a further marking of
		// this kind needs one construction line here and one registerBlock call below.
		LINE_SQUARE = new BlockLine("line_square");
		LINE_STRAIGHT = new BlockLine("line_straight");
		LINE_CURVE = new BlockLine("line_curve");
		LINE_CROSS = new BlockLine("line_cross");
		LINE_SIDE_STRAIGHT = new BlockLine("line_side_straight");
		LINE_INSIDE_CURVE = new BlockLine("line_inside_curve");
		LINE_OUTSIDE_CURVE = new BlockLine("line_outside_curve");
		LINE_CROSSWALK = new BlockLine("line_crosswalk");
		LINE_BIKE = new BlockLine("line_bike");
		LINE_MOJI_TO = new BlockLine("line_moji_to");
		LINE_MOJI_MA = new BlockLine("line_moji_ma");
		LINE_MOJI_RE = new BlockLine("line_moji_re");
		LINE_BIKE2 = new BlockLine("line_bike2");
		LINE_BIKE_ILLUST = new BlockLine("line_bike_illust");
		LINE_WHEELCHAIR = new BlockLine("line_wheelchair");
		LINE_DIAMOND = new BlockLine("line_diamond");
		LINE_ZEBRA = new BlockLine("line_zebra");
		LINE_TCROSS = new BlockLine("line_tcross");
		LINE_INZEBRA_CURVE = new BlockLine("line_inzebra_curve");
		LINE_INZEBRA_CURVE2 = new BlockLine("line_inzebra_curve2");
		LINE_INZEBRA_INSIDE_CURVE = new BlockLine("line_inzebra_inside_curve");
		LINE_OUTZEBRA_CURVE = new BlockLine("line_outzebra_curve");
		LINE_OUTZEBRA_CURVE2 = new BlockLine("line_outzebra_curve2");
		LINE_OUTZEBRA_OUTSIDE_CURVE = new BlockLine("line_outzebra_outside_curve");
		LINE_OUTZEBRA_OUTSIDE_CURVE2 = new BlockLine("line_outzebra_outside_curve2");
		LINE_OUTZEBRA_SIDE_STRAIGHT = new BlockLine("line_outzebra_side_straight");
		LINE_OUTZEBRA_SIDE_STRAIGHT2 = new BlockLine("line_outzebra_side_straight2");
		LINE_SIDEZEBRA_STRAIGHT = new BlockLine("line_sidezebra_straight");
		LINE_SIDEZEBRA_STRAIGHT2 = new BlockLine("line_sidezebra_straight2");
		TENJI_STRAIGHT = new BlockLine("tenji_straight");
		TENJI_CURVE = new BlockLine("tenji_curve");
		TENJI_TCROSS = new BlockLine("tenji_tcross");
		TENJI_CROSS = new BlockLine("tenji_cross");
		TENJI_ALERT = new BlockLine("tenji_alert");
		TENJI_PLATFORM = new BlockLine("tenji_platform");
		// TRAFFIC_SIGNAL and TRAFFIC_SIGNAL_WALK are two instances of the same class, likewise
		// told apart only by their name strings.
		TRAFFIC_SIGNAL = new BlockTrafficSignal("traffic_signal");
		TRAFFIC_SIGNAL_WALK = new BlockTrafficSignal("traffic_signal_walk");
		GUARDRAIL = new BlockGuardrail("guardrail");
		CURVE_MIRROR = new BlockCurveMirror("curve_mirror");
		POLE = new BlockPole("pole");
		METAL_POLE = new BlockMetalPole("metal_pole");
		METAL_PANEL = new BlockMetalPanel("metal_panel");
		METAL_LIGHT = new BlockMetalLight("metal_light");
		BRIDGE_JOINT = new BlockBridgeJoint("bridge_joint");
		CUSHION_DRUM = new BlockCushionDrum("cushion_drum");
		BLINKER_LIGHT = new BlockBlinkerLight("blinker_light");
		SLOPE_BLOCK = new BlockSlope("slope_block");
		FLEXIBLE_LINE = new BlockFlexibleLine("flexible_line");
		DOUBLE_MATERIAL_BLOCK = new BlockDoubleMaterial("double_material_block");
		PARKING_GATE = new BlockParkingGate("parking_gate");
		ROAD_SIGN = new BlockRoadSign("road_sign");
		DIGITAL_SIGNAGE_TATE = new BlockDigitalSignageTate("digital_signage_tate");
		DIGITAL_SIGNAGE_YOKO = new BlockDigitalSignageYoko("digital_signage_yoko");
		DIGITAL_SIGNAGE_WALL = new BlockDigitalSignageWall("digital_signage_wall");
		REMOVER_BLOCK = new BlockRemover("remover_block");
		REMOVER_PARENT_BLOCK = new BlockRemoverParent("remover_parent_block");
		HEDGEROW = new BlockHedgerow("hedgerow");

		//register
		registerBlock(ASPHALT_BLOCK);
		// After one run of init, BLOCKS holds 61 entries, one for each registerBlock call in this
		// section. ITEMBLOCKS gains the same 61 entries in the same order.
		registerBlock(SOLID_OIL_ORE);
		registerBlock(CONCRETE_BLOCK);
		registerBlock(CONCRETE_STOPPER);
		registerBlock(CONCRETE_GUTTER);
		registerBlock(CONCRETE_GUTTER2);
		registerBlock(LINE_SQUARE);
		registerBlock(LINE_STRAIGHT);
		registerBlock(LINE_CURVE);
		registerBlock(LINE_CROSS);
		registerBlock(LINE_SIDE_STRAIGHT);
		registerBlock(LINE_INSIDE_CURVE);
		registerBlock(LINE_OUTSIDE_CURVE);
		registerBlock(LINE_CROSSWALK);
		registerBlock(LINE_BIKE);
		registerBlock(LINE_MOJI_TO);
		registerBlock(LINE_MOJI_MA);
		registerBlock(LINE_MOJI_RE);
		registerBlock(LINE_BIKE2);
		registerBlock(LINE_BIKE_ILLUST);
		registerBlock(LINE_WHEELCHAIR);
		registerBlock(LINE_DIAMOND);
		registerBlock(LINE_ZEBRA);
		registerBlock(LINE_TCROSS);
		registerBlock(LINE_INZEBRA_CURVE);
		registerBlock(LINE_INZEBRA_CURVE2);
		registerBlock(LINE_INZEBRA_INSIDE_CURVE);
		registerBlock(LINE_OUTZEBRA_CURVE);
		registerBlock(LINE_OUTZEBRA_CURVE2);
		registerBlock(LINE_OUTZEBRA_OUTSIDE_CURVE);
		registerBlock(LINE_OUTZEBRA_OUTSIDE_CURVE2);
		registerBlock(LINE_OUTZEBRA_SIDE_STRAIGHT);
		registerBlock(LINE_OUTZEBRA_SIDE_STRAIGHT2);
		registerBlock(LINE_SIDEZEBRA_STRAIGHT);
		registerBlock(LINE_SIDEZEBRA_STRAIGHT2);
		registerBlock(TENJI_STRAIGHT);
		registerBlock(TENJI_CURVE);
		registerBlock(TENJI_TCROSS);
		registerBlock(TENJI_CROSS);
		registerBlock(TENJI_ALERT);
		registerBlock(TENJI_PLATFORM);
		registerBlock(TRAFFIC_SIGNAL);
		registerBlock(TRAFFIC_SIGNAL_WALK);
		registerBlock(GUARDRAIL);
		registerBlock(CURVE_MIRROR);
		registerBlock(POLE);
		registerBlock(METAL_POLE);
		registerBlock(METAL_PANEL);
		registerBlock(METAL_LIGHT);
		registerBlock(BRIDGE_JOINT);
		registerBlock(CUSHION_DRUM);
		registerBlock(BLINKER_LIGHT);
		registerBlock(SLOPE_BLOCK);
		registerBlock(FLEXIBLE_LINE);
		registerBlock(DOUBLE_MATERIAL_BLOCK);
		registerBlock(PARKING_GATE);
		registerBlock(DIGITAL_SIGNAGE_TATE);
		registerBlock(DIGITAL_SIGNAGE_YOKO);
		registerBlock(DIGITAL_SIGNAGE_WALL);
		// ROAD_SIGN is constructed before the three digital signage blocks but added after them,
		// so its position in BLOCKS and ITEMBLOCKS follows theirs. Anything that relies on list
		// positions sees this call order, not the field order.
		registerBlock(ROAD_SIGN);
		registerBlock(HEDGEROW);
	}

	/**
	 * Picks the item form for a block. Blocks implementing IVariationBlock get an
	 * ItemVariationBlock built from the block, and all others get a plain ItemBlock. Either way
	 * exactly one item is created per call and passed on together with its block.
	 */
	private static void registerBlock(Block block) {
		if (block instanceof IVariationBlock) {
			// The variation item is built from the block alone; no registry name is copied on this
			// branch.
			registerBlock(block, new ItemVariationBlock(block));
		} else {
			// setRegistryName returns the item, which lets the result go straight into the call.
			// It copies the block's registry name, so the plain item carries the same id as its
			// block.
			registerBlock(block, new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
	}

	/**
	 * Only collects, nothing is registered with the game here. Each call appends exactly one entry
	 * to BLOCKS and one to AsphaltModItem.ITEMBLOCKS. That keeps a block and its item at the same
	 * index in the two lists.
	 */
	private static void registerBlock(Block block, Item item) {
		BLOCKS.add(block);
		AsphaltModItem.ITEMBLOCKS.add(item);
	}
}
