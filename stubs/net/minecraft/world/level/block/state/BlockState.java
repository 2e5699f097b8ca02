// Stand-in for the host.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public record BlockState(Block block, Map<DirectionProperty, Direction> values) {
    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    /**
     * Setting a property this state lacks just adds it here, unlike Minecraft, which throws.
     */
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Direction m_61143_(DirectionProperty property) {
        return values.get(property);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    /**
     * The face is ignored and the collision shape is compared with a full cube; Minecraft checks
     * that face's support.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return block.m_5940_(this, level, pos, null).equals(Block.FULL_CUBE);
    }

    public boolean m_60629_(BlockPlaceContext context) {
        return block == Blocks.f_50016_;
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    public BlockState mirror(Mirror mirror) {
        return block.m_6943_(this, mirror);
    }

    public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level,
                                  BlockPos pos, BlockPos neighborPos) {
        return block.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }
}
