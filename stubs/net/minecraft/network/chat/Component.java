// Stand-in for the host.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * A record here; Minecraft's Component is an interface.
 */
public record Component(String key, ChatFormatting formatting, Object... args) {
    public static Component m_237115_(String key) {
        return new Component(key, null);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, null, args);
    }

    public Component m_130940_(ChatFormatting formatting) {
        return new Component(key, formatting, args);
    }
}
