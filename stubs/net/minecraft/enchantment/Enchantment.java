// Stand-in for an enchantment: registered by its name, shown with its level in Roman numerals.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {

	private static final String[] LEVELS = {"", "I", "II", "III", "IV", "V"};

	public final String registryName;
	private final String name;

	public Enchantment(String registryName, String name) {
		this.registryName = registryName;
		this.name = name;
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(registryName), this);
	}

	public ITextComponent func_200305_d(int level) {
		// The level always shows here; the game leaves it out when the top level is 1.
		return new StringTextComponent(name + (level > 0 && level < LEVELS.length ? " " + LEVELS[level] : " " + level));
	}
}
