/*
 * Scatters veins of solid oil ore through overworld chunks, while the config flag is on. Each
 * chunk gets eight random walks of six steps. Every stone block a walk visits becomes ore; any
 * other block it visits stays as it is.
 */
package muka2533.mods.asphaltmod.world;

import java.util.Random;

import muka2533.mods.asphaltmod.init.AsphaltModBlock;
import muka2533.mods.asphaltmod.init.AsphaltModConfig;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Puts veins of solid oil ore into the stone of overworld chunks while the setting allows it.
 */
public class OilOreGenerator implements IWorldGenerator {

    private static final int VEINS_PER_CHUNK = 8;

    private static final int VEIN_SIZE = 6;

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only dimension 0 is touched, and nothing happens while isGeneratorEnabled is false.
        if (!AsphaltModConfig.isGeneratorEnabled || world.field_73011_w.getDimension() != 0) {
            return;
        }
        for (int i = 0; i < VEINS_PER_CHUNK; i++) {
            // Starts lie 8 to 23 blocks past the chunk's corner on x and z, at heights 8 to 63.
            // For example, chunk (2, -1) gives x 40..55 and z -8..7.
            BlockPos pos = new BlockPos(chunkX * 16 + 8 + random.nextInt(16), 8 + random.nextInt(56), chunkZ * 16 + 8 + random.nextInt(16));
            for (int j = 0; j < VEIN_SIZE; j++) {
                // Only stone is replaced. A step onto air, dirt or ore already placed changes
                // nothing, and the walk carries on from there.
                if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
                    world.func_175656_a(pos, AsphaltModBlock.SOLID_OIL_ORE.func_176223_P());
                }
                // Each axis moves by -1, 0 or +1, so a step may stay put. A vein therefore covers
                // at most six blocks and may be smaller.
                pos = pos.func_177982_a(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
            }
        }
    }
}
