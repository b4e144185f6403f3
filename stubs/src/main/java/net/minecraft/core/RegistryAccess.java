// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.core;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

/** Every registry of the game, looked up by its key. */
public interface RegistryAccess {
	RegistryAccess INSTANCE = new RegistryAccess() {
	};

	default <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		return ForgeRegistries.registry(key);
	}

	default <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return m_175515_(key);
	}
}
