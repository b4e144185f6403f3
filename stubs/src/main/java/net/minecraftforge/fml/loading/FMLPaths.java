// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.fml.loading;
import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;

	/** The game folder: the working folder unless the launcher's game.dir property names another. */
	public Path get() {
		Path game = Paths.get(System.getProperty("game.dir", ".")).toAbsolutePath().normalize();
		return this == GAMEDIR ? game : game.resolve("config");
	}
}
