// Stand-in for the host: records the messages and cooldowns it is given.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;

public class Player extends Entity {
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final List<Component> messages = new ArrayList<>();
    private final Cooldowns cooldowns = new Cooldowns();
    private final Abilities abilities = new Abilities();

    public Player(BlockPos pos) {
        super(pos);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.get(hand);
    }

    public Cooldowns m_36335_() {
        return cooldowns;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public static class Cooldowns {
        /**
         * Entries here never count down; Minecraft's item cooldowns expire as ticks pass.
         */
        public final Map<Item, Integer> ticks = new HashMap<>();

        public void m_41524_(Item item, int ticks) {
            this.ticks.put(item, ticks);
        }
    }

    public static class Abilities {
        public boolean f_35937_;
    }
}
