// Own stand-in for IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's interface also has containsKey, getKeys and more.
 */
public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);
	V getValue(ResourceLocation key);
	ResourceLocation getKey(V value);
}
