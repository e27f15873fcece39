// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// Data kept at a block position; saved to NBT with its registered id and its x, y, z.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public abstract class TileEntity {
    public static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f =
            new RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    /** Registers a tile entity class under an id ("minecraft:" when the id has no domain). */
    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        field_190562_f.func_82595_a(new ResourceLocation(id), clazz);
    }

    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        return field_190562_f.func_177774_c(clazz);
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos.func_185334_h();
    }

    public void func_145839_a(NBTTagCompound tag) {
        func_174878_a(new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z")));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        ResourceLocation id = func_190559_a(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        tag.func_74778_a("id", id.toString());
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    /** Tells the world that this tile entity's data changed and must be saved. */
    public void func_70296_d() {
        // Only the chunk is marked here; the host also re-reads the block's metadata and updates
        // comparators next to the block.
        if (field_145850_b != null) {
            field_145850_b.func_175646_b(field_174879_c, this);
        }
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    /** Forge: a client receives the update packet. */
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
    }

    /** Forge: a client receives the update tag of a chunk. */
    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    public double func_145833_n() {
        return 4096.0D;
    }

    /** Forge: whether a state change at the position replaces this tile entity (by default when the block changes). */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
