/*
 * Keeps one shared static list of pending explosions and adds C4 blocks to it. armNearbyC4 scans a
 * cube around a center and keeps only positions inside the sphere that hold the C4 block. It then
 * sorts them nearest first and arms each with a growing delay. arm and isArmed both match entries
 * by dimension and position, so arm adds a position at most once per dimension.
 */
package com.pedro.c4mod.util;

import com.pedro.c4mod.block.ModBlocks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ExplosionManager {
    public static final List<PendingExplosion> PENDING_EXPLOSIONS = new ArrayList<>();

    public static int armNearbyC4(ServerLevel level, BlockPos center, int radius, int baseDelayTicks, int staggerTicks) {
        int radiusSquared = radius * radius;
        List<BlockPos> foundPositions = new ArrayList<>();
        BlockPos min = center.m_7918_(-radius, -radius, -radius);
        BlockPos max = center.m_7918_(radius, radius, radius);
        for (BlockPos mutablePos : BlockPos.m_121940_(min, max)) {
            // Drops cube corners outside the sphere: with radius 2 (radiusSquared 4), an offset of
            // (2,2,0) has distance squared 8 and is skipped, while (2,0,0) has 4 and is kept.
            if (distanceSquared(center, mutablePos) > radiusSquared) {
                continue;
            }
            if (!level.m_46749_(mutablePos)) {
                continue;
            }
            if (!level.m_8055_(mutablePos).m_60713_(ModBlocks.C4_BLOCK.get())) {
                continue;
            }
            foundPositions.add(mutablePos.m_7949_());
        }
        // Closer charges are armed first and get the shorter delays.
        foundPositions.sort(Comparator.comparingDouble(pos -> distanceSquared(center, pos)));
        int armedCount = 0;
        for (BlockPos pos : foundPositions) {
            // The delay grows only with charges actually armed. With base 20 and stagger 5, the
            // delays run 20, 25, 30. A charge already pending makes arm return false, so it takes
            // no delay slot.
            int delay = baseDelayTicks + armedCount * staggerTicks;
            if (arm(level, pos, delay)) {
                armedCount++;
            }
        }
        return armedCount;
    }

    private static double distanceSquared(BlockPos a, BlockPos b) {
        double dx = a.m_123341_() - b.m_123341_();
        double dy = a.m_123342_() - b.m_123342_();
        double dz = a.m_123343_() - b.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    public static boolean isArmed(ResourceKey<Level> dimension, BlockPos pos) {
        for (PendingExplosion pendingExplosion : PENDING_EXPLOSIONS) {
            if (pendingExplosion.matches(dimension, pos)) {
                return true;
            }
        }
        return false;
    }

    public static boolean arm(ServerLevel level, BlockPos pos, int delayTicks) {
        for (PendingExplosion pendingExplosion : PENDING_EXPLOSIONS) {
            if (pendingExplosion.matches(level.m_46472_(), pos)) {
                return false;
            }
        }
        // The delay is clamped to at least one tick, so 0 or a negative delay becomes 1.
        PENDING_EXPLOSIONS.add(new PendingExplosion(level.m_46472_(), pos, Math.max(1, delayTicks)));
        return true;
    }
}
