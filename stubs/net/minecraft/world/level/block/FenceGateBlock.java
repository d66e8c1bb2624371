// Own stand-in for FenceGateBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FenceGateBlock extends Block {
	public static final BooleanProperty f_53341_ = BooleanProperty.m_61465_("open");
	/**
	 * Only open here; Minecraft's gate also has facing, powered and in_wall.
	 */
	public FenceGateBlock(String id) { super(id, f_53341_); }
}
