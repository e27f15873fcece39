/*
 * Checks the geometry, colours and texture coordinates that the slope, flexible-line and
 * double-material renderers produce. Each test builds a tile entity with chosen fields and renders
 * it once through `render`. It then checks every recorded quad against the surface the fields
 * describe. The shared `Tessellator` draw list and the `GlStateManager` stack are cleared by
 * `render` before each call, so each test sees only its own output.
 */
package muka2533.mods.asphaltmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import muka2533.mods.asphaltmod.block.renderer.RenderDoubleMaterial;
import muka2533.mods.asphaltmod.block.renderer.RenderFlexibleLine;
import muka2533.mods.asphaltmod.block.renderer.RenderSlope;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityDoubleMaterial;
import muka2533.mods.asphaltmod.block.tileentity.TileEntityFlexibleLine;
import muka2533.mods.asphaltmod.block.tileentity.TileEntitySlope;
import muka2533.mods.asphaltmod.init.AsphaltModBlock;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder.Draw;
import net.minecraft.client.renderer.BufferBuilder.Vertex;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;

class RenderersTest {
    /**
     * Tolerance for every coordinate and texture comparison; values like 127/255F or 0.25 + 0.5 *
     * z are not exact in float or double.
     */
    private static final double E = 1e-6;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Draw> render(TileEntity te, Class<?> rendererClass) {
        TileEntitySpecialRenderer r = ClientRegistry.getTileEntityRenderer(te.getClass());
        assertInstanceOf(rendererClass, r);
        // Clearing first keeps quads from an earlier test out of the result.
        Tessellator.func_178181_a().draws.clear();
        GlStateManager.reset();
        r.func_192841_a(te, 0, 0, 0, 0F, -1, 1F);
        // A depth of zero after rendering means every matrix push in the renderer was matched by a
        // pop.
        assertEquals(0, GlStateManager.getStackDepth());
        // The shared list is copied because a later `render` call clears it.
        List<Draw> draws = new ArrayList<Draw>(Tessellator.func_178181_a().draws);
        for (Draw d : draws) {
            assertEquals(7, d.mode);
            assertEquals(4, d.vertices.size());
            assertTrue(d.wellFormed());
        }
        return draws;
    }

    static TextureAtlasSprite sprite(IBlockState state) {
        return Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178122_a(state);
    }

    /**
     * Loads the mod, places a slope block in a new world and sets its base block, direction and
     * the two edge heights directly on the tile entity.
     */
    private static TileEntitySlope slope(IBlockState base, int direction, double low, double high) {
        LoadedMod.load();
        TileEntitySlope te = TileEntitiesTest.place(new World(false), AsphaltModBlock.SLOPE_BLOCK);
        te.setBaseBlockState(base);
        te.direction = direction;
        te.lowHeight = low;
        te.highHeight = high;
        return te;
    }

    @Test
    void slopeDrawsOneWedgeFromTheBaseBlock() {
        IBlockState base = AsphaltModBlock.ASPHALT_BLOCK.func_176203_a(3);
        TileEntitySlope te = slope(base, 2, 0.25, 0.75);
        BlockColors colors = Minecraft.func_71410_x().func_184125_al();
        // Registers a tint for the asphalt block so the vertex colours can be checked. The
        // `finally` re-registers -1 so later tests do not see the tint even if rendering fails.
        colors.register(0x7FB238, AsphaltModBlock.ASPHALT_BLOCK);
        List<Draw> draws;
        try {
            draws = render(te, RenderSlope.class);
        } finally {
            colors.register(-1, AsphaltModBlock.ASPHALT_BLOCK);
        }
        // Six quads bound the wedge for this one-block-high slope.
        assertEquals(6, draws.size());
        TextureAtlasSprite s = sprite(base);
        float du = s.func_94212_f() - s.func_94209_e(), dv = s.func_94210_h() - s.func_94206_g();
        for (Draw d : draws) {
            assertEquals(TextureMap.field_110575_b, d.texture);
            for (Vertex v : d.vertices) {
                assertEquals(v.x, v.tx, E);
                assertEquals(v.z, v.tz, E);
                // Each vertex is either on the floor or on the sloped top. With low 0.25 and high
                // 0.75 the top rises as y = 0.25 + 0.5 * z, so a corner at z = 1 sits at 0.75.
                assertTrue(v.y == 0 || Math.abs(v.y - (0.25 + 0.5 * v.z)) < E, v.y + " at z " + v.z);
                // The expected u source depends on the face normal: faces with an x normal use z,
                // faces with a negative z normal use 1 - x, and the others use x. Faces with a y
                // normal take v from 1 - z, the rest from 1 - y. For example, a top corner at x =
                // 0, z = 1 maps to the sprite's first u and v bounds.
                double fu = v.nx != 0 ? v.z : v.nz < 0 ? 1 - v.x : v.x, fv = v.ny != 0 ? 1 - v.z : 1 - v.y;
                assertEquals(s.func_94209_e() + du * fu, v.u, E);
                assertEquals(s.func_94206_g() + dv * fv, v.v, E);
            }
        }
        // The first quad is the upward-facing top. Its colour is 0x7FB238 split into bytes: 0x7F =
        // 127, 0xB2 = 178, 0x38 = 56.
        for (Vertex v : draws.get(0).vertices) {
            assertEquals(1F, v.ny);
            assertEquals(127 / 255F, v.r, E);
            assertEquals(178 / 255F, v.g, E);
            assertEquals(56 / 255F, v.b, E);
        }
    }

