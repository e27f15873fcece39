// Stand-in for the host (Minecraft 1.12.2 / Forge): not the real code.
// A world kept in maps (states, tile entities, light, power) that records sounds and updates.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;

    /** Every sound played in this world, in order. */
    public final List<PlayedSound> playedSounds = new ArrayList<PlayedSound>();
    /** Every block update sent to clients (notifyBlockUpdate), in order. */
    public final List<BlockUpdate> blockUpdates = new ArrayList<BlockUpdate>();
    /** Positions whose tile entity was marked dirty (to be saved), in order. */
    public final List<BlockPos> dirtyPositions = new ArrayList<BlockPos>();

    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<BlockPos, Integer> skyLight = new HashMap<BlockPos, Integer>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<BlockPos, Integer>();
    private final Map<BlockPos, Integer> power = new HashMap<BlockPos, Integer>();
    private long seed;
    private TileEntity unsent;

    public World(boolean isRemote) {
        this(isRemote, 0);
    }

    public World(boolean isRemote, int dimension) {
        this.field_72995_K = isRemote;
        this.field_73011_w = new WorldProvider();
        this.field_73011_w.setDimension(dimension);
    }

    /**
     * Always 0 in this stub because nothing sets the seed; the game returns the world's saved
     * seed.
     */
    public long func_72905_C() {
        return seed;
    }

    // ---- blocks ----

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Sets a state. Flag 1 tells the neighbours, flag 2 sends the change to clients. A changed block
     * has its old tile entity dropped (as the tile entity's shouldRefresh says) and gets a new one
     * when it keeps one.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) {
            func_175713_t(pos);
        }
        if (block.hasTileEntity(state)) {
            te = tileEntities.get(pos);
            if (te == null) {
                te = block.createTileEntity(this, state);
                if (te != null) {
                    func_175690_a(pos, te);
                    unsent = te;
                }
            }
        }
        if ((flags & 2) != 0) {
            func_184138_a(pos, old, state, flags);
        }
        unsent = null;
        if ((flags & 1) != 0 && !field_72995_K) {
            func_175685_c(pos, block, true);
        }
        return true;
    }

    // ---- tile entities ----

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        pos = pos.func_185334_h();
        if (te == null) {
            func_175713_t(pos);
            return;
        }
        tileEntities.put(pos, te);
        te.func_145834_a(this);
        te.func_174878_a(pos);
    }

    public void func_175713_t(BlockPos pos) {
        // Only drops the entry; the game also invalidates the removed tile entity.
        tileEntities.remove(pos);
    }

    public void func_175646_b(BlockPos pos, TileEntity te) {
        dirtyPositions.add(pos);
    }

    // ---- neighbours and clients ----

    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
        // updateObservers is ignored here; when it is true, the game also tells the observer
        // blocks around pos.
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            func_190524_a(pos.func_177972_a(facing), blockType, pos);
        }
    }

    /** The block at pos hears that the block at fromPos changed (server side only). */
    public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!field_72995_K) {
            IBlockState state = func_180495_p(pos);
            state.func_177230_c().func_189540_a(state, this, pos, blockIn, fromPos);
        }
    }

    /**
     * Records the change with the tile entity's update packet as a client would receive them. A tile
     * entity that this very change created has no packet here (null): the host builds that one at the
     * end of the tick, after the placing code has filled it in.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        TileEntity te = func_175625_s(pos);
        blockUpdates.add(new BlockUpdate(pos, oldState, newState, flags, te == null || te == unsent ? null : te.func_189518_D_()));
    }

    // ---- light ----

    public void func_175653_a(EnumSkyBlock type, BlockPos pos, int value) {
        (type == EnumSkyBlock.SKY ? skyLight : blockLight).put(pos.func_185334_h(), Math.max(0, Math.min(15, value)));
    }

    /** Stored light; unset sky light is full where the dimension has a sky; block light counts the block's own glow. */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.SKY) {
            Integer v = skyLight.get(pos);
            return v != null ? v : (field_73011_w.func_191066_m() ? EnumSkyBlock.SKY.field_77198_c : 0);
        }
        Integer v = blockLight.get(pos);
        return Math.max(v != null ? v : EnumSkyBlock.BLOCK.field_77198_c, func_180495_p(pos).func_177230_c().func_149750_m(func_180495_p(pos)));
    }

    /** Packed light: sky light << 20 | block light << 4 (15 and 15 give 15728880). */
    @Override
    public int func_175626_b(BlockPos pos, int lightValue) {
        // Reads only the light stored at pos; the game takes the neighbours' light for blocks such
        // as slabs.
        int sky = func_175642_b(EnumSkyBlock.SKY, pos);
        int block = Math.max(func_175642_b(EnumSkyBlock.BLOCK, pos), lightValue);
        return sky << 20 | block << 4;
    }

    // ---- redstone ----

    /**
     * Plain stand-in hook: a redstone source of the given strength (0 removes it) at pos. The block
     * there and its six neighbours hear of the change.
     */
    public void setPower(BlockPos pos, int strength) {
        pos = pos.func_185334_h();
        if (strength > 0) {
            power.put(pos, Math.min(15, strength));
        } else {
            power.remove(pos);
        }
        Block source = func_180495_p(pos).func_177230_c();
        func_190524_a(pos, source, pos);
        func_175685_c(pos, source, false);
    }

    /** The strongest source at pos or beside it. */
    public int func_175687_A(BlockPos pos) {
        // Counts only sources set by setPower; the game asks each neighbouring block for its power
        // on that face.
        int max = power.getOrDefault(pos, 0);
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            max = Math.max(max, power.getOrDefault(pos.func_177972_a(facing), 0));
        }
        return max;
    }

    public boolean func_175640_z(BlockPos pos) {
        return func_175687_A(pos) > 0;
    }

    // ---- sounds ----

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(new PlayedSound(null, x, y, z, sound, category, volume, pitch));
    }

    public static final class PlayedSound {
        public final double x;
        public final double y;
        public final double z;
        public final SoundEvent sound;

        PlayedSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
        }
    }

    public static final class BlockUpdate {
        /** The tile entity's update packet at that moment, or null. */
        public final SPacketUpdateTileEntity packet;

        BlockUpdate(BlockPos pos, IBlockState oldState, IBlockState newState, int flags, SPacketUpdateTileEntity packet) {
            this.packet = packet;
        }
    }
}
