// Own stand-in for WallTorchBlock.
package net.minecraft.world.level.block;

public class WallTorchBlock extends TorchBlock {
	public WallTorchBlock(String id) { super(id); }
}
