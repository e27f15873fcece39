/*
 * Lets the player edit two integers, size and type, in the tag of the stack held in one hand, and
 * shows the west and east block entries from that tag as read-only text. The constructor copies
 * these values into fields, and the buttons change only those fields. Nothing reaches the stack
 * until the bind button writes size and type back and replaces the stack in that hand. The Close
 * button, Escape and E all leave without writing.
 */
package muka2533.mods.asphaltmod.gui;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiDoubleMaterialBlockEditor extends GuiScreen
{
	// 変数
	private int count;
	/**
	 * Button 4 toggles this between 0 and 1. A stored value other than 0 or 1 is shown as read
	 * until the first toggle, which turns it into 0 (5 becomes 0).
	 */
	private int type;
	private String ebName;
	private String wbName;
	private EntityPlayer player;
	private EnumHand hand;

	// コンストラクタ
	public GuiDoubleMaterialBlockEditor(EntityPlayer player, EnumHand hand)
	{
		ItemStack itemStack = player.func_184586_b(hand);
		// Without a tag, count and type keep their default 0 and both name fields stay null.
		if (itemStack.func_77978_p() != null)
		{
			NBTTagCompound nbtTagCompound = itemStack.func_77978_p();
			this.count = nbtTagCompound.func_74762_e("size");
			this.type = nbtTagCompound.func_74762_e("type");
			// The block entries are stored as state ids and only read here for display; bind never
			// rewrites them.
			this.wbName = Block.func_176220_d(nbtTagCompound.func_74762_e("westBlockState")).func_177230_c().func_149732_F();
			this.ebName = Block.func_176220_d(nbtTagCompound.func_74762_e("eastBlockState")).func_177230_c().func_149732_F();
		}
		this.player = player;
		this.hand = hand;
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();

		// Bind spans width/2-105 to width/2-5 and Close spans width/2+5 to width/2+105, leaving a
		// 10-pixel gap at the centre. With width 320 they cover 55-155 and 165-265, in a row that
		// ends 12 pixels above the bottom edge.
		this.field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 105, field_146295_m - 32, 100, 20, I18n.func_135052_a("gui.common.bind")));
		this.field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m - 32, 100, 20, I18n.func_135052_a("gui.common.close")));
		// The minus button spans +5..+25 and the plus button +35..+55. The count drawn at
		// width/2+27, height/2+12 therefore falls in the gap between them and inside their
		// 20-pixel row.
		this.field_146292_n.add(new GuiButton(2, field_146294_l / 2 + 5, field_146295_m / 2 + 5, 20, 20, "-"));
		this.field_146292_n.add(new GuiButton(3, field_146294_l / 2 + 35, field_146295_m / 2 + 5, 20, 20, "+"));
		this.field_146292_n.add(new GuiButton(4, field_146294_l / 2 + 35, field_146295_m / 2 + 35, 50, 20, I18n.func_135052_a("gui.common.change")));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
		{
			NBTTagCompound nbtTagCompound = new NBTTagCompound();
			// When the held stack has a tag, its own compound is reused, so every key other than
			// size and type carries over unchanged. A stack without a tag gets a fresh compound
			// holding only these two keys.
			if (this.player.func_184586_b(hand).func_77978_p() != null)
			{
				nbtTagCompound = this.player.func_184586_b(hand).func_77978_p();
			}
			nbtTagCompound.func_74768_a("size", count);
			nbtTagCompound.func_74768_a("type", type);
			// A new stack with the same item and count receives the compound and takes the place
			// of the one in the hand, after which the screen closes.
			ItemStack itemStack = new ItemStack(this.player.func_184586_b(hand).func_77973_b(), this.player.func_184586_b(hand).func_190916_E());
			itemStack.func_77982_d(nbtTagCompound);
			this.player.func_184611_a(hand, itemStack);
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
		}
		else if (button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
		}
		else if (button.field_146127_k == 2)
		{
			// Count stops at 0 but has no upper limit in this class.
			if (this.count > 0) this.count--;
		}
		else if (button.field_146127_k == 3)
		{
			this.count++;
		}
		else if (button.field_146127_k == 4)
		{
			if (this.type == 0) this.type = 1;
			else this.type = 0;
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(field_146289_q, "§e" + I18n.func_135052_a("gui.common.msg.cant_save"), field_146294_l / 2, 16, 0xffffff);
		this.func_73731_b(field_146289_q, I18n.func_135052_a("gui.double_material_block_editor.west_block") + " :", field_146294_l / 4, field_146295_m / 2 - 42, 0xffffff);
		this.func_73731_b(field_146289_q, I18n.func_135052_a("gui.double_material_block_editor.east_block") + " :", field_146294_l / 4, field_146295_m / 2 - 12, 0xffffff);
		this.func_73731_b(field_146289_q, I18n.func_135052_a("gui.common.size") + " :", field_146294_l / 4, field_146295_m / 2 + 12, 0xffffff);
		this.func_73731_b(field_146289_q, I18n.func_135052_a("gui.common.type") + " :", field_146294_l / 4, field_146295_m / 2 + 42, 0xffffff);
		this.func_73731_b(field_146289_q, this.wbName, field_146294_l / 2 + 27, field_146295_m / 2 - 42, 0xffffff);
		this.func_73731_b(field_146289_q, this.ebName, field_146294_l / 2 + 27, field_146295_m / 2 - 12, 0xffffff);
		this.func_73731_b(field_146289_q, String.valueOf(this.count), field_146294_l / 2 + 27, field_146295_m / 2 + 12, 0xffffff);
		this.func_73731_b(field_146289_q, String.valueOf(this.type), field_146294_l / 2 + 27, field_146295_m / 2 + 42, 0xffffff);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// Key code 1 is Escape and 18 is E. Both close the screen without writing, as the Close
		// button does.
		if(keyCode == 1 | keyCode == 18)
		{
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
		}
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
		// The call on the player's inventory field follows the base class's own handling. The
		// flexible-line editor makes the same call here.
		this.player.field_71071_by.func_70296_d();
	}
}