    @Test
    void tallSlopeIsDrawnInStackedSteps() {
        IBlockState base = Blocks.field_150348_b.func_176223_P();
        List<Draw> draws = render(slope(base, 0, 0, 2), RenderSlope.class);
        // A slope rising from 0 to 2 is split into one-block steps, which gives nine quads instead
        // of six.
        assertEquals(9, draws.size());
        TextureAtlasSprite s = sprite(base);
        for (int i = 0; i < 2; i++) {
            for (Vertex v : draws.get(i).vertices) {
                // The first two quads follow ty = 2 * tz, and quad i stays between heights i and i
                // + 1.
                assertEquals(2 * v.tz, v.ty, E);
                assertTrue(v.ty >= i - E && v.ty <= i + 1 + E);
            }
        }
        for (Draw d : draws) {
            for (Vertex v : d.vertices) {
                assertTrue(v.y <= 2 * v.z + E);
                if (v.nx != 0) {
                    assertEquals(s.func_94209_e() + (s.func_94212_f() - s.func_94209_e()) * v.z, v.u, E, "u at z " + v.z);
                }
            }
        }
        double far = 0;
        // With a high edge of 2.4 the second quad still reaches z = 1, the far edge of the block.
        for (Vertex v : render(slope(base, 0, 0, 2.4), RenderSlope.class).get(1).vertices) {
            far = Math.max(far, v.z);
        }
        assertEquals(1.0, far, E);
    }

    @Test
    void slopeTurnsWithItsDirection() {
        // Expected midpoint (x, z) of the high edge for directions 0 to 3.
        double[][] highEdge = {{0.5, 0}, {1, 0.5}, {0.5, 1}, {0, 0.5}};
        for (int direction = 0; direction < 4; direction++) {
            List<Draw> draws = render(slope(Blocks.field_150348_b.func_176223_P(), direction, 0.25, 0.75), RenderSlope.class);
            double x = 0, z = 0;
            for (Vertex v : draws.get(0).vertices) {
                // Only the two high corners (ty 0.75 against 0.25 for the low ones) count. Halving
                // each of them sums to the midpoint of that edge.
                x += v.ty > 0.5 ? v.tx / 2 : 0;
                z += v.ty > 0.5 ? v.tz / 2 : 0;
            }
            assertEquals(highEdge[direction][0], x, E, "direction " + direction);
            assertEquals(highEdge[direction][1], z, E, "direction " + direction);
        }
    }

