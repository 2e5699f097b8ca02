// Stand-in for the host: a placement one off the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

/**
 * Never replaces the clicked block, unlike Minecraft's.
 */
public record BlockPlaceContext(BlockPos m_8083_, Direction m_43719_) {
    public BlockPlaceContext(UseOnContext context) {
        this(context.m_8083_().m_121945_(context.m_43719_()), context.m_43719_());
    }
}
