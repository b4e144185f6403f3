// Stand-in for the host's loader, Forge 47: finds a mod's classes the way the loader does.
package host;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

/** The classes of each mod on the class path: those beside its META-INF/mods.toml. */
public class ModScanner {
	public static List<String> modClassNames() {
		List<String> names = new ArrayList<>();
		try {
			Enumeration<URL> tomls = ModScanner.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				if (toml.getProtocol().equals("file")) {
					Path root = Paths.get(toml.toURI()).getParent().getParent();
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(className(root.relativize(p).toString())));
					}
				} else if (toml.getProtocol().equals("jar")) {
					for (JarEntry entry : (Iterable<JarEntry>) ((JarURLConnection) toml.openConnection()).getJarFile().stream()::iterator)
						if (entry.getName().endsWith(".class"))
							names.add(className(entry.getName()));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		names.sort(null);
		return names;
	}

	private static String className(String path) {
		return path.replace('\\', '/').replace('/', '.').substring(0, path.length() - ".class".length());
	}

	/** The classes carrying the annotation, loaded without running their static initialisers. */
	public static List<Class<?>> annotated(List<String> names, Class<? extends Annotation> annotation) {
		List<Class<?>> found = new ArrayList<>();
		for (String name : names) {
			if (name.endsWith("package-info"))
				continue;
			try {
				Class<?> c = Class.forName(name, false, ModScanner.class.getClassLoader());
				if (c.isAnnotationPresent(annotation))
					found.add(c);
			} catch (ClassNotFoundException | LinkageError e) {
				// a class of the mod that cannot be loaded here is passed over, as the scan does
			}
		}
		return found;
	}
}
