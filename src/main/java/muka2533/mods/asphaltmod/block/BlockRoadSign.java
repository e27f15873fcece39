package muka2533.mods.asphaltmod.block;

import muka2533.mods.asphaltmod.block.tileentity.TileEntityRoadSign;
import muka2533.mods.asphaltmod.item.ItemRoadSignPanel;
import muka2533.mods.asphaltmod.util.Sign;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Pole that carries road signs. Using a sign panel on it adds the panel's sign, turned in 45°
 * steps to face the player, at the height of the click.
 */
public class BlockRoadSign extends BlockModelBaseXT {

    /**
     * Same material, hardness and resistance as the traffic signal head.
     */
    public BlockRoadSign(String blockName) {
        super(Material.field_151573_f, blockName, 2.0F, 30.0F);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        // Only a panel item that carries NBT is accepted, since the sign id is read from its
        // "dataID" tag; any other item leaves the click unhandled.
        if (!(stack.func_77973_b() instanceof ItemRoadSignPanel) || !stack.func_77942_o()) {
            return false;
        }
        // The cast relies on func_149915_a having created a TileEntityRoadSign at this position.
        TileEntityRoadSign tile = (TileEntityRoadSign) worldIn.func_175625_s(pos);
        // direction 0 faces north, 2 east, 4 south and 6 west, as RenderRoadSign turns it.
        int direction = (int) Math.floor(playerIn.field_70177_z * 8.0F / 360.0F + 0.5D) & 7;
        // hitY, the click height inside the block, sets where the sign sits. For the direction
        // above, yaw 90 gives floor(2.5) = 2, and yaw -45 gives -1, which & 7 turns into 7.
        tile.setSign(new Sign(stack.func_77978_p().func_74779_i("dataID"), direction, hitY));
        tile.func_70296_d();
        // Flag 3 re-sends the unchanged state so clients pick up the new tile data.
        worldIn.func_184138_a(pos, state, state, 3);
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityRoadSign();
    }
}
