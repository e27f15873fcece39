/*
 * Defines a two-variant thin upright panel whose shape follows its facing: north or south makes it
 * span the block along x, east or west along z, each a quarter block thick at the center. Metadata
 * adds the type's meta (index * 4, so 0 or 4) to a horizontal facing index, giving 0 to 7, while
 * drops, creative stacks and item models use the type meta alone. The nested enum rebuilds a type
 * from an index or from metadata through one lookup table.
 */
package muka2533.mods.asphaltmod.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

public class BlockMetalPanel extends BlockModelBase implements IVariationBlock
{
	public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);
	
	/**
	 * Box for north or south facing: full width along x, z from 0.375 to 0.625, one block tall.
	 */
	protected static final AxisAlignedBB MS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.0D, 0.625D);
    /**
     * The same panel turned to run along z, for east or west facing.
     */
    protected static final AxisAlignedBB WE_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.0D, 1.0D);
    // collision boxes are taller than the visible panel so it cannot be jumped over
    protected static final AxisAlignedBB HIDE_MS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.375D, 1.0D, 1.5D, 0.625D);
    protected static final AxisAlignedBB HIDE_WE_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.0D, 0.625D, 1.5D, 1.0D);
	
	public BlockMetalPanel(String blockName)
    {
        super(Material.field_76233_E, blockName, 2F, 30F);
        // Only TYPE is set here; FACING keeps the container's base value.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.ATTENTION));
    }
    
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState)
    {
        // The entity and isActualState are not consulted; only the facing picks which tall box is
        // passed, with pos and entityBox, to the inherited helper.
        if(state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH)
        {
        	func_185492_a(pos, entityBox, collidingBoxes, HIDE_MS_AABB);
        }
        else
        {
        	func_185492_a(pos, entityBox, collidingBoxes, HIDE_WE_AABB);
        }
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // This box stays one block tall, while the collision boxes above reach 1.5.
        if(state.func_177229_b(FACING) == EnumFacing.NORTH || state.func_177229_b(FACING) == EnumFacing.SOUTH)
        {
        	return MS_AABB;
        }
        else
        {
        	return WE_AABB;
        }
    }
    
    public int func_180651_a(IBlockState state)
    {
    	// Returns 0 or 4, leaving out the facing, so dropped items match the creative stacks.
    	return state.func_177229_b(TYPE).getMetadata();
    }
    
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> list)
    {
        list.add(new ItemStack(this, 1, EnumType.ATTENTION.getMetadata()));
        list.add(new ItemStack(this, 1, EnumType.SIDE_CHECK.getMetadata()));
    }

    public IBlockState func_176203_a(int meta)
    {
        // E.g. meta 5 gives type 5 / 4 = 1 (SIDE_CHECK) and horizontal facing index 1; meta / 4
        // must be 0 or 1, since byMetadata does not check range.
        return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta)).func_177226_a(FACING, EnumFacing.func_176731_b(meta % 4));
    }

    public int func_176201_c(IBlockState state)
    {
        // E.g. SIDE_CHECK at facing index 2 packs to 4 + 2 = 6.
        return state.func_177229_b(TYPE).getMetadata() + state.func_177229_b(FACING).func_176736_b();
    }

    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be declared for the constructor and the meta conversions to set
        // them.
        return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
    }
    
    public static enum EnumType implements IStringSerializable
	{
		ATTENTION(0, "attention"),
		SIDE_CHECK(1, "side_check");
		
		/**
		 * Indexed by index, which must run 0, 1 without gaps.
		 */
		private static final EnumType[] META_LOOKUP = new EnumType[values().length];
		static{
			for (EnumType value : values())
		    {
				META_LOOKUP[value.getIndex()] = value;
		    }
		}
		
		private final int index;
		private final String name;
	    private final String unlocalizedName;
		
		private EnumType(int index, String name)
		{
			this(index, name, name);
		}
		
		private EnumType(int index, String name, String unlocalizedName)
	    {
			this.index = index;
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
	    
	    public static EnumType byIndex(int index)
	    {
	        // No range check: an index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
	        return META_LOOKUP[index];
	    }
	    
	    public int getIndex()
	    {
	        return this.index;
	    }

	    public static EnumType byMetadata(int meta)
	    {
	        // Division by 4 drops the facing part, so metas 0 to 7 map to a type; 8 and up, or -4
	        // and below, index past the table.
	        return META_LOOKUP[meta / 4];
	    }
	    
	    public int getMetadata()
	    {
	        // Derived rather than stored, keeping types 4 apart so the facing fits in the
	        // remainder.
	        return this.index * 4;
	    }
	}
	
	@Override
	public void onRegisterItemModels(Item item)
	{
	    // Damage 0 and 4 each get a model named by registry name, underscore, type name and .obj.
	    ModelLoader.setCustomModelResourceLocation(item, EnumType.ATTENTION.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + EnumType.ATTENTION.func_176610_l() + ".obj", "inventory"));
	    ModelLoader.setCustomModelResourceLocation(item, EnumType.SIDE_CHECK.getMetadata(), new ModelResourceLocation(item.getRegistryName() + "_" + EnumType.SIDE_CHECK.func_176610_l() + ".obj", "inventory"));
	}

	@Override public String getVariationName(int meta)
	{
		// E.g. meta 6 names SIDE_CHECK, whose unlocalized name equals its serialized name.
		return EnumType.byMetadata(meta).getUnlocalizedName();
	}
}
