/*
 * Exercises each feature of the mod against a level, player and server that record what happens to
 * them: placed states, messages, cooldowns, sounds, drops and blasts. The static block loads the
 * mod once for the class. JUnit builds a fresh instance per test, so level, server, player and the
 * two-charge stack start new each time. ExplosionManager's pending list is static and outlives
 * instances, hence the clear before each test. The helpers build charge states, put stone under
 * clicks and look up countdowns by position.
 */
package com.pedro.c4mod;

import static com.pedro.c4mod.item.ModItems.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pedro.c4mod.block.ModBlocks;
import com.pedro.c4mod.block.custom.C4Block;
import com.pedro.c4mod.event.ModEvents;
import com.pedro.c4mod.example.C4ModExample;
import com.pedro.c4mod.item.ModCreativeModeTabs;
import com.pedro.c4mod.item.custom.*;
import com.pedro.c4mod.util.ExplosionManager;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.*;

/** Loads the mod the way the example does, then runs each job through the stand-in host. */
class C4ModTest {
    static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");
    static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    static final BlockPos ABOVE = new BlockPos(0, 1, 0);

    static {
        C4ModExample.load();
    }

    final ServerLevel level = new ServerLevel(OVERWORLD);
    /**
     * server holds only level, so m_129880_ finds no other dimension when it ticks.
     */
    final MinecraftServer server = new MinecraftServer(level);
    final Player player = new Player(ABOVE);
    final ItemStack stack = new ItemStack(C4.get(), 2);

    @BeforeEach
    void clearPending() {
        ExplosionManager.PENDING_EXPLOSIONS.clear();
    }

    static BlockState charge(Direction facing) {
        // The default state with FACING set; tests compare whole states, so this must equal what
        // placement produces.
        return ModBlocks.C4_BLOCK.get().m_49966_().m_61124_(C4Block.FACING, facing);
    }

    static boolean isC4(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(ModBlocks.C4_BLOCK.get());
    }

    /** A charge facing up, with no support. */
    static BlockPos put(Level level, BlockPos pos) {
        // Written straight into the level's map without the item, so no survival check runs and no
        // message is sent.
        level.m_7731_(pos, charge(UP), 3);
        return pos;
    }

    InteractionResult use(Level level, Item item, BlockPos clicked, Direction face) {
        // Stone at ORIGIN gives every click on ORIGIN a full-cube support; placing it also sends
        // shape updates to any charge already beside it.
        level.m_7731_(ORIGIN, STONE.m_49966_(), 3);
        return item.m_6225_(new UseOnContext(level, player, stack, clicked, face));
    }

    InteractionResult useDetonator(Level level) {
        player.hands.put(InteractionHand.MAIN_HAND, new ItemStack(REMOTE_DETONATOR.get()));
        return REMOTE_DETONATOR.get().m_7203_(level, player, InteractionHand.MAIN_HAND).result();
    }

    static int ticksLeft(BlockPos pos) {
        // orElseThrow fails the test with NoSuchElementException when no entry matches pos, that
        // is, when that charge was never armed.
        return ExplosionManager.PENDING_EXPLOSIONS.stream().filter(entry -> entry.matches(OVERWORLD, pos))
                .findFirst().orElseThrow().getTicksLeft();
    }

    @Test
    void modLoadsItsEntriesAndSubscribesModEvents() {
        assertInstanceOf(C4Block.class, ModBlocks.C4_BLOCK.get());
        assertInstanceOf(BlockItem.class, ModBlocks.C4_BLOCK_ITEM.get());
        assertInstanceOf(C4Item.class, C4.get());
        assertInstanceOf(RemoteDetonatorItem.class, REMOTE_DETONATOR.get());
        assertNotNull(ModCreativeModeTabs.C4_TAB.get());
        // getAnnotation gives null when the annotation is absent, so the test then fails with a
        // NullPointerException.
        assertEquals("c4mod", ModEvents.class.getAnnotation(Mod.EventBusSubscriber.class).modid());
    }

    @Test
    void creativeTabListsC4ThenDetonator() {
        var tab = ModCreativeModeTabs.C4_TAB.get();
        assertEquals("creativetab.c4mod.c4_tab", tab.title().key());
        assertSame(C4.get(), tab.icon().get().getItem());
        assertEquals(List.of(C4.get(), REMOTE_DETONATOR.get()), tab.displayItems());
    }

    @Test
    void c4ItemPlacesChargeOnClickedFace() {
        // Clicking ORIGIN's west face targets (-1,0,0), and the charge there must face WEST, away
        // from its support.
        assertEquals(InteractionResult.CONSUME, use(level, C4.get(), ORIGIN, WEST));
        assertEquals(charge(WEST), level.m_8055_(ORIGIN.m_121945_(WEST)));
        assertEquals(1, stack.getCount());
        assertEquals("message.c4mod.c4_placed", player.messages.get(0).key());
    }

