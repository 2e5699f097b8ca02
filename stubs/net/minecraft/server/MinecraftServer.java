// Stand-in for the host.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public record MinecraftServer(ServerLevel... levels) {
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        for (ServerLevel level : levels) {
            if (level.m_46472_().equals(dimension)) {
                return level;
            }
        }
        return null;
    }

    /**
     * No level is ticked between START and END, unlike Minecraft's server.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
