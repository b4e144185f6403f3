// Stand-in for the host programs, Minecraft 1.20.1 with Forge 47: the client's setup of the mod's rendering.
package host;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.IEventBus;

/** Fires the client's rendering registration events and loads the JEI plugins. */
public class ClientSetup {
	public static void registerRendering(IEventBus modBus, Minecraft minecraft) {
	}

	public static void loadJeiPlugins(List<String> modClassNames) {
	}
}
