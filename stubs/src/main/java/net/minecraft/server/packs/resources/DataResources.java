// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.packs.resources;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * The data packs of the mods on the class path: the files under data/, read from folders and jars,
 * and the tags they define.
 */
public class DataResources {
	private static final Map<String, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();

	/** Every JSON file under data/<namespace>/<folder>/, by the id its namespace and path give. */
	public static Map<ResourceLocation, JsonObject> listJson(String folder) {
		Map<ResourceLocation, JsonObject> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = DataResources.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (root.getProtocol().equals("file")) {
					Path data = Paths.get(root.toURI());
					try (Stream<Path> namespaces = Files.list(data)) {
						for (Path ns : (Iterable<Path>) namespaces::iterator) {
							Path dir = ns.resolve(folder);
							if (!Files.isDirectory(dir))
								continue;
							try (Stream<Path> files = Files.walk(dir)) {
								for (Path file : (Iterable<Path>) files::iterator) {
									String name = dir.relativize(file).toString().replace('\\', '/');
									if (name.endsWith(".json"))
										found.put(new ResourceLocation(ns.getFileName().toString(), name.substring(0, name.length() - 5)), parse(Files.newInputStream(file)));
								}
							}
						}
					}
				} else if (root.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (JarEntry entry : (Iterable<JarEntry>) jar.stream()::iterator) {
						String[] parts = entry.getName().split("/", 3);
						if (parts.length == 3 && parts[0].equals("data") && parts[2].startsWith(folder + "/") && parts[2].endsWith(".json")) {
							String name = parts[2].substring(folder.length() + 1, parts[2].length() - 5);
							found.put(new ResourceLocation(parts[1], name), parse(jar.getInputStream(entry)));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return found;
	}

	/** One JSON file of the data packs, or null where none has that path. */
	public static JsonObject readJson(String path) {
		InputStream in = DataResources.class.getClassLoader().getResourceAsStream(path);
		return in == null ? null : parse(in);
	}

	private static JsonObject parse(InputStream in) {
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonElement json = JsonParser.parseReader(reader);
			return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The folder a registry's tags stand in: items, blocks and entity_types are plural. */
	private static String tagFolder(ResourceLocation registry) {
		return switch (registry.m_135815_()) {
			case "item", "block", "entity_type", "fluid", "game_event" -> registry.m_135815_() + "s";
			default -> registry.m_135815_();
		};
	}

	public static boolean tagContains(ResourceLocation registry, ResourceLocation tag, ResourceLocation id) {
		return tagMembers(registry, tag, new HashSet<>()).contains(id);
	}

	private static Set<ResourceLocation> tagMembers(ResourceLocation registry, ResourceLocation tag, Set<ResourceLocation> visiting) {
		String key = registry + "#" + tag;
		Set<ResourceLocation> cached = TAGS.get(key);
		if (cached != null)
			return cached;
		Set<ResourceLocation> members = new HashSet<>();
		if (visiting.add(tag)) {
			// Only the first tag file the class loader finds for this path is read, and its
			// replace flag is ignored. The game merges the same tag from every data pack.
			JsonObject json = readJson("data/" + tag.m_135827_() + "/tags/" + tagFolder(registry) + "/" + tag.m_135815_() + ".json");
			if (json != null && json.has("values")) {
				for (JsonElement value : json.getAsJsonArray("values")) {
					String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
					if (entry.startsWith("#"))
						members.addAll(tagMembers(registry, new ResourceLocation(entry.substring(1)), visiting));
					else
						members.add(new ResourceLocation(entry));
				}
			}
		}
		// Results stay cached for the life of the process, while the game rebuilds tags on each
		// data reload.
		TAGS.put(key, members);
		return members;
	}
}
