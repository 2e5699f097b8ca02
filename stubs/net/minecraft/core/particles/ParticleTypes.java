// Stand-in for the host.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * A plain String here; Minecraft's fields hold particle type objects.
     */
    public static final String f_123762_ = "f_123762_";
}
