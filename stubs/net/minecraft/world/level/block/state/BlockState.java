// Own stand-in for BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
	public BlockState(Block block) { this.block = block; }
	public Block m_60734_() { return block; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}
	/**
	 * Accepts unknown properties and returns a new object, where Minecraft throws and reuses one
	 * shared state.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		BlockState state = new BlockState(block);
		state.values.putAll(values);
		state.values.put(property, value);
		return state;
	}
	public String toString() { return block + (values.isEmpty() ? "" : values.toString().replace('{', '[').replace('}', ']').replace(" ", "")); }
}
