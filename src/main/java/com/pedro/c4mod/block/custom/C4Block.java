/*
 * Defines a thin charge that can face any direction. The clicked face sets FACING, FACING picks
 * which 3-pixel slab is used as the outline, and the charge needs a supporting block on the side
 * it is stuck to. If a neighbour change leaves it unsupported, it drops one C4 item and becomes
 * Blocks.f_50016_. On the server, though, a charge that ExplosionManager reports as armed keeps
 * its state, so the tick handler in ModEvents still finds C4_BLOCK there when the countdown ends.
 */
package com.pedro.c4mod.block.custom;

import com.pedro.c4mod.item.ModItems;
import com.pedro.c4mod.util.ExplosionManager;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class C4Block extends Block {
    /**
     * FACING is the side the charge faces away from its support; the outline shape and the
     * survival check both depend on it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    /**
     * Shapes are in 1/16 block units: each is 12 by 12 across and 3 deep, pressed against the side
     * opposite FACING, so UP spans y 0 to 3 and DOWN spans y 13 to 16.
     */
    private static final VoxelShape UP_SHAPE = Block.m_49796_(2, 0, 2, 14, 3, 14);
    private static final VoxelShape DOWN_SHAPE = Block.m_49796_(2, 13, 2, 14, 16, 14);
    private static final VoxelShape NORTH_SHAPE = Block.m_49796_(2, 2, 13, 14, 14, 16);
    private static final VoxelShape SOUTH_SHAPE = Block.m_49796_(2, 2, 0, 14, 14, 3);
    private static final VoxelShape EAST_SHAPE = Block.m_49796_(0, 2, 2, 3, 14, 14);
    private static final VoxelShape WEST_SHAPE = Block.m_49796_(13, 2, 2, 16, 14, 14);

    public C4Block() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(0.5F, 1200.0F)
                .m_60918_(SoundType.f_56745_)
                .m_60955_()
                .m_60988_());

        // The default state faces UP, so a state obtained without a placement context still has a
        // valid FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.UP));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING takes the clicked face, so clicking the top of a block gives UP and the charge
        // lies flat on that surface.
        return this.m_49966_().m_61124_(FACING, context.m_43719_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without registering FACING here, every m_61124_ and m_61143_ call on it in this class
        // would fail, because the state would not have the property.
        builder.m_61104_(FACING);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The support block is found by stepping from pos along the reverse of FACING. Its face
        // toward the charge is passed as direction, so a floor charge facing UP checks the block
        // beneath it.
        Direction direction = state.m_61143_(FACING);
        BlockPos support = pos.m_121945_(direction.m_122424_());
        BlockState supportState = level.m_8055_(support);
        return supportState.m_60783_(level, support, direction);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos currentPos, BlockPos neighborPos) {
        // While still supported, the normal neighbour-update handling applies.
        if (state.m_60710_(level, currentPos)) {
            return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
        }

        // Only a real Level can be asked for its side and dimension; any other accessor goes
        // straight to the removal below, with no item dropped.
        if (level instanceof Level actualLevel) {
            // An armed charge on the server ignores its lost support and keeps its state, so the
            // countdown in ModEvents is not cancelled.
            if (!actualLevel.m_5776_() && ExplosionManager.isArmed(actualLevel.m_46472_(), currentPos)) {
                return state;
            }

            if (!actualLevel.m_5776_()) {
                // When unarmed and unsupported, the server drops one C4 item before the block is
                // replaced.
                Block.m_49840_(actualLevel, currentPos, new ItemStack(ModItems.C4.get()));
            }
        }

        // Returning this state removes the charge; on the client it is removed too, but nothing is
        // dropped.
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any direction not listed above, which here means UP, falls through to UP_SHAPE.
        return switch (state.m_61143_(FACING)) {
            case DOWN -> DOWN_SHAPE;
            case NORTH -> NORTH_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case EAST -> EAST_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> UP_SHAPE;
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The collision shape is a fixed shape from Shapes.m_83040_ that does not depend on
        // FACING, unlike the outline above.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // Also fixed, whatever the state.
        return Shapes.m_83040_();
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // A constant 1.0F for every state and position.
        return 1.0F;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // True for every state and position.
        return true;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation changes only FACING; the outline shape then follows from the rotated direction.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is turned into the mirror's rotation of the current FACING and handed to the
        // state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
