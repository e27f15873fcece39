/*
 * Defines a block with four hedgerow variants, each turnable to four horizontal directions, packed
 * into one metadata value as type * 4 + facing index, which fills 0 to 15. Item damage, the
 * creative list, item models and variation names use type * 4 alone, so items carry no facing. The
 * nested enum maps type numbers back to constants.
 */
package muka2533.mods.asphaltmod.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;

public class BlockHedgerow extends BlockModelBase implements IVariationBlock
{
	public static final PropertyEnum<EnumHedgerowType> TYPE = PropertyEnum.func_177709_a("type", EnumHedgerowType.class);

    public BlockHedgerow(String blockName)
    {
        super(Material.field_151584_j, blockName, 2F, 30F);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumHedgerowType.NORMAL).func_177226_a(FACING, EnumFacing.NORTH));
    }

	@Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        for (int i = 0; i < EnumHedgerowType.values().length; ++i)
        {
            // Damage i * 4, e.g. 12 for FLOWER, matches the drop damage and the item model
            // registrations.
            items.add(new ItemStack(this, 1, i * 4));
        }
    }
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// The facing part is left out, so a FLOWER hedge facing any way drops damage 12.
		return state.func_177229_b(TYPE).getMetadata() * 4;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
    {
        // E.g. meta 14 gives type 14 / 4 = 3 (FLOWER) and horizontal facing index 14 % 4 = 2; a
        // type part past the enum falls back to NORMAL.
        return this.func_176223_P().func_177226_a(TYPE, EnumHedgerowType.byMetadata(meta / 4)).func_177226_a(FACING, EnumFacing.func_176731_b(meta % 4));
    }
	
	// type * 4 + horizontal facing index
	@Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(TYPE).getMetadata() * 4 + state.func_177229_b(FACING).func_176736_b();
    }

    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be listed here, or setting TYPE or FACING on a state, as the
        // constructor and the meta conversions do, fails.
        return new BlockStateContainer(this, new IProperty[] {TYPE, FACING});
    }
    
    @Override
    public void onRegisterItemModels(Item item)
    {
        for (int i = 0; i < EnumHedgerowType.values().length; ++i)
        {
        	// E.g. damage 4 gets the inventory model named by the registry name plus _yellow.
        	ModelLoader.setCustomModelResourceLocation(item, i * 4, new ModelResourceLocation(item.getRegistryName() + "_" + EnumHedgerowType.byMetadata(i).func_176610_l(), "inventory"));
        }
    }
    
	@Override public String getVariationName(int meta)
	{
		return EnumHedgerowType.byMetadata(meta / 4).getUnlocalizedName();
	}

    public static enum EnumHedgerowType implements IStringSerializable
	{
		NORMAL(0, "normal"),
		YELLOW(1, "yellow"),
		ORANGE(2, "orange"),
		FLOWER(3, "flower");
		
		/**
		 * Indexed by each constant's meta, so metas must run from 0 without gaps for byMetadata to
		 * find every type.
		 */
		private static final BlockHedgerow.EnumHedgerowType[] META_LOOKUP = new BlockHedgerow.EnumHedgerowType[values().length];
		static{
			for (BlockHedgerow.EnumHedgerowType value : values())
		    {
				META_LOOKUP[value.getMetadata()] = value;
		    }
		}
		
		private final int meta;
		private final String name;
	    private final String unlocalizedName;
		
		private EnumHedgerowType(int meta, String name)
		{
			this(meta, name, name);
		}
		
		private EnumHedgerowType(int meta, String name, String unlocalizedName)
	    {
	        this.meta = meta;
	        this.name = name;
	        this.unlocalizedName = unlocalizedName;
	    }
		
		@Override
	    public String toString()
	    {
	        return this.name;
	    }

	    public String func_176610_l()
	    {
	        return this.name;
	    }

	    public String getUnlocalizedName()
	    {
	        return this.unlocalizedName;
	    }

	    public static BlockHedgerow.EnumHedgerowType byMetadata(int meta)
	    {
	        // Out-of-range numbers fall back to NORMAL rather than index past the table.
	        if(meta < 0 || meta >= META_LOOKUP.length){
	        	meta = 0;
	        }
	        return META_LOOKUP[meta];
	    }
	    
	    public int getMetadata()
	    {
	        return this.meta;
	    }
	}
}
