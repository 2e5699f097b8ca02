/*
 * Counts down armed charges once per server tick, in the END phase, by walking
 * ExplosionManager.PENDING_EXPLOSIONS. An entry is dropped if its dimension no longer resolves or
 * its position no longer holds C4_BLOCK. Otherwise its tick count drops by one: charges still
 * counting get a beep and a little smoke, and finished ones are taken off the list and collected.
 * All collected charges are removed from the world first, and only then does each explode at
 * strength 4 with TNT block interaction.
 */
package com.pedro.c4mod.event;

import com.pedro.c4mod.block.ModBlocks;
import com.pedro.c4mod.util.ExplosionManager;
import com.pedro.c4mod.util.PendingExplosion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "c4mod")
public class ModEvents {
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Tick events arrive in both START and END phases; filtering to END keeps the countdown at
        // exactly one step per tick.
        if (event.phase != TickEvent.Phase.END) return;

        List<ExplosionTarget> readyTargets = new ArrayList<>();
        // An explicit iterator lets entries be removed from the shared list while it is being
        // walked.
        Iterator<PendingExplosion> iterator = ExplosionManager.PENDING_EXPLOSIONS.iterator();

        while (iterator.hasNext()) {
            PendingExplosion explosion = iterator.next();
            ServerLevel level = event.getServer().m_129880_(explosion.getDimension());

            if (level == null) {
                iterator.remove();
                continue;
            }

            BlockPos pos = explosion.getPos();
            // A charge that was broken or replaced cancels its countdown instead of exploding.
            if (!level.m_8055_(pos).m_60713_(ModBlocks.C4_BLOCK.get())) {
                iterator.remove();
                continue;
            }

            // Ticks are decremented before the check, so an entry with 1 tick left explodes on
            // this tick.
            explosion.decreaseTicks();

            if (explosion.getTicksLeft() > 0) {
                tickArmedC4(level, pos, explosion.getTicksLeft());
                continue;
            }

            // Ready charges are only collected here; block removal and blasts wait until the list
            // walk is finished.
            readyTargets.add(new ExplosionTarget(level, pos));
            iterator.remove();
        }

        for (ExplosionTarget target : readyTargets) {
            // Every ready charge is removed before any blast, so no blast reaches another ready
            // charge that is still standing.
            target.level().m_7471_(target.pos(), false);
        }

        for (ExplosionTarget target : readyTargets) {
            BlockPos pos = target.pos();
            ServerLevel level = target.level();

            // Twelve particles of ParticleTypes.f_123762_, centred on the block, accompany each
            // blast.
            level.m_8767_(
                    ParticleTypes.f_123762_,
                    pos.m_123341_() + 0.5D,
                    pos.m_123342_() + 0.5D,
                    pos.m_123343_() + 0.5D,
                    12,
                    0.25D, 0.25D, 0.25D,
                    0.02D
            );

            // The explosion has a null source, strength 4.0F and TNT interaction, and is centred
            // on the block.
            level.m_254849_(
                    null,
                    pos.m_123341_() + 0.5D,
                    pos.m_123342_() + 0.5D,
                    pos.m_123343_() + 0.5D,
                    4.0F,
                    Level.ExplosionInteraction.TNT
            );
        }
    }

    /**
     * Feedback plays on every tenth tick and on each of the last five. For example, ticksLeft 20
     * and 10 beep at pitch 1.25, 5 down to 1 beep at 1.8, and 7 stays silent.
     */
    private static void tickArmedC4(ServerLevel level, BlockPos pos, int ticksLeft) {
        if (ticksLeft % 10 == 0 || ticksLeft <= 5) {
            float pitch = ticksLeft <= 5 ? 1.8F : 1.25F;

            level.m_5594_(
                    null,
                    pos,
                    SoundEvents.f_12215_.m_203334_(),
                    SoundSource.BLOCKS,
                    0.55F,
                    pitch
            );

            level.m_8767_(
                    ParticleTypes.f_123762_,
                    pos.m_123341_() + 0.5D,
                    pos.m_123342_() + 0.5D,
                    pos.m_123343_() + 0.5D,
                    2,
                    0.18D, 0.18D, 0.18D,
                    0.0D
            );
        }
    }

    /**
     * Keeps the resolved level with its position, so the two later loops need no second dimension
     * lookup.
     */
    private record ExplosionTarget(ServerLevel level, BlockPos pos) {}
}
