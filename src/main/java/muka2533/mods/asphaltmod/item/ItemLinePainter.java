/*
 * Paints road line pieces. A right-click takes the clicked pos and derives the target cell upos
 * and four neighbour cells. It then writes one of five line blocks into upos, with a FACING chosen
 * from three inputs. The first input is which neighbour already holds a line, tried in the order
 * npos, spos, wpos, epos, so only the first match counts. The second is the player's facing from
 * func_174811_aO, and the third is where on the face the click landed, split into the bands 0–0.3,
 * 0.7–1.0 and the middle. Each placement then passes through setOrange, which recolours the new
 * piece only when isOrange is set.
 */
package muka2533.mods.asphaltmod.item;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.block.BlockLine;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemLinePainter extends Item {

	private String itemName;
	/**
	 * Fixed at construction. The new state is always built from func_176223_P, so the old piece's
	 * COLOR is never carried over, and repainting an orange line with a non-orange painter gives
	 * it the block's default COLOR.
	 */
	private boolean isOrange;

	/**
	 * The same itemName serves as the registry name and as the func_77655_b argument, and the item
	 * is listed under AsphaltMod.TAB_EDITOR.
	 */
	public ItemLinePainter(String itemName, boolean isOrange) {
		this.setRegistryName(itemName);
		this.func_77655_b(itemName);
		this.func_77637_a(AsphaltMod.TAB_EDITOR);
		this.itemName = itemName;
		this.isOrange = isOrange;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The four neighbour positions are all derived from upos rather than pos, so adjacency is
		// judged around the target cell, not the clicked block.
		BlockPos upos = pos.func_177984_a();
		BlockPos npos = upos.func_177978_c();
		BlockPos spos = upos.func_177968_d();
		BlockPos wpos = upos.func_177976_e();
		BlockPos epos = upos.func_177974_f();
		// Only an empty or replaceable cell, or a line being repainted, takes the new piece.
		if(!worldIn.func_180495_p(upos).func_177230_c().func_176200_f(worldIn, upos) && !BlockLine.isEqualsLines(worldIn.func_180495_p(upos).func_177230_c())) {
			// This returns before any neighbour is read, so an occupied cell that is not a line is
			// never overwritten.
			return EnumActionResult.FAIL;
		}

		//北
		if(BlockLine.isEqualsLines(worldIn.func_180495_p(npos).func_177230_c())) {
			//向き 西
			if (player.func_174811_aO() == EnumFacing.WEST) {
				// hitZ picks the piece here: 0 to 0.3 gives the inside curve, 0.7 to 1.0 the
				// outside curve, and anything between falls through to the plain curve. For
				// example, hitZ 0.5 fails both tests and reaches LINE_CURVE facing SOUTH, while
				// 0.3 lands in the first band because both bounds are inclusive.
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					//内側カーブ
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					// setOrange must follow the write, because it reads the state just placed at
					// upos and rewrites it.
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					//外側カーブ
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				//カーブ
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} 
			else if (player.func_174811_aO() == EnumFacing.EAST) {
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} else {
				// Any other facing lands here, and now hitX picks between the two side pieces
				// (NORTH for the low band, SOUTH for the high one). The middle band gives
				// LINE_STRAIGHT facing NORTH.
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitX) & (hitX <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			}
		}
		//南
		else if(BlockLine.isEqualsLines(worldIn.func_180495_p(spos).func_177230_c())) {
			// This is reached only when npos held no line. The bands swap roles: 0–0.3 now gives
			// the outside curve and 0.7–1.0 the inside curve, all facing EAST.
			if (player.func_174811_aO() == EnumFacing.WEST) {
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS;
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} 
			else if (player.func_174811_aO() == EnumFacing.EAST) {
				// Facing EAST keeps the swapped bands, with every piece facing NORTH.
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} else {
				// These are the same side pieces as in the npos case, but the middle band gives
				// LINE_STRAIGHT facing SOUTH instead of NORTH.
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH)); 
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				else if((0.7F <= hitX) & (hitX <= 1.0F)){
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			}
		}
		//西
		else if(BlockLine.isEqualsLines(worldIn.func_180495_p(wpos).func_177230_c())) {
			// With a line in wpos, the NORTH and SOUTH facings pick curves and the band is read
			// from hitX. Facing NORTH yields pieces facing SOUTH, with the inside curve for the
			// low band.
			if (player.func_174811_aO() == EnumFacing.NORTH) {
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitX) & (hitX <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} 
			else if (player.func_174811_aO() == EnumFacing.SOUTH) {
				// Facing SOUTH keeps the same band order but gives every piece FACING EAST.
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitX) & (hitX <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} else {
				// Here hitZ chooses: the low band gives the side piece facing EAST, the high band
				// the one facing WEST, and the middle a straight line facing WEST.
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST)); 
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			}
		}
		//東
		else if (BlockLine.isEqualsLines(worldIn.func_180495_p(epos).func_177230_c())) {
			// As with spos, the low band on the epos side gives the outside curve and the high
			// band the inside curve, here facing WEST.
			if (player.func_174811_aO() == EnumFacing.NORTH) {
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitX) & (hitX <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} 
			else if (player.func_174811_aO() == EnumFacing.SOUTH) {
				// Facing SOUTH keeps the epos band order, with every piece facing NORTH.
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_OUTSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				} else if((0.7F <= hitX) & (hitX <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_INSIDE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_CURVE.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			} else {
				// This matches the wpos side pieces, except that the middle band's straight line
				// faces EAST.
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
				worldIn.func_175656_a(upos, AsphaltModBlock.LINE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST)); 
				setOrange(worldIn, upos);
				return EnumActionResult.SUCCESS;
			}
		}
		//ブロックに対する設置条件
		else if(worldIn.func_180495_p(pos).func_177230_c().func_149686_d(worldIn.func_180495_p(pos))) {
			// This is reached only when no neighbour holds a line and the block at pos passes
			// func_149686_d on its own state. On a Z-axis facing hitX picks a side piece, and on
			// an X-axis facing hitZ does.
			if(player.func_174811_aO().func_176740_k() == EnumFacing.Axis.Z) {
				if((0.0F <= hitX) & (hitX <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.NORTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS;
				}
				else if((0.7F <= hitX) & (hitX <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.SOUTH));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
			} 
			else if(player.func_174811_aO().func_176740_k() == EnumFacing.Axis.X) {
				if((0.0F <= hitZ) & (hitZ <= 0.3F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.EAST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS;
				}
				else if((0.7F <= hitZ) & (hitZ <= 1.0F)) {
					worldIn.func_175656_a(upos, AsphaltModBlock.LINE_SIDE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, EnumFacing.WEST));
					setOrange(worldIn, upos);
					return EnumActionResult.SUCCESS; 
				}
			}
			// A middle-band click on either axis falls through to here. For example, facing EAST
			// with hitZ 0.5 misses both bands and places LINE_STRAIGHT whose FACING is the
			// player's facing itself, unlike the fixed facings above.
			worldIn.func_175656_a(upos, AsphaltModBlock.LINE_STRAIGHT.func_176223_P().func_177226_a(BlockLine.FACING, player.func_174811_aO())); 
			setOrange(worldIn, upos);
			return EnumActionResult.SUCCESS;
		}
		// No neighbour held a line and the pos test failed, so nothing is written even though upos
		// passed the first check.
		return EnumActionResult.FAIL;
	}

	/**
	 * The colour takes a second world write, and only when isOrange is true; otherwise the freshly
	 * placed state stands as written.
	 */
	private void setOrange(World world, BlockPos pos) {
		if(isOrange) {
			world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockLine.COLOR, BlockLine.EnumColor.ORANGE));
		}
	}

}
