// Stand-in for the host: records particles and blasts; a blast destroys nothing.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();
    public final List<Blast> blasts = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    public int m_8767_(String type, double x, double y, double z, int count,
                       double spreadX, double spreadY, double spreadZ, double speed) {
        particles.add(type);
        // Returns the requested count, where Minecraft returns how many players the particles were
        // sent to.
        return count;
    }

    public void m_254849_(Entity source, double x, double y, double z, float strength,
                          ExplosionInteraction interaction) {
        blasts.add(new Blast(source, x, y, z, strength, interaction));
    }

    public record Blast(Entity source, double x, double y, double z, float strength, ExplosionInteraction interaction) {
    }
}
