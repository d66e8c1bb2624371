// Own stand-in for Blocks.
package net.minecraft.world.level.block;

/**
 * These blocks are built from id strings, unlike the game's property-based blocks.
 */
public class Blocks {
	public static final Block f_50016_ = new Block("minecraft:air");
	public static final Block f_50069_ = new Block("minecraft:stone");
	public static final Block f_50081_ = new TorchBlock("minecraft:torch");
	public static final Block f_50082_ = new WallTorchBlock("minecraft:wall_torch");
	public static final Block f_50154_ = new DoorBlock("minecraft:oak_door");
	public static final Block f_50216_ = new TrapDoorBlock("minecraft:oak_trapdoor");
	public static final Block f_50192_ = new FenceGateBlock("minecraft:oak_fence_gate");
}
