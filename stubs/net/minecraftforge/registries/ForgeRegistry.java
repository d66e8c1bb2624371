// Own stand-in for ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	/**
	 * Replaces the value on a repeat key with no freeze check, unlike Forge's registry.
	 */
	public void register(ResourceLocation key, V value) { values.put(key, value); }
	public V getValue(ResourceLocation key) { return values.get(key); }
	public ResourceLocation getKey(V value) { return values.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
