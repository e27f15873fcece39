/*
 * Edits a size counter and a hex colour string of up to six characters in the tag of the stack
 * held in one hand. The constructor keeps the held tag and its size. The layout method builds the
 * colour text field from that tag, so it must run before the tick, draw, key or click handlers
 * touch the field. Each frame shows a colour swatch when the typed text parses, and the bind
 * button writes both values into the tag and replaces the stack.
 */
package muka2533.mods.asphaltmod.gui;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiFlexibleLineEditor extends GuiScreen
{
	// 変数
	private int count;
	private GuiTextField color;
	private EntityPlayer player;
	private EnumHand hand;
	/**
	 * This is used only to fill in the colour field's starting text. It is null when the held
	 * stack has no tag, and the field then starts empty.
	 */
	private NBTTagCompound nbt;

	// コンストラクタ
	public GuiFlexibleLineEditor(EntityPlayer player, EnumHand hand)
	{
		if (player.func_184586_b(hand).func_77978_p() != null)
		{
			this.nbt = player.func_184586_b(hand).func_77978_p();
			this.count = nbt.func_74762_e("size");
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
	public void func_73876_c()
	{
		this.color.func_146178_a();
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();

		this.field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 105, field_146295_m - 32, 100, 20, I18n.func_135052_a("gui.common.bind")));
		this.field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m - 32, 100, 20, I18n.func_135052_a("gui.common.close")));
		this.field_146292_n.add(new GuiButton(2, field_146294_l / 2 + 5, field_146295_m / 2 + 5, 20, 20, "-"));
		this.field_146292_n.add(new GuiButton(3, field_146294_l / 2 + 35, field_146295_m / 2 + 5, 20, 20, "+"));

		this.color = new GuiTextField(0, this.field_146289_q, field_146294_l / 2 + 5, field_146295_m / 2 + 35, 50, 20);
		// The field accepts at most six characters, one pair of hex digits per channel, and starts
		// focused.
		this.color.func_146203_f(6);
		this.color.func_146195_b(true);
		this.color.func_146180_a(this.nbt != null ? this.nbt.func_74779_i("color") : "");
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
		{
			NBTTagCompound nbtTagCompound = new NBTTagCompound();
			if (this.player.func_184586_b(hand).func_77978_p() != null)
			{
				nbtTagCompound = this.player.func_184586_b(hand).func_77978_p();
			}
			nbtTagCompound.func_74768_a("size", count);
			// The text is stored as typed, with no check that it is valid hex or six characters
			// long.
			nbtTagCompound.func_74778_a("color", color.func_146179_b());
			ItemStack itemStack = new ItemStack(this.player.func_184586_b(hand).func_77973_b(), this.player.func_184586_b(hand).func_190916_E());
			itemStack.func_77982_d(nbtTagCompound);
			this.player.func_184611_a(hand, itemStack);
			// Bind makes the inventory call itself before closing, and closing the screen makes it
			// once more.
			this.player.field_71071_by.func_70296_d();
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
			if (this.count > 0) this.count--;
		}
		else if (button.field_146127_k == 3)
		{
			this.count++;
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(field_146289_q, "§e" +I18n.func_135052_a("gui.common.msg.cant_save"), field_146294_l / 2, 16, 0xffffff);
		this.func_73731_b(field_146289_q, I18n.func_135052_a("gui.common.size") + " :", field_146294_l / 4, field_146295_m / 2 + 12, 0xffffff);
		this.func_73731_b(field_146289_q, I18n.func_135052_a("gui.common.color") + " :", field_146294_l / 4, field_146295_m / 2 + 42, 0xffffff);
		this.func_73731_b(field_146289_q, String.valueOf(this.count), field_146294_l / 2 + 27, field_146295_m / 2 + 12, 0xffffff);
		this.color.func_146194_f();
		try
		{
			// The '#' prefix fills the first character, which hex2Rgb skips. Text shorter than six
			// characters or containing non-hex digits throws; the message is printed and the
			// swatch is left out for that frame.
			Color c = hex2Rgb("#" + color.func_146179_b());
			// The swatch is a 20x20 square starting at width/2+65, to the right of the field that
			// ends at width/2+55. new Color(r, g, b) has alpha 255, so getRGB gives an opaque
			// value such as 0xFFFF8000.
			func_73734_a(field_146294_l / 2 + 65, field_146295_m / 2 + 35, field_146294_l / 2 + 65 + 20, field_146295_m / 2 + 35 + 20, c.getRGB());
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/**
	 * Reads characters 1-2, 3-4 and 5-6 as base-16 channel values, ignoring the first character
	 * and anything past index 6. For example, "#ff8000" gives red 255, green 128 and blue 0.
	 */
	public static Color hex2Rgb(String colorStr)
	{
		return new Color(
				Integer.valueOf(colorStr.substring(1, 3), 16).intValue(),
				Integer.valueOf(colorStr.substring(3, 5), 16).intValue(),
				Integer.valueOf(colorStr.substring(5, 7), 16).intValue());
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// E (18) closes only while the colour field is not focused, so hex digits can be typed.
		if(keyCode == 1 | (keyCode == 18 & !this.color.func_146206_l()))
		{
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
		}

		// Every key is still passed to the colour field, including one that has just closed the
		// screen.
		this.color.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);

		// The base class handles buttons first, then the field receives the same click position
		// and button.
		this.color.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();

		this.player.field_71071_by.func_70296_d();
	}
}
