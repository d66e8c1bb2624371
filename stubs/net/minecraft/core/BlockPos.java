// Own stand-in for BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * A zero offset still makes a new position; Minecraft's returns this one.
	 */
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
		public MutableBlockPos m_122184_(int dx, int dy, int dz) {
			x += dx;
			y += dy;
			z += dz;
			return this;
		}
	}
}
