// Stand-in for the game's translation: the en_us lang files of every namespace on the classpath.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class I18n {

	private static Map<String, String> translations;

	private static Map<String, String> load() {
		Map<String, String> map = new HashMap<String, String>();
		// Only two namespaces and English are loaded here.
		for (String namespace : new String[] {"minecraft", "xaerobetterpvp"}) {
			try {
				Enumeration<URL> files = I18n.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
				while (files.hasMoreElements())
					try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
						Map<String, String> file = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
						map.putAll(file);
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return map;
	}

	public static String func_135052_a(String key, Object... args) {
		if (translations == null)
			translations = load();
		String text = translations.get(key);
		// A bad format throws here; the game returns an error text instead.
		return text == null ? key : String.format(text, args);
	}
}
