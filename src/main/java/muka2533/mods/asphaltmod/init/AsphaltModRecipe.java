/*
 * Registers the mod's crafting recipes and one furnace recipe in a single static pass. Each call
 * to GameRegistry.addShapedRecipe passes a unique recipe name, a group shared by the variants of
 * one block, an output stack whose metadata picks the variant, and then pattern rows followed by
 * character-to-ingredient pairs. The fields of AsphaltModBlock and AsphaltModItem are read when
 * each call runs, so init has to run after those fields hold their registered objects. Many
 * recipes take another recipe's output as input, so later blocks depend on earlier ones such as
 * concrete, metal pole and the covers.
 */
package muka2533.mods.asphaltmod.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Holds no state; its only member is the static init method, and every registration happens as a
 * side effect of that call.
 */
public class AsphaltModRecipe {

	/**
	 * Returns nothing and keeps no list of what it adds. The registry keeps each recipe under its
	 * name, so every first argument below has to be distinct. Most groups are reused across
	 * several calls to show related variants together.
	 */
	public static void init() {

		// Root recipe for asphalt: rows of field_150351_n above and below a row of three
		// SOLID_ASPHALT give six metadata-0 blocks. Nine items go in and six come out.
		// SOLID_ASPHALT itself comes from the furnace recipe at the end of init.
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.normal"),new ResourceLocation("asphalt_block"),new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,6,0),"XXX","YYY","XXX",'X',Blocks.field_150351_n,'Y',AsphaltModItem.SOLID_ASPHALT);
		// The recipes from here through "broken" share one ring pattern: eight metadata-0 asphalt
		// surround one centre item and give eight of a new variant, so the block count is kept.
		// For example, eight normal blocks plus one field_151100_aR of metadata 8 give eight of
		// metadata 1. Both ingredients are ItemStacks, so their metadata must match exactly, and
		// only the centre item tells these recipes apart.
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.gray"),new ResourceLocation("asphalt_block"),new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,1),"XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,8));
		// Same ring as above; the centre stack has metadata 0 and the output has metadata 2.
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.black"),new ResourceLocation("asphalt_block"),new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,2),"XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.red"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,3), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,1));
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.yellow"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,4), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,11));
		// Output metadata 5 from a centre field_151100_aR of metadata 4; every step in this series
		// raises the output metadata by one.
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.blue"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,5), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,4));
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.green"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,6), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,2));
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.light"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,7), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.silver"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,8), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151100_aR,1,7));
		// These last two ring recipes build the centre stack without a metadata argument, so that
		// stack has metadata 0 and still has to match exactly.
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.dark"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,9), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151044_h));
		GameRegistry.addShapedRecipe(new ResourceLocation("asphalt_block.broken"),new ResourceLocation("asphalt_block"), new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,8,10), "XXX", "XYX", "XXX", 'X',new ItemStack(AsphaltModBlock.ASPHALT_BLOCK,1,0),'Y', new ItemStack(Items.field_151039_o));
		// A two-by-two pattern fits any two-by-two area of the grid, which includes the player's
		// own crafting grid. Two field_150348_b and two field_150351_n placed crosswise give four
		// metadata-0 concrete blocks. Most of the concrete recipes below start from this block.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_block.normal"),new ResourceLocation("concrete_block"), new ItemStack(AsphaltModBlock.CONCRETE_BLOCK,4,0), "XY", "YX",'X',Blocks.field_150348_b ,'Y', Blocks.field_150351_n);
		// Four metadata-0 concrete in a diamond with an empty centre give four of metadata 1. The
		// spaces count toward the pattern's width, so the centre slot must stay empty.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_block.vacuum"),new ResourceLocation("concrete_block"), new ItemStack(AsphaltModBlock.CONCRETE_BLOCK,4,1), " X ", "X X"," X ",'X', new ItemStack(AsphaltModBlock.CONCRETE_BLOCK,1,0));
		// Eight metadata-0 concrete around an empty centre give eight of metadata 2, so the count
		// is kept.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_block.slope"),new ResourceLocation("concrete_block"), new ItemStack(AsphaltModBlock.CONCRETE_BLOCK,8,2), "XXX", "X X", "XXX", 'X', new ItemStack(AsphaltModBlock.CONCRETE_BLOCK,1,0));
		// A single two-wide row fits in any row of the grid. Here the ingredient is the bare
		// block, not a stack, and Forge turns a bare block into a wildcard ingredient, so any
		// concrete variant is accepted. Two blocks give four stoppers.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_stopper"),new ResourceLocation("concrete_stopper"), new ItemStack(AsphaltModBlock.CONCRETE_STOPPER,4), "XX", 'X',AsphaltModBlock.CONCRETE_BLOCK);
		// Five concrete of any variant in a U shape with field_151131_as in the gap give three
		// metadata-0 gutters.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter.normal"),new ResourceLocation("concrete_gutter"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER,3,0), "XYX", "XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',Items.field_151131_as);
		// Same U shape with the gap left empty, which gives metadata 1. The space in the pattern,
		// not a missing ingredient, is what sets this recipe apart from the one above.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter.empty"),new ResourceLocation("concrete_gutter"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER,3,1), "X X", "XXX",'X',AsphaltModBlock.CONCRETE_BLOCK);
		// Three IRON_COVER above the filled U give three metadata-2 gutters. This needs the cover
		// recipe near the end of init, since IRON_COVER is crafted there.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter.grill"),new ResourceLocation("concrete_gutter"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER,3,2), "YYY", "XZX","XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',AsphaltModItem.IRON_COVER,'Z',Items.field_151131_as);
		// Counterpart of the grill recipe with CONCRETE_COVER in the top row, giving metadata 3.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter.cover"),new ResourceLocation("concrete_gutter"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER,3,3), "YYY", "XZX","XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',AsphaltModItem.CONCRETE_COVER,'Z',Items.field_151131_as);

		// The second gutter set comes in pairs: the plain version has field_151131_as in the
		// centre, and the ".empty" version leaves the middle row as three spaces. That blank row
		// keeps the pattern three rows high, so the layout is fixed. Outputs run from metadata 0
		// to 5, three items per craft.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter2.normal"),new ResourceLocation("concrete_gutter2"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER2,3,0), "X X", " Y ", "XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',Items.field_151131_as);
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter2.normal.empty"),new ResourceLocation("concrete_gutter2"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER2,3,1), "X X", "   ", "XXX",'X',AsphaltModBlock.CONCRETE_BLOCK);
		// In this pair the top centre slot holds IRON_COVER between two concrete. The next two
		// recipes repeat the pair with CONCRETE_COVER for metadata 4 and 5.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter2.grill"),new ResourceLocation("concrete_gutter2"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER2,3,2), "XYX", " Z ","XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',AsphaltModItem.IRON_COVER,'Z',Items.field_151131_as);
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter2.grill.empty"),new ResourceLocation("concrete_gutter2"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER2,3,3), "XYX", "   ","XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',AsphaltModItem.IRON_COVER);
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter2.cover"),new ResourceLocation("concrete_gutter2"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER2,3,4), "XYX", " Z ","XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',AsphaltModItem.CONCRETE_COVER,'Z',Items.field_151131_as);
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_gutter2.cover.empty"),new ResourceLocation("concrete_gutter2"), new ItemStack(AsphaltModBlock.CONCRETE_GUTTER2,3,5), "XYX", "   ","XXX",'X',AsphaltModBlock.CONCRETE_BLOCK,'Y',AsphaltModItem.CONCRETE_COVER);

		// Six field_151042_j above a single metadata-0 metal pole give five metadata-0 mirrors.
		// The next recipe uses a metadata-3 pole instead and gives metadata 1, so the pole's
		// metadata picks the mirror's variant.
		GameRegistry.addShapedRecipe(new ResourceLocation("curve_mirror.orange"),new ResourceLocation("curve_mirror"), new ItemStack(AsphaltModBlock.CURVE_MIRROR,5,0), "YYY", "YYY", " X ", 'X', new ItemStack(AsphaltModBlock.METAL_POLE,1,0), 'Y', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ResourceLocation("curve_mirror.gray"),new ResourceLocation("curve_mirror"), new ItemStack(AsphaltModBlock.CURVE_MIRROR,5,1), "YYY", "YYY", " X ", 'X', new ItemStack(AsphaltModBlock.METAL_POLE,1,3), 'Y', Items.field_151042_j);

		// Root recipe for metal poles: three field_151042_j down the middle column give six poles
		// of metadata 3. The space padding makes the pattern three wide, so only the middle column
		// matches. Other pole colours, mirrors, panels and lights all build on this output.
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_pole.gray"),new ResourceLocation("metal_pole"), new ItemStack(AsphaltModBlock.METAL_POLE,6,3), " X ", " X ", " X ", 'X',Items.field_151042_j);
		// Recolour recipes: eight metadata-3 poles around one field_151100_aR stack give five
		// poles, so three poles are used up per craft. The dye metadata (14, 15, 3, 0 across these
		// four lines) picks output metadata 0, 6, 9 or 12.
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_pole.orange"),new ResourceLocation("metal_pole"), new ItemStack(AsphaltModBlock.METAL_POLE,5,0), "XXX", "XYX", "XXX", 'X', new ItemStack(AsphaltModBlock.METAL_POLE,1,3),'Y',new ItemStack(Items.field_151100_aR,1,14));
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_pole.white"),new ResourceLocation("metal_pole"), new ItemStack(AsphaltModBlock.METAL_POLE,5,6), "XXX", "XYX", "XXX", 'X', new ItemStack(AsphaltModBlock.METAL_POLE,1,3),'Y',new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_pole.brown"),new ResourceLocation("metal_pole"), new ItemStack(AsphaltModBlock.METAL_POLE,5,9), "XXX", "XYX", "XXX", 'X', new ItemStack(AsphaltModBlock.METAL_POLE,1,3),'Y',new ItemStack(Items.field_151100_aR,1,3));
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_pole.black"),new ResourceLocation("metal_pole"), new ItemStack(AsphaltModBlock.METAL_POLE,5,12), "XXX", "XYX", "XXX", 'X', new ItemStack(AsphaltModBlock.METAL_POLE,1,3),'Y',new ItemStack(Items.field_151100_aR,1,0));


		// Road-marking recipes come in pairs per shape: ".white" uses field_151100_aR of metadata
		// 15 and gives metadata 0, while ".orange" uses metadata 14 and gives metadata 1. Each
		// craft gives five blocks, and the dye layout alone picks which marking block is made.
		// Here three dyes down the middle column give five straight lines.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_straight.white"),new ResourceLocation("line_straight"), new ItemStack(AsphaltModBlock.LINE_STRAIGHT,5,0), " X ", " X ", " X ", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_straight.orange"),new ResourceLocation("line_straight"), new ItemStack(AsphaltModBlock.LINE_STRAIGHT,5,1), " X ", " X ", " X ", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// The blank top row and left column fix the three dyes to the lower-right L; in any other
		// position the pattern does not match.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_curve.white"),new ResourceLocation("line_curve"), new ItemStack(AsphaltModBlock.LINE_CURVE,5,0), "   ", " XX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_curve.orange"),new ResourceLocation("line_curve"), new ItemStack(AsphaltModBlock.LINE_CURVE,5,1), "   ", " XX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// A plus of five dyes gives five cross markings.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_cross.white"),new ResourceLocation("line_cross"), new ItemStack(AsphaltModBlock.LINE_CROSS,5,0), " X ", "XXX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_cross.orange"),new ResourceLocation("line_cross"), new ItemStack(AsphaltModBlock.LINE_CROSS,5,1), " X ", "XXX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// Three dyes down the left column; the padding keeps the column at the left edge of a
		// three-wide pattern.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_side_straight.white"),new ResourceLocation("line_side_straight"), new ItemStack(AsphaltModBlock.LINE_SIDE_STRAIGHT,5,0), "X  ", "X  ", "X  ", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_side_straight.orange"),new ResourceLocation("line_side_straight"), new ItemStack(AsphaltModBlock.LINE_SIDE_STRAIGHT,5,1), "X  ", "X  ", "X  ", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// One dye in the bottom-right corner gives five blocks, the cheapest marking here. The two
		// blank rows and the two leading spaces pin the dye to that single slot.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_inside_curve.white"),new ResourceLocation("line_inside_curve"), new ItemStack(AsphaltModBlock.LINE_INSIDE_CURVE,5,0), "   ", "   ", "  X", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_inside_curve.orange"),new ResourceLocation("line_inside_curve"), new ItemStack(AsphaltModBlock.LINE_INSIDE_CURVE,5,1), "   ", "   ", "  X", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// Five dyes along the top row and left column give five outside-curve markings.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_outside_curve.white"),new ResourceLocation("line_outside_curve"), new ItemStack(AsphaltModBlock.LINE_OUTSIDE_CURVE,5,0), "XXX", "X  ", "X  ", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_outside_curve.orange"),new ResourceLocation("line_outside_curve"), new ItemStack(AsphaltModBlock.LINE_OUTSIDE_CURVE,5,1), "XXX", "X  ", "X  ", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// Six dyes filling the lower two rows give five crosswalk blocks.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_crosswalk.white"),new ResourceLocation("line_crosswalk"), new ItemStack(AsphaltModBlock.LINE_CROSSWALK,5,0), "   ", "XXX", "XXX", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_crosswalk.orange"),new ResourceLocation("line_crosswalk"), new ItemStack(AsphaltModBlock.LINE_CROSSWALK,5,1), "   ", "XXX", "XXX", 'X', new ItemStack(Items.field_151100_aR,1,14));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_bike.white"),new ResourceLocation("line_bike"), new ItemStack(AsphaltModBlock.LINE_BIKE,5,0), "X X", "X X", "X X", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_bike.orange"),new ResourceLocation("line_bike"), new ItemStack(AsphaltModBlock.LINE_BIKE,5,1), "X X", "X X", "X X", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// Seven dyes in this layout give five blocks; the two lines after it use seven dyes in
		// their own layouts.
		GameRegistry.addShapedRecipe(new ResourceLocation("line_moji_to.white"),new ResourceLocation("line_moji_to"), new ItemStack(AsphaltModBlock.LINE_MOJI_TO,5,0), "X  ", "XXX", "XXX", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_moji_to.orange"),new ResourceLocation("line_moji_to"), new ItemStack(AsphaltModBlock.LINE_MOJI_TO,5,1), "X  ", "XXX", "XXX", 'X', new ItemStack(Items.field_151100_aR,1,14));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_moji_ma.white"),new ResourceLocation("line_moji_ma"), new ItemStack(AsphaltModBlock.LINE_MOJI_MA,5,0), "XXX", "X X", "X X", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_moji_ma.orange"),new ResourceLocation("line_moji_ma"), new ItemStack(AsphaltModBlock.LINE_MOJI_MA,5,1), "XXX", "X X", "X X", 'X', new ItemStack(Items.field_151100_aR,1,14));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_moji_re.white"),new ResourceLocation("line_moji_re"), new ItemStack(AsphaltModBlock.LINE_MOJI_RE,5,0), "XXX", "XXX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("line_moji_re.orange"),new ResourceLocation("line_moji_re"), new ItemStack(AsphaltModBlock.LINE_MOJI_RE,5,1), "XXX", "XXX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,14));
		// The tenji recipes reuse shapes from the line recipes but with other items: ".white"
		// takes field_191525_da of metadata 0 and ".orange" takes field_151100_aR of metadata 11.
		// The line recipes use dye metadata 14 and 15, so shapes that look the same do not clash.
		// Each craft gives five blocks.
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_straight.white"),new ResourceLocation("tenji_straight"), new ItemStack(AsphaltModBlock.TENJI_STRAIGHT,5,0), " X ", " X ", " X ", 'X', new ItemStack(Items.field_191525_da,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_straight.orange"),new ResourceLocation("tenji_straight"), new ItemStack(AsphaltModBlock.TENJI_STRAIGHT,5,1), " X ", " X ", " X ", 'X', new ItemStack(Items.field_151100_aR,1,11));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_curve.white"),new ResourceLocation("tenji_curve"), new ItemStack(AsphaltModBlock.TENJI_CURVE,5,0), "   ", " XX", " X ", 'X', new ItemStack(Items.field_191525_da,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_curve.orange"),new ResourceLocation("tenji_curve"), new ItemStack(AsphaltModBlock.TENJI_CURVE,5,1), "   ", " XX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,11));
		// Four items in a T below a blank top row give five T-junction blocks.
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_tcross.white"),new ResourceLocation("tenji_tcross"), new ItemStack(AsphaltModBlock.TENJI_TCROSS,5,0), "   ", "XXX", " X ", 'X', new ItemStack(Items.field_191525_da,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_tcross.orange"),new ResourceLocation("tenji_tcross"), new ItemStack(AsphaltModBlock.TENJI_TCROSS,5,1), "   ", "XXX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,11));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_cross.white"),new ResourceLocation("tenji_cross"), new ItemStack(AsphaltModBlock.TENJI_CROSS,5,0), " X ", "XXX", " X ", 'X', new ItemStack(Items.field_191525_da,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_cross.orange"),new ResourceLocation("tenji_cross"), new ItemStack(AsphaltModBlock.TENJI_CROSS,5,1), " X ", "XXX", " X ", 'X', new ItemStack(Items.field_151100_aR,1,11));
		// Five items in an X pattern give five alert blocks.
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_alert.white"),new ResourceLocation("tenji_alert"), new ItemStack(AsphaltModBlock.TENJI_ALERT,5,0), "X X", " X ", "X X", 'X', new ItemStack(Items.field_191525_da,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_alert.orange"),new ResourceLocation("tenji_alert"), new ItemStack(AsphaltModBlock.TENJI_ALERT,5,1), "X X", " X ", "X X", 'X', new ItemStack(Items.field_151100_aR,1,11));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_platform.white"),new ResourceLocation("tenji_platform"), new ItemStack(AsphaltModBlock.TENJI_PLATFORM,5,0), " X ", "X X", "XXX", 'X', new ItemStack(Items.field_191525_da,1,0));
		GameRegistry.addShapedRecipe(new ResourceLocation("tenji_platform.orange"),new ResourceLocation("tenji_platform"), new ItemStack(AsphaltModBlock.TENJI_PLATFORM,5,1), "X X", " X ", "XXX", 'X', new ItemStack(Items.field_151100_aR,1,11));

		// Hedgerows place three field_150362_t across the middle row over a bottom row of
		// concrete, field_150346_d and concrete. Here the concrete is an ItemStack, so it must be
		// metadata 0, unlike the bare-block concrete in other recipes. The blank top row gives
		// metadata 0, and the next recipes put a marker item there for metadata 4, 8 or 12. Each
		// craft gives three hedgerows.
		GameRegistry.addShapedRecipe(new ResourceLocation("hedgerow.normal"),new ResourceLocation("hedgerow"), new ItemStack(AsphaltModBlock.HEDGEROW,3,0), "   ", "XXX", "YZY", 'X', new ItemStack(Blocks.field_150362_t),'Y',new ItemStack(AsphaltModBlock.CONCRETE_BLOCK),'Z',new ItemStack(Blocks.field_150346_d));
		GameRegistry.addShapedRecipe(new ResourceLocation("hedgerow.yellow"),new ResourceLocation("hedgerow"), new ItemStack(AsphaltModBlock.HEDGEROW,3,4), " L ", "XXX", "YZY", 'X', new ItemStack(Blocks.field_150362_t),'Y',new ItemStack(AsphaltModBlock.CONCRETE_BLOCK),'Z',new ItemStack(Blocks.field_150346_d),'L',new ItemStack(Items.field_151100_aR,1,11));
		GameRegistry.addShapedRecipe(new ResourceLocation("hedgerow.orange"),new ResourceLocation("hedgerow"), new ItemStack(AsphaltModBlock.HEDGEROW,3,8), " L ", "XXX", "YZY", 'X', new ItemStack(Blocks.field_150362_t),'Y',new ItemStack(AsphaltModBlock.CONCRETE_BLOCK),'Z',new ItemStack(Blocks.field_150346_d),'L',new ItemStack(Items.field_151100_aR,1,14));
		// This recipe and the next both give metadata 12 but use different top items. They need
		// separate names because registry names must be unique.
		GameRegistry.addShapedRecipe(new ResourceLocation("hedgerow.flower"),new ResourceLocation("hedgerow"), new ItemStack(AsphaltModBlock.HEDGEROW,3,12), " L ", "XXX", "YZY", 'X', new ItemStack(Blocks.field_150362_t),'Y',new ItemStack(AsphaltModBlock.CONCRETE_BLOCK),'Z',new ItemStack(Blocks.field_150346_d),'L',new ItemStack(Blocks.field_150328_O));
		GameRegistry.addShapedRecipe(new ResourceLocation("hedgerow.flower2"),new ResourceLocation("hedgerow"), new ItemStack(AsphaltModBlock.HEDGEROW,3,12), " L ", "XXX", "YZY", 'X', new ItemStack(Blocks.field_150362_t),'Y',new ItemStack(AsphaltModBlock.CONCRETE_BLOCK),'Z',new ItemStack(Blocks.field_150346_d),'L',new ItemStack(Blocks.field_150327_N));

		// One traffic signal per craft, made from field_151042_j, field_151137_ax, field_150442_at
		// and field_150379_bu. The walk signal and the three digital signage recipes use the same
		// four ingredients, so only the layout decides which block is made.
		GameRegistry.addShapedRecipe(new ResourceLocation("traffic_signal"),new ResourceLocation("traffic_signal"), new ItemStack(AsphaltModBlock.TRAFFIC_SIGNAL,1), "XXX", "ZYN", "XXX", 'X', Items.field_151042_j,'Y', Items.field_151137_ax,'Z', Blocks.field_150442_at,'N', Blocks.field_150379_bu);
		// Same ingredients as above arranged in vertical columns, which gives the walk signal
		// instead.
		GameRegistry.addShapedRecipe(new ResourceLocation("traffic_signal_walk"),new ResourceLocation("traffic_signal"), new ItemStack(AsphaltModBlock.TRAFFIC_SIGNAL_WALK,1), "XZX", "XYX", "XNX", 'X', Items.field_151042_j,'Y', Items.field_151137_ax,'Z', Blocks.field_150442_at,'N', Blocks.field_150379_bu);

		// Guardrails use field_151042_j as X and field_191525_da as Y, six per craft. The normal
		// variant keeps a post slot at the bottom centre.
		GameRegistry.addShapedRecipe(new ResourceLocation("guardrail.normal"),new ResourceLocation("guardrail"), new ItemStack(AsphaltModBlock.GUARDRAIL,6,0), "YXY", "YXY", " X ", 'X', Items.field_151042_j,'Y', Items.field_191525_da);
		// The body variant leaves the bottom row as spaces; the blank row still makes the pattern
		// three high, so the items must sit in the top two rows.
		GameRegistry.addShapedRecipe(new ResourceLocation("guardrail.body"),new ResourceLocation("guardrail"), new ItemStack(AsphaltModBlock.GUARDRAIL,6,1), "YXY", "YXY", "   ", 'X', Items.field_151042_j,'Y',Items.field_191525_da);
		GameRegistry.addShapedRecipe(new ResourceLocation("guardrail.left_edge"),new ResourceLocation("guardrail"), new ItemStack(AsphaltModBlock.GUARDRAIL,6,2), "YYX", "YXX", " X ", 'X', Items.field_151042_j,'Y',Items.field_191525_da);
		GameRegistry.addShapedRecipe(new ResourceLocation("guardrail.right_edge"),new ResourceLocation("guardrail"), new ItemStack(AsphaltModBlock.GUARDRAIL,6,3), "XXY", "XYY", " X ", 'X', Items.field_151042_j,'Y',Items.field_191525_da);

		// The pole ingredient is a bare block, so any metal pole variant fits the top and bottom
		// slots. The centre dye's metadata (1 here, 11 below) picks panel metadata 0 or 4, one
		// panel per craft.
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_panel.attention"),new ResourceLocation("metal_panel"), new ItemStack(AsphaltModBlock.METAL_PANEL,1,0), " X ", "YZY", " X ", 'X', AsphaltModBlock.METAL_POLE,'Y', Items.field_151042_j,'Z', new ItemStack(Items.field_151100_aR,2,1));
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_panel.leftandrightcheck"),new ResourceLocation("metal_panel"), new ItemStack(AsphaltModBlock.METAL_PANEL,1,4), " X ", "YZY", " X ", 'X', AsphaltModBlock.METAL_POLE,'Y', Items.field_151042_j,'Z', new ItemStack(Items.field_151100_aR,2,11));

		// Bridge joints share a base row of three concrete, and the field_151042_j layout above it
		// picks the variant. Output metadata goes up in steps of two (0, 2, 4, 6, 8). For example,
		// the finger recipe uses six field_151042_j plus three concrete and gives three joints.
		GameRegistry.addShapedRecipe(new ResourceLocation("bridge_joint.rectangle"),new ResourceLocation("bridge_joint"), new ItemStack(AsphaltModBlock.BRIDGE_JOINT,3,0), " Y ", "YYY", "XXX", 'X', AsphaltModBlock.CONCRETE_BLOCK,'Y', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ResourceLocation("bridge_joint.wave"),new ResourceLocation("bridge_joint"), new ItemStack(AsphaltModBlock.BRIDGE_JOINT,3,2), " Y ", "Y Y", "XXX", 'X', AsphaltModBlock.CONCRETE_BLOCK,'Y', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ResourceLocation("bridge_joint.line"),new ResourceLocation("bridge_joint"), new ItemStack(AsphaltModBlock.BRIDGE_JOINT,3,4), "   ", "YYY", "XXX", 'X', AsphaltModBlock.CONCRETE_BLOCK,'Y', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ResourceLocation("bridge_joint.multiple"),new ResourceLocation("bridge_joint"), new ItemStack(AsphaltModBlock.BRIDGE_JOINT,3,6), "Y Y", "YYY", "XXX", 'X', AsphaltModBlock.CONCRETE_BLOCK,'Y', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ResourceLocation("bridge_joint.finger"),new ResourceLocation("bridge_joint"), new ItemStack(AsphaltModBlock.BRIDGE_JOINT,3,8), "YYY", "YYY", "XXX", 'X', AsphaltModBlock.CONCRETE_BLOCK,'Y', Items.field_151042_j);


		// Cushion drums put two dye stacks on either side of a centre field_151131_as, between
		// rows of field_151042_j. Because of the R and W positions, which dye goes left and which
		// goes right matters. Each craft gives six drums.
		GameRegistry.addShapedRecipe(new ResourceLocation("cushion_drum.red_white"),new ResourceLocation("cushion_drum"), new ItemStack(AsphaltModBlock.CUSHION_DRUM,6,0), "XXX", "RYW", "XXX", 'X', Items.field_151042_j,'Y', Items.field_151131_as,'R', new ItemStack(Items.field_151100_aR,1,1),'W', new ItemStack(Items.field_151100_aR,1,15));
		GameRegistry.addShapedRecipe(new ResourceLocation("cushion_drum.black_orange"),new ResourceLocation("cushion_drum"), new ItemStack(AsphaltModBlock.CUSHION_DRUM,6,1), "XXX", "RYW", "XXX", 'X', Items.field_151042_j,'Y', Items.field_151131_as,'R', new ItemStack(Items.field_151100_aR,1,0),'W', new ItemStack(Items.field_151100_aR,1,14));
		GameRegistry.addShapedRecipe(new ResourceLocation("cushion_drum.black_yellow"),new ResourceLocation("cushion_drum"), new ItemStack(AsphaltModBlock.CUSHION_DRUM,6,2), "XXX", "RYW", "XXX", 'X', Items.field_151042_j,'Y', Items.field_151131_as,'R', new ItemStack(Items.field_151100_aR,1,0),'W', new ItemStack(Items.field_151100_aR,1,11));

		// Seven field_151042_j and two field_150379_bu give two blinker lights.
		GameRegistry.addShapedRecipe(new ResourceLocation("blinker_light"),new ResourceLocation("blinker_light"), new ItemStack(AsphaltModBlock.BLINKER_LIGHT,2), "YXY", "YYY", "YXY", 'X', Blocks.field_150379_bu,'Y', Items.field_151042_j);

		// The single-argument ItemStack gives one gate of metadata 0. Any metal pole variant works
		// for the arm, since the pole is passed as a bare block.
		GameRegistry.addShapedRecipe(new ResourceLocation("parking_gate"),new ResourceLocation("parking_gate"), new ItemStack(AsphaltModBlock.PARKING_GATE), "YXX", "Y  ", "Y  ", 'X', AsphaltModBlock.METAL_POLE,'Y', Items.field_151042_j);

		// Three concrete of any variant down the middle column give four metadata-0 poles. The
		// hand recipes below put one metadata-0 pole in the centre and surround it with metal
		// poles of any variant. For example, four metal poles plus one pole give four poles of
		// metadata 1.
		GameRegistry.addShapedRecipe(new ResourceLocation("pole.normal"),new ResourceLocation("pole"), new ItemStack(AsphaltModBlock.POLE,4,0), " X ", " X ", " X ",'X',AsphaltModBlock.CONCRETE_BLOCK);
		GameRegistry.addShapedRecipe(new ResourceLocation("pole.four_hand"),new ResourceLocation("pole"), new ItemStack(AsphaltModBlock.POLE,4,1), " Y ", "YXY", " Y ",'X',new ItemStack(AsphaltModBlock.POLE,1,0),'Y',AsphaltModBlock.METAL_POLE);
		// The blank top row and the arm layout set these apart from the four-arm recipe; outputs
		// are metadata 12, 8, 2 and 4 in the order written.
		GameRegistry.addShapedRecipe(new ResourceLocation("pole.three_hand"),new ResourceLocation("pole"), new ItemStack(AsphaltModBlock.POLE,4,12), "   ", "YXY", " Y ",'X',new ItemStack(AsphaltModBlock.POLE,1,0),'Y',AsphaltModBlock.METAL_POLE);
		GameRegistry.addShapedRecipe(new ResourceLocation("pole.two_side_hand"),new ResourceLocation("pole"), new ItemStack(AsphaltModBlock.POLE,4,8), "   ", " XY", " Y ",'X',new ItemStack(AsphaltModBlock.POLE,1,0),'Y',AsphaltModBlock.METAL_POLE);
		GameRegistry.addShapedRecipe(new ResourceLocation("pole.two_diagonal_hand"),new ResourceLocation("pole"), new ItemStack(AsphaltModBlock.POLE,4,2), "   ", "YXY", "   ",'X',new ItemStack(AsphaltModBlock.POLE,1,0),'Y',AsphaltModBlock.METAL_POLE);
		GameRegistry.addShapedRecipe(new ResourceLocation("pole.one_hand"),new ResourceLocation("pole"), new ItemStack(AsphaltModBlock.POLE,4,4), "   ", " XY", "   ",'X',new ItemStack(AsphaltModBlock.POLE,1,0),'Y',AsphaltModBlock.METAL_POLE);


		// The three signage recipes use one ingredient set. Tate uses vertical columns, while yoko
		// and wall swap the field_150379_bu and field_151042_j rows, so the order of rows is the
		// only thing that separates those two.
		GameRegistry.addShapedRecipe(new ResourceLocation("digital_signage.tate"),new ResourceLocation("digital_signage"), new ItemStack(AsphaltModBlock.DIGITAL_SIGNAGE_TATE,1), "NYX", "NYX", "NZX", 'X', Items.field_151042_j,'Y', Items.field_151137_ax,'Z', Blocks.field_150442_at,'N', Blocks.field_150379_bu);
		GameRegistry.addShapedRecipe(new ResourceLocation("digital_signage.yoko"),new ResourceLocation("digital_signage"), new ItemStack(AsphaltModBlock.DIGITAL_SIGNAGE_YOKO,1), "NNN", "ZYY", "XXX", 'X', Items.field_151042_j,'Y', Items.field_151137_ax,'Z', Blocks.field_150442_at,'N', Blocks.field_150379_bu);
		GameRegistry.addShapedRecipe(new ResourceLocation("digital_signage.wall"),new ResourceLocation("digital_signage"), new ItemStack(AsphaltModBlock.DIGITAL_SIGNAGE_WALL,1), "XXX", "ZYY", "NNN", 'X', Items.field_151042_j,'Y', Items.field_151137_ax,'Z', Blocks.field_150442_at,'N', Blocks.field_150379_bu);

		// Street lights give four per craft. The sidewalk version has the pole centred under a
		// field_150379_bu, and the road version has the lamp at the middle right with the pole at
		// the bottom left, which gives metadata 4.
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_light.sidewalk"),new ResourceLocation("metal_light"), new ItemStack(AsphaltModBlock.METAL_LIGHT,4,0), "XXX", "XYX", " Z ", 'X', Items.field_151042_j,'Y', Blocks.field_150379_bu,'Z', AsphaltModBlock.METAL_POLE);
		GameRegistry.addShapedRecipe(new ResourceLocation("metal_light.road"),new ResourceLocation("metal_light"), new ItemStack(AsphaltModBlock.METAL_LIGHT,4,4), "XXX", "XXY", "Z  ", 'X', Items.field_151042_j,'Y', Blocks.field_150379_bu,'Z', AsphaltModBlock.METAL_POLE);

		// A single row of three gives three covers and fits any row of the grid. These covers feed
		// the grill and cover gutter recipes above, so a player has to craft them first.
		GameRegistry.addShapedRecipe(new ResourceLocation("iron_cover"),new ResourceLocation("gutter_cover"), new ItemStack(AsphaltModItem.IRON_COVER,3), "XXX",'X',Items.field_151042_j);
		// Same row pattern made from concrete of any variant, giving three CONCRETE_COVER.
		GameRegistry.addShapedRecipe(new ResourceLocation("concrete_cover"),new ResourceLocation("gutter_cover"), new ItemStack(AsphaltModItem.CONCRETE_COVER,3), "XXX",'X',AsphaltModBlock.CONCRETE_BLOCK);

		//自動精錬レシピ
		GameRegistry.addSmelting(AsphaltModItem.SOLID_OIL, new ItemStack(AsphaltModItem.SOLID_ASPHALT),0.2F);

	}

}
