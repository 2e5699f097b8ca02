/*
 * Places a C4 charge directly, without a block item: it targets the block next to the clicked face
 * and sets the new block's FACING to that face. It refuses positions that cannot be replaced and
 * positions where the charge could not stay attached. The world change, sound, item use and chat
 * message happen only on the server.
 */
package com.pedro.c4mod.item.custom;

import com.pedro.c4mod.block.ModBlocks;
import com.pedro.c4mod.block.custom.C4Block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class C4Item extends Item {
    public C4Item(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        Direction face = context.m_43719_();
        // The charge goes in the neighbouring position across the clicked face, not into the
        // clicked block itself.
        BlockPos placePos = context.m_8083_().m_121945_(face);
        BlockPlaceContext placeContext = new BlockPlaceContext(context);

        // Only the server sends the message; the client returns FAIL as well, but silently.
        if (!level.m_8055_(placePos).m_60629_(placeContext)) {
            if (!level.m_5776_() && player != null) {
                player.m_5661_(Component.m_237115_("message.c4mod.cannot_place"), true);
            }
            return InteractionResult.FAIL;
        }

        BlockState state = ModBlocks.C4_BLOCK.get().m_49966_().m_61124_(C4Block.FACING, face);

        // This uses the same survival rule that C4Block applies on neighbour updates, so a charge
        // is not placed where it would drop at once.
        if (!state.m_60710_(level, placePos)) {
            return InteractionResult.FAIL;
        }

        if (!level.m_5776_()) {
            level.m_7731_(placePos, state, 11);
            level.m_5594_(
                    null,
                    placePos,
                    SoundEvents.f_12642_,
                    SoundSource.BLOCKS,
                    0.8F,
                    1.0F
            );

            // With no player, one item is always used up; with a player, one is used up only when
            // the f_35937_ ability flag is off.
            if (player == null || !player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }

            if (player != null) {
                player.m_5661_(Component.m_237115_("message.c4mod.c4_placed"), true);
            }
        }

        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Two translated lines, grey then dark grey, come before any tooltip lines added by the
        // parent class.
        tooltip.add(Component.m_237115_("tooltip.c4mod.c4.line1").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.c4mod.c4.line2").m_130940_(ChatFormatting.DARK_GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
