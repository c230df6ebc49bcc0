// Stand-in for a Forge registry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {

	V getValue(ResourceLocation key);

	void register(ResourceLocation key, V value);
}
