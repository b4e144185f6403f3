// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.locale;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The en_us texts of the assets on the class path; a key with none stands for itself. */
public class Language {
	private static Language instance;
	private final Map<String, String> texts = new HashMap<>();

	public static synchronized Language m_128107_() {
		if (instance == null) {
			instance = new Language();
			try {
				for (String ns : new String[]{"minecraft", "cynevo"}) {
					Enumeration<URL> files = Language.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
					while (files.hasMoreElements())
						try (InputStream in = files.nextElement().openStream()) {
							for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
								instance.texts.put(e.getKey(), e.getValue().getAsString());
						}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return instance;
	}

	public String m_118919_(String key, Object... args) {
		String text = texts.getOrDefault(key, key);
		if (args.length == 0)
			return text;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof net.minecraft.network.chat.Component c ? c.getString() : args[i];
		try {
			// The game does not run translations through String.format; its translatable text
			// fills only %s and %1$s-style slots with each argument's text, so %d works here but
			// not there.
			return String.format(text, shown);
		} catch (java.util.IllegalFormatException e) {
			return text;
		}
	}

	public boolean m_6722_(String key) {
		return texts.containsKey(key);
	}
}