    @Test
    void flexibleLineDrawsSixColouredQuadsAlongTheSlant() {
        LoadedMod.load();
        TileEntityFlexibleLine te = TileEntitiesTest.place(new World(false), AsphaltModBlock.FLEXIBLE_LINE);
        // Hex colour "ff7f00" should give vertex colours 1, 127/255 and 0.
        te.color = "ff7f00";
        te.southPosition = 0;
        te.northPosition = 1;
        List<Draw> draws = render(te, RenderFlexibleLine.class);
        assertEquals(6, draws.size());
        // Number of vertices at y = -0.5 per quad: the top has none, the bottom has four, and each
        // of the four sides has two. Every other vertex is at -0.48.
        int[] lows = {0, 4, 2, 2, 2, 2};
        for (int i = 0; i < 6; i++) {
            assertEquals(new ResourceLocation("asphaltmod:textures/items/line_white.png"), draws.get(i).texture);
            int low = 0;
            for (Vertex v : draws.get(i).vertices) {
                assertEquals(1F, v.r, E);
                assertEquals(127 / 255F, v.g, E);
                assertEquals(0F, v.b, E);
                assertTrue(Math.abs(v.y + 0.48) < E || Math.abs(v.y + 0.5) < E);
                low += Math.abs(v.y + 0.5) < E ? 1 : 0;
            }
            assertEquals(lows[i], low, "quad " + i);
        }
        List<Vertex> top = draws.get(0).vertices;
        // The ends of the top quad are centred at (0.5, -0.5) and (-0.5, 0.5), so the line runs
        // diagonally across the block.
        assertEquals(0.5, (top.get(0).x + top.get(3).x) / 2, E);
        assertEquals(-0.5, (top.get(0).z + top.get(3).z) / 2, E);
        assertEquals(-0.5, (top.get(1).x + top.get(2).x) / 2, E);
        assertEquals(0.5, (top.get(1).z + top.get(2).z) / 2, E);
        // The width between corners 0 and 3 is 0.125. Equal x and z differences make that width
        // run along (1, 1), square to the line's (-1, 1) direction.
        assertEquals(0.125, Math.hypot(top.get(0).x - top.get(3).x, top.get(0).z - top.get(3).z), E);
        assertEquals(0, (top.get(0).x - top.get(3).x) * -1 + (top.get(0).z - top.get(3).z), E);
    }

    @Test
    void doubleMaterialSplitsTheBlockBetweenItsTwoStates() {
        LoadedMod.load();
        IBlockState stone = Blocks.field_150348_b.func_176223_P(), gravel = Blocks.field_150351_n.func_176223_P();
        TileEntityDoubleMaterial te = TileEntitiesTest.place(new World(false), AsphaltModBlock.DOUBLE_MATERIAL_BLOCK);
        te.setBaseWestBlock(stone);
        te.setBaseEastBlock(gravel);
        te.southPosition = 0.25;
        te.northPosition = 0.75;
        List<Draw> draws = render(te, RenderDoubleMaterial.class);
        // Ten quads, five per material, as the later `west` count asserts.
        assertEquals(10, draws.size());
        int west = 0, onSplit = 0;
        for (Draw d : draws) {
            double lo = 1, hi = -1;
            for (Vertex v : d.vertices) {
                // Signed x offset from the split line x = 0.75 - 0.5 * z, which passes x = 0.75 at
                // z = 0 and x = 0.25 at z = 1.
                double off = v.x - (0.75 - 0.5 * v.z);
                lo = Math.min(lo, off);
                hi = Math.max(hi, off);
            }
            // A quad with no corner past the line belongs to the west (stone) half. Otherwise
            // every corner must be on or past it, in the east (gravel) half, so no quad straddles
            // the split.
            boolean isWest = hi < E;
            assertTrue(isWest || lo > -E);
            west += isWest ? 1 : 0;
            TextureAtlasSprite s = sprite(isWest ? stone : gravel);
            for (Vertex v : d.vertices) {
                assertTrue(v.u >= s.func_94209_e() - E && v.u <= s.func_94212_f() + E && v.v >= s.func_94206_g() - E && v.v <= s.func_94210_h() + E);
                if (v.nx == 0) {
                    assertEquals(s.func_94209_e() + (s.func_94212_f() - s.func_94209_e()) * v.x, v.u, E);
                    // Corners with 0 < x < 1 on faces without an x normal lie on the split line;
                    // sixteen of them are expected.
                    onSplit += v.x > 0 && v.x < 1 ? 1 : 0;
                }
            }
        }
        assertEquals(5, west);
        assertEquals(16, onSplit);
    }
}
