// Stand-in for the host.
package net.minecraft;

/**
 * Only two values here; Minecraft's ChatFormatting has many more colours and styles.
 */
public enum ChatFormatting {
    GRAY, DARK_GRAY
}
