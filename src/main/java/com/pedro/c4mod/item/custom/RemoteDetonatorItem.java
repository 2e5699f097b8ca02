/*
 * When the item is used in the air, asks ExplosionManager to arm C4 charges around the player with
 * fixed radius, delay and stagger values, then reports the result. This happens only on the
 * server. A count above zero puts the item on cooldown, shows a message with the count and plays a
 * louder, higher tone; a count of zero shows a no-charge message and plays a quieter, lower tone.
 */
package com.pedro.c4mod.item.custom;

import com.pedro.c4mod.util.ExplosionManager;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RemoteDetonatorItem extends Item {
    /**
     * The radius, base delay and stagger are passed unchanged to ExplosionManager.armNearbyC4,
     * with the player's block position as the centre.
     */
    private static final int SEARCH_RADIUS = 48;
    private static final int BASE_DELAY_TICKS = 40;
    private static final int STAGGER_TICKS = 2;
    /**
     * The cooldown applies only after at least one charge is armed; at 20 ticks per second, 25
     * ticks is 1.25 seconds.
     */
    private static final int COOLDOWN_TICKS = 25;

    public RemoteDetonatorItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        // The m_5776_ check and the ServerLevel pattern together keep the search on the server;
        // the client only builds the result.
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            int armedCount = ExplosionManager.armNearbyC4(
                    serverLevel,
                    player.m_20183_(),
                    SEARCH_RADIUS,
                    BASE_DELAY_TICKS,
                    STAGGER_TICKS
            );

            if (armedCount > 0) {
                // A failed search sets no cooldown, so the player can try again straight away.
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

                // armedCount fills the translation's argument, so arming 3 charges puts 3 in the
                // message.
                player.m_5661_(
                        Component.m_237110_(
                                "message.c4mod.detonator_armed",
                                armedCount
                        ),
                        true
                );

                serverLevel.m_5594_(
                        null,
                        player.m_20183_(),
                        SoundEvents.f_12088_,
                        SoundSource.PLAYERS,
                        0.8F,
                        1.15F
                );
            } else {
                player.m_5661_(Component.m_237115_("message.c4mod.no_c4_found"), true);

                // The same sound at volume 0.45 and pitch 0.7 marks an empty search.
                serverLevel.m_5594_(
                        null,
                        player.m_20183_(),
                        SoundEvents.f_12088_,
                        SoundSource.PLAYERS,
                        0.45F,
                        0.7F
                );
            }
        }

        // Both sides return the unchanged held stack, with the result built from the side flag.
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Two translated lines, grey then dark grey, come before any tooltip lines added by the
        // parent class.
        tooltip.add(Component.m_237115_("tooltip.c4mod.remote.line1").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.c4mod.remote.line2").m_130940_(ChatFormatting.DARK_GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
