// Own stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class Block {
	private final String id;
	private final BlockState defaultState;
	public Block(String id, BooleanProperty... properties) {
		this.id = id;
		BlockState state = new BlockState(this);
		for (BooleanProperty property : properties) state = state.m_61124_(property, false);
		defaultState = state;
	}
	public BlockState m_49966_() { return defaultState; }
	/**
	 * Gives the bare id, unlike Minecraft, which wraps it as Block{id}.
	 */
	public String toString() { return id; }
}
