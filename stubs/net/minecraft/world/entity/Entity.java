// Stand-in for the host.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Entity {
    /**
     * Fixed here, while a Minecraft entity can move.
     */
    private final BlockPos pos;

    public Entity(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos m_20183_() {
        return pos;
    }
}
