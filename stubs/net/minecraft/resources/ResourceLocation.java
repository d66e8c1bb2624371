// Own stand-in for ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace;
	private final String path;
	/**
	 * Takes any strings; Minecraft's throws on invalid characters.
	 */
	public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
	public boolean equals(Object other) { return other instanceof ResourceLocation location && location.namespace.equals(namespace) && location.path.equals(path); }
	public int hashCode() { return toString().hashCode(); }
	public String toString() { return namespace + ":" + path; }
}
