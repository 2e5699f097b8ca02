/*
 * Holds one queued explosion. Its dimension and block position are set once in the constructor,
 * and only the tick countdown changes, dropping by one on each decreaseTicks call.
 */
package com.pedro.c4mod.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class PendingExplosion {
    private final ResourceKey<Level> dimension;
    private final BlockPos pos;
    private int ticksLeft;

    public PendingExplosion(ResourceKey<Level> dimension, BlockPos pos, int ticksLeft) {
        this.dimension = dimension;
        this.pos = pos.m_7949_();
        this.ticksLeft = ticksLeft;
    }

    public ResourceKey<Level> getDimension() {
        return dimension;
    }

    public BlockPos getPos() {
        return pos;
    }

    public int getTicksLeft() {
        return ticksLeft;
    }

    public void decreaseTicks() {
        ticksLeft--;
    }

    /**
     * Both the dimension and the position must be equal. arm uses this to refuse a duplicate, and
     * isArmed uses it to report a pending one.
     */
    public boolean matches(ResourceKey<Level> dimension, BlockPos pos) {
        return this.dimension.equals(dimension) && this.pos.equals(pos);
    }
}
