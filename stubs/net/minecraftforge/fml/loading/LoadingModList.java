// Stand-in for Forge's list of the mods found: a mod's file is where its mods.toml lies.
package net.minecraftforge.fml.loading;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class LoadingModList {

	public ModFileInfo getModFileById(String modId) {
		try {
			URL toml = LoadingModList.class.getResource("/META-INF/mods.toml");
			Path path = toml.getProtocol().equals("jar") ? Paths.get(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI()) : Paths.get(toml.toURI()).getParent().getParent();
			return new ModFileInfo(new ModFile(path));
		} catch (Exception e) {
			throw new IllegalStateException("No mod file for " + modId, e);
		}
	}
}
