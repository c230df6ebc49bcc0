// Stand-in for Forge's mod loading: builds the mod's @Mod class on a fresh bus, then fires client setup and inter-mod processing on its mod bus.
package net.minecraftforge.fml;

import java.nio.file.Files;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModLoader {

	public static Object loadMod(String modClass) throws Exception {
		Files.createDirectories(FMLPaths.CONFIGDIR.get());
		MinecraftForge.EVENT_BUS = new EventBus();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
		Class<?> c = Class.forName(modClass);
		if (!c.isAnnotationPresent(Mod.class))
			throw new IllegalArgumentException(modClass + " is not a mod");
		Object mod = c.getConstructor().newInstance();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new InterModProcessEvent());
		return mod;
	}
}
