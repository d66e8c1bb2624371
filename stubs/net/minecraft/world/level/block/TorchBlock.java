// Own stand-in for TorchBlock.
package net.minecraft.world.level.block;

public class TorchBlock extends Block {
	public TorchBlock(String id) { super(id); }
}
