// Own stand-in for TrapDoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TrapDoorBlock extends Block {
	public static final BooleanProperty f_57514_ = BooleanProperty.m_61465_("open");
	/**
	 * Only open here; Minecraft's trapdoor also has facing, half and powered.
	 */
	public TrapDoorBlock(String id) { super(id, f_57514_); }
}
