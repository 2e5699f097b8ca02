// Stand-in for the host; m_121940_ walks a box through one reused position.
package net.minecraft.core;

import java.util.Iterator;

public class BlockPos {
    private int x;
    private int y;
    private int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.x, direction.y, direction.z);
    }

    public BlockPos m_7949_() {
        return new BlockPos(x, y, z);
    }

    public static Iterable<BlockPos> m_121940_(BlockPos min, BlockPos max) {
        int sizeX = max.x - min.x + 1, sizeY = max.y - min.y + 1;
        return () -> new Iterator<>() {
            // A plain BlockPos whose fields are written directly; Minecraft uses a separate
            // mutable subclass for this.
            private final BlockPos cursor = new BlockPos(0, 0, 0);
            private int index;

            @Override
            public boolean hasNext() {
                return min.z + index / (sizeX * sizeY) <= max.z;
            }

            @Override
            public BlockPos next() {
                cursor.x = min.x + index % sizeX;
                cursor.y = min.y + index / sizeX % sizeY;
                cursor.z = min.z + index++ / (sizeX * sizeY);
                return cursor;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
