/*
 * A road-sign item whose stacks differ only by an NBT string, dataID, that names an entry in the
 * RoadSign texture map. The creative listing makes one stack per entry in id order, and the
 * tooltip looks the id up again to show that entry's name.
 */
package muka2533.mods.asphaltmod.item;

import java.util.List;

import javax.annotation.Nullable;

import muka2533.mods.asphaltmod.AsphaltMod;
import muka2533.mods.asphaltmod.datapack.TextureManager;
import muka2533.mods.asphaltmod.datapack.TextureManager.TexturePropType;
import muka2533.mods.asphaltmod.util.AsphaltModLogger;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRoadSign extends Item {
    
    public ItemRoadSign(String itemName) {
    	
        this.setRegistryName(itemName);
        this.func_77655_b(itemName);
        this.func_77656_e(0);
        this.func_77627_a(true);//有効にしないとメタデータが出ない
        this.func_77655_b("itemRoadSign");
		this.func_77637_a(AsphaltMod.TAB_ASPHALT);
    	
    }
    

	@Override
	public int func_77647_b(int damage) {
		// Hands back the given damage unchanged, e.g. 3 yields 3.
		return damage;
	}
	
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (tab == this.func_77640_w())
		{
			// Each entry gets its own stack and tag, so the listing follows getTextureList's id
			// order and grows with addon files.
			for (int i = 0; i < TextureManager.INSTANCE.getTextureList(TexturePropType.RoadSign).size(); i ++) {
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74778_a("dataID", TextureManager.INSTANCE.getTextureList(TexturePropType.RoadSign).get(i).id);
				ItemStack itemStack = new ItemStack(this);
				itemStack.func_77982_d(nbt);
				items.add(itemStack);
			}
		}
		
	}
	
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		String name = "";
		try {
			// An id absent from the map makes get return null, so reading name throws, and the
			// tooltip shows error after the message is logged.
			name = TextureManager.INSTANCE.getTextureMap(TexturePropType.RoadSign).get(stack.func_77978_p().func_74779_i("dataID")).name;

		} catch (Exception e) {
			name = "error";
			AsphaltModLogger.error(e.getLocalizedMessage());
		}
		tooltip.add(name);
	}
}
