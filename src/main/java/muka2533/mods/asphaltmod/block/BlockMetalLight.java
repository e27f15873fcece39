/*
 * Defines a two-variant block drawn in the translucent render pass, whose metadata adds the type's
 * stored meta (0 or 4) to a horizontal facing index, so states use metadata 0 to 7. Drops, the
 * creative list and item models use the type meta alone, and variation names divide it by 4. The
 * nested enum keeps both a lookup index and this meta, and rebuilds a type from either.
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMetalLight extends BlockModelBase implements IVariationBlock
{
	public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);
	
	public BlockMetalLight(String blockName)
    {
        super(Material.field_76233_E, blockName, 2F, 30F);
        this.func_149715_a(1.0F);
        this.func_149713_g(0);
        // Only TYPE is set here; FACING keeps whatever the container's base state gives it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.TYPE1));
    }
    
    public int func_180651_a(IBlockState state)
    {
    	// Returns 0 or 4, leaving out the facing, which matches the creative stacks and item model
    	// damages.
    	return state.func_177229_b(TYPE).getMetadata();
    }
    
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> list)
    {
        list.add(new ItemStack(this, 1, EnumType.TYPE1.getMetadata()));
        list.add(new ItemStack(this, 1, EnumType.TYPE2.getMetadata()));
    }
    
    @SideOnly(Side.CLIENT)
    @Override public BlockRenderLayer func_180664_k()
    {
    	return BlockRenderLayer.TRANSLUCENT;
    }

    public IBlockState func_176203_a(int meta)
    {
        // E.g. meta 6 gives type 6 / 4 = 1 (TYPE2) and horizontal facing index 6 % 4 = 2; metas of
        // 8 and above give TYPE1.
        return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta)).func_177226_a(FACING, EnumFacing.func_176731_b(meta % 4));
    }

    public int func_176201_c(IBlockState state)
    {
        // E.g. TYPE2 at facing index 3 packs to 4 + 3 = 7, which the method above reads back to
        // the same state.
        return state.func_177229_b(TYPE).getMetadata() + state.func_177229_b(FACING).func_176736_b();
    }

    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be declared here, since the meta conversions set FACING and TYPE on
        // states.
        return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
    }
    
	public static enum EnumType implements IStringSerializable
	{
		TYPE1(0, 0, "type1"),
		TYPE2(1, 4, "type2");
		
		/**
		 * Indexed by index, not meta, so byIndex reads it directly while byMetadata divides meta
		 * by 4 first.
		 */
		private static final BlockMetalLight.EnumType[] META_LOOKUP = new BlockMetalLight.EnumType[values().length];
		static{
			for (BlockMetalLight.EnumType value : values())
		    {
				META_LOOKUP[value.getIndex()] = value;
		    }
		}
		
		private final int index, meta;
		private final String name;
	    private final String unlocalizedName;
		
		private EnumType(int index, int meta, String name)
		{
			this(index, meta, name, name);
		}
		
		private EnumType(int index, int meta, String name, String unlocalizedName)
	    {
			this.index = index;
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
	    
	    public static BlockMetalLight.EnumType byIndex(int index)
	    {
	        // Out-of-range indexes fall back to TYPE1.
	        if(index < 0 || index >= META_LOOKUP.length){
	        	index = 0;
	        }
	        return META_LOOKUP[index];
	    }
	    
	    public int getIndex()
	    {
	        return this.index;
	    }

	    // metadata holds the type in steps of 4; the remainder is the facing
	    public static BlockMetalLight.EnumType byMetadata(int meta)
	    {
	        // A negative meta or a type part past the table, e.g. 9 / 4 = 2, falls back to TYPE1.
	        if(meta < 0 || meta / 4 >= META_LOOKUP.length){
	        	meta = 0;
	        }
	        return META_LOOKUP[meta / 4];
	    }
	    
	    public int getMetadata()
	    {
	        return this.meta;
	    }
	}
	
	@Override
	public void onRegisterItemModels(Item item)
	{
	    // Damage 0 and 4 each get a model named by registry name, underscore, type name and .obj.
	    ModelLoader.setCustomModelResourceLocation(item, EnumType.TYPE1.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + EnumType.TYPE1.func_176610_l() + ".obj", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(item, EnumType.TYPE2.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + EnumType.TYPE2.func_176610_l() + ".obj", "inventory"));
	}

	@Override public String getVariationName(int meta)
	{
		// byMetadata ignores the facing part, so metas 4 to 7 all name TYPE2.
		return EnumType.byMetadata(meta).getUnlocalizedName();
	}
}
