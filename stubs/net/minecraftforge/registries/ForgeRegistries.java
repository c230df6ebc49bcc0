// Stand-in for Forge's registries: the enchantments by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {

	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<Enchantment>() {
		// Starts empty, unlike Forge's, which holds the game's enchantments.
		private final Map<ResourceLocation, Enchantment> map = new HashMap<ResourceLocation, Enchantment>();

		@Override
		public Enchantment getValue(ResourceLocation key) {
			return map.get(key);
		}

		@Override
		public void register(ResourceLocation key, Enchantment value) {
			map.put(key, value);
		}
	};
}
