// Stand-in for the host.
package net.minecraft.resources;

/**
 * One string here; Minecraft's ResourceKey pairs a registry name with a location.
 */
public record ResourceKey<T>(String location) {
}