    @Test
    void c4ItemFailsOnOccupiedSpotOrWithoutSupport() {
        put(level, ABOVE);
        // Clicking ORIGIN's top targets ABOVE, which already holds a charge, so placement fails
        // with cannot_place.
        assertEquals(InteractionResult.FAIL, use(level, C4.get(), ORIGIN, UP));
        assertEquals("message.c4mod.cannot_place", player.messages.get(0).key());
        // A charge is no sturdy support for another.
        assertEquals(InteractionResult.FAIL, use(level, C4.get(), ABOVE, UP));
        assertFalse(isC4(level, ABOVE.m_121945_(UP)));
        assertEquals(List.of(2, 1), List.of(stack.getCount(), player.messages.size()));
    }

    @Test
    void creativePlacementKeepsTheStack() {
        // With the f_35937_ ability set, placement is expected to leave the count at 2.
        player.m_150110_().f_35937_ = true;
        use(level, C4.get(), ORIGIN, UP);
        assertTrue(isC4(level, ABOVE));
        assertEquals(2, stack.getCount());
    }

    @Test
    void onTheClientNeitherItemChangesTheWorld() {
        // A client-side level: the item still answers SUCCESS, but neither item may place, arm or
        // send a message.
        Level client = new Level(OVERWORLD, true);
        assertEquals(InteractionResult.SUCCESS, use(client, C4.get(), ORIGIN, UP));
        useDetonator(client);
        assertFalse(isC4(client, ABOVE));
        assertTrue(ExplosionManager.PENDING_EXPLOSIONS.isEmpty() && player.messages.isEmpty());
    }

    @Test
    void blockItemPlacesChargeFacingClickedFace() {
        // Goes through BlockItem, which asks the block for its state from the place context, so
        // the block itself must set FACING from the clicked face.
        use(level, ModBlocks.C4_BLOCK_ITEM.get(), ORIGIN, SOUTH);
        assertEquals(charge(SOUTH), level.m_8055_(ORIGIN.m_121945_(SOUTH)));
    }

    @Test
    void outlineIsPlateAgainstSupportWithNoCollision() {
        Block block = ModBlocks.C4_BLOCK.get();
        // Each plate is 12 by 12 sixteenths and 3 thick, lying against the support: facing UP it
        // sits at y 0 to 3 on the block below, facing DOWN at y 13 to 16 under the block above.
        Map.of(UP, Block.m_49796_(2, 0, 2, 14, 3, 14), DOWN, Block.m_49796_(2, 13, 2, 14, 16, 14),
                NORTH, Block.m_49796_(2, 2, 13, 14, 14, 16), SOUTH, Block.m_49796_(2, 2, 0, 14, 14, 3),
                EAST, Block.m_49796_(0, 2, 2, 3, 14, 14), WEST, Block.m_49796_(13, 2, 2, 16, 14, 14))
                .forEach((facing, plate) -> assertEquals(plate, block.m_5940_(charge(facing), level, ORIGIN, null)));
        // Null is passed for the context, so these shapes must not depend on it; both remaining
        // queries must equal Shapes.m_83040_.
        assertEquals(Shapes.m_83040_(), block.m_5939_(charge(UP), level, ORIGIN, null));
        assertEquals(Shapes.m_83040_(), block.m_7952_(charge(UP), level, ORIGIN));
    }

    @Test
    void chargeWithoutSupportDropsUnlessArmed() {
        use(level, C4.get(), ORIGIN, UP);
        use(level, C4.get(), ORIGIN, EAST);
        // The east charge at (1,0,0) is armed for 40 ticks before its support goes.
        ExplosionManager.arm(level, new BlockPos(1, 0, 0), 40);
        // Removing ORIGIN's stone sends shape updates to both charges through the level's
        // neighbour pass.
        level.m_7471_(ORIGIN, false);
        assertFalse(isC4(level, ABOVE));
        assertTrue(isC4(level, new BlockPos(1, 0, 0)));
        assertEquals(1, level.drops.size());
        assertSame(C4.get(), level.drops.get(0).stack().getItem());
        // On the client the charge goes too, but nothing drops.
        Level client = new Level(OVERWORLD, true);
        put(client, ABOVE);
        client.m_7471_(ORIGIN, false);
        assertFalse(isC4(client, ABOVE));
        assertTrue(client.drops.isEmpty());
    }

    @Test
    void rotatingOrMirroringTurnsFacing() {
        assertEquals(charge(EAST), charge(NORTH).m_60717_(Rotation.CLOCKWISE_90));
        assertEquals(charge(WEST), charge(EAST).mirror(Mirror.FRONT_BACK));
    }

