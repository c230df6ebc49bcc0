// Stand-in for a namespaced resource name; the namespace defaults to minecraft.
package net.minecraft.util;

public class ResourceLocation {

	private final String namespace, path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/**
	 * This stub does no check, while the game throws on characters it does not allow.
	 */
	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public static ResourceLocation func_208304_a(String location) {
		return location.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+") ? new ResourceLocation(location) : null;
	}

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
