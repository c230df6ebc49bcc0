package xaero.common.misc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import xaero.common.IXaeroMinimap;

public class Internet {

	/**
	 * Reads the versions file: "name:value" lines, where "message" is shown on the settings
	 * screen, "update" is the newest update id, and "<game version>_<file layout id>" is the
	 * latest version for this one. Without the file the mod is not outdated.
	 */
	public static void checkModVersion(IXaeroMinimap modMain) {
		String key = modMain.getVersionID().split("_")[0] + "_" + modMain.getFileLayoutID();
		modMain.setOutdated(false);
		try {
			URLConnection connection = new URL(modMain.getVersionsURL()).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					int colon = line.indexOf(':');
					if (colon == -1)
						continue;
					String name = line.substring(0, colon), value = line.substring(colon + 1);
					if (name.equals("message"))
						modMain.setMessage(value);
					else if (name.equals("update"))
						modMain.setNewestUpdateID(Integer.parseInt(value));
					else if (name.equals(key)) {
						modMain.setLatestVersion(value);
						modMain.setOutdated(!value.equals(modMain.getVersionID()));
					}
				}
			}
		} catch (IOException | NumberFormatException e) {
			modMain.getLogger().info("The version check failed: " + e);
		}
	}
}
