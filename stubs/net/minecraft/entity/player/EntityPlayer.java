// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A player for tests; keeps the chat messages it receives.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Every chat message sent to this player, in order. */
    public final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.OFF_HAND) {
            field_71071_by.field_184439_c.set(0, stack);
        } else if (field_71071_by.field_70461_c >= 0 && field_71071_by.field_70461_c < 9) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        }
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        receivedMessages.add(component);
    }

    /**
     * Decides by the edit flag alone and ignores the position, face and stack, while the game's
     * player also allows the edit when the held stack's tag lists the target block as placeable.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        return field_71075_bZ.field_75099_e;
    }
}
