// Stand-in for a mod's file: a jar, or the folder of its classes.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

public class ModFile {

	private final Path filePath;

	public ModFile(Path filePath) {
		this.filePath = filePath;
	}

	public String getFileName() {
		return filePath.getFileName().toString();
	}

	public Path getFilePath() {
		return filePath;
	}
}
