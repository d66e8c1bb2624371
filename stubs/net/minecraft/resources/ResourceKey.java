// Own stand-in for ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private final ResourceLocation registry;
	private final ResourceLocation location;
	private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(registry.location, location); }
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return new ResourceKey<>(new ResourceLocation("minecraft", "root"), location); }
	public ResourceLocation m_135782_() { return location; }
	/**
	 * Keys are compared by value here; Minecraft interns each key so equal keys are one object.
	 */
	public boolean equals(Object other) { return other instanceof ResourceKey<?> key && key.registry.equals(registry) && key.location.equals(location); }
	public int hashCode() { return registry.hashCode() * 31 + location.hashCode(); }
}