    @Test
    void detonatorArmsChargesInItsSphereNearestFirst() {
        // The player stands at (0,1,0): near is 1 away, armed 2, far 3, edge exactly 48 along z,
        // and past 48 along x and one up, so past lies just beyond edge and marks the sphere's
        // boundary.
        BlockPos far = put(level, new BlockPos(-3, 1, 0));
        BlockPos near = put(level, new BlockPos(1, 1, 0));
        BlockPos edge = put(level, new BlockPos(0, 1, 48));
        BlockPos past = put(level, new BlockPos(48, 2, 0));
        BlockPos armed = put(level, new BlockPos(0, 1, -2));
        ExplosionManager.arm(level, armed, 100);
        // Nearest first, near, far and edge get 40, 42 and 44, rising by 2 per rank, while armed
        // keeps its 100.
        assertEquals(InteractionResult.CONSUME, useDetonator(level));
        // The armed charge is skipped and not counted, so the delays run on without a gap.
        assertEquals(List.of(40, 42, 44, 100),
                List.of(ticksLeft(near), ticksLeft(far), ticksLeft(edge), ticksLeft(armed)));
        assertFalse(ExplosionManager.isArmed(OVERWORLD, past));
        assertEquals(25, player.m_36335_().ticks.get(REMOTE_DETONATOR.get()));
        assertEquals("message.c4mod.detonator_armed", player.messages.get(0).key());
        assertArrayEquals(new Object[] {3}, player.messages.get(0).args());
        assertEquals(List.of(0.8F, 1.15F), List.of(level.sounds.get(0).volume(), level.sounds.get(0).pitch()));
    }

    @Test
    void missSetsNoCooldown() {
        // No charge is placed, so this is a miss, whose sound must be quieter and lower than a
        // hit's 0.8 and 1.15.
        useDetonator(level);
        assertEquals("message.c4mod.no_c4_found", player.messages.get(0).key());
        assertTrue(player.m_36335_().ticks.isEmpty());
        assertEquals(List.of(0.45F, 0.7F), List.of(level.sounds.get(0).volume(), level.sounds.get(0).pitch()));
    }

    @Test
    void armedChargeBeepsThenBlowsAtItsBlockCentre() {
        BlockPos pos = put(level, new BlockPos(2, 1, 3));
        ExplosionManager.arm(level, pos, 12);
        // Only the END phase counts down.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        assertEquals(12, ticksLeft(pos));
        List<Integer> beeps = new ArrayList<>();
        // The loop variable equals the countdown after each tick: the first tick takes 12 to 11.
        for (int ticksLeft = 11; ticksLeft > 0; ticksLeft--) {
            server.tick();
            // sounds is never cleared, so growth past the beep count means this tick added a
            // sound; this holds only while a tick adds at most one sound.
            if (level.sounds.size() > beeps.size()) {
                beeps.add(ticksLeft);
            }
        }
        // One beep at 10, then one each tick from 5 down to 1.
        assertEquals(List.of(10, 5, 4, 3, 2, 1), beeps);
        assertTrue(level.blasts.isEmpty());
        // The twelfth tick reaches zero: the charge is removed and one blast is recorded at the
        // block centre (2.5, 1.5, 3.5), strength 4.
        server.tick();
        assertFalse(isC4(level, pos));
        assertEquals(List.of(new ServerLevel.Blast(null, 2.5, 1.5, 3.5, 4.0F, Level.ExplosionInteraction.TNT)),
                level.blasts);
        assertTrue(ExplosionManager.PENDING_EXPLOSIONS.isEmpty());
    }

    @Test
    void brokenChargeOrUnloadedDimensionDropsItsCountdown() {
        ExplosionManager.arm(level, put(level, ABOVE), 5);
        // The nether level is not in server, so this entry's dimension cannot be found when the
        // server ticks.
        ExplosionManager.arm(new ServerLevel(new ResourceKey<>("minecraft:the_nether")), ABOVE, 5);
        level.m_7471_(ABOVE, false);
        server.tick();
        assertTrue(ExplosionManager.PENDING_EXPLOSIONS.isEmpty());
    }

    @Test
    void tooltipsHaveTwoShadedLines() {
        List<Component> tooltip = new ArrayList<>();
        // Nulls for stack, level and flag, so the items must build their tooltips from nothing but
        // the list.
        C4.get().m_7373_(null, null, tooltip, null);
        REMOTE_DETONATOR.get().m_7373_(null, null, tooltip, null);
        assertEquals(List.of("tooltip.c4mod.c4.line1 GRAY", "tooltip.c4mod.c4.line2 DARK_GRAY",
                        "tooltip.c4mod.remote.line1 GRAY", "tooltip.c4mod.remote.line2 DARK_GRAY"),
                tooltip.stream().map(line -> line.key() + " " + line.formatting()).toList());
    }

    @Test
    void langHoldsEveryTranslationKey() throws Exception {
        // getResourceAsStream gives null when the file is missing, and the test then fails with a
        // NullPointerException.
        String lang = new String(getClass().getResourceAsStream("/assets/c4mod/lang/en_us.json").readAllBytes());
        for (String key : ("item.c4mod.c4 item.c4mod.remote_detonator block.c4mod.c4_block creativetab.c4mod.c4_tab "
                + "message.c4mod.c4_placed message.c4mod.cannot_place message.c4mod.detonator_armed "
                + "message.c4mod.no_c4_found "
                + "tooltip.c4mod.c4.line1 tooltip.c4mod.c4.line2 tooltip.c4mod.remote.line1 tooltip.c4mod.remote.line2")
                .split(" ")) {
            assertTrue(lang.contains("\"" + key + "\""), key);
        }
    }
}
